/*
 * Describes one attachment by its URL, id, public id, thumbnail URL, a media type code with a text
 * description, and a date-time, all stored as given with no parsing or checks.
 */
package com.lornerel.parent.common.valueobjects;

public class FirstAttachmentVO {

    private String AttachmentURL;
    /**
     * The attachment id is a String rather than an int, so compare it with equals, not ==.
     */
    private String AttachmentId;
    private String PublicId;
    private int MediaType;
    /**
     * Kept as a String; this class does no date parsing, so any format check is left to callers.
     */
    private String AttachmentDateTime;
    private String ThumbnailURL;
    private String MediaTypeDescription;

    public String getAttachmentURL() {
        return AttachmentURL;
    }

    public void setAttachmentURL(String attachmentURL) {
        AttachmentURL = attachmentURL;
    }

    public String getPublicId() {
        return PublicId;
    }

    public void setPublicId(String publicId) {
        PublicId = publicId;
    }

    public int getMediaType() {
        return MediaType;
    }

    public void setMediaType(int mediaType) {
        MediaType = mediaType;
    }

    public String getThumbnailURL() {
        return ThumbnailURL;
    }

    public void setThumbnailURL(String thumbnailURL) {
        ThumbnailURL = thumbnailURL;
    }

    public String getMediaTypeDescription() {
        return MediaTypeDescription;
    }

    public void setMediaTypeDescription(String mediaTypeDescription) {
        MediaTypeDescription = mediaTypeDescription;
    }

    public String getAttachmentId() {
        return AttachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }

    public String getAttachmentDateTime() {
        return AttachmentDateTime;
    }

    public void setAttachmentDateTime(String attachmentDateTime) {
        AttachmentDateTime = attachmentDateTime;
    }
}
