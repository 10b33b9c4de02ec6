/*
 * Groups a name string, a URL string and an Android Context into one object, each with its own
 * getter and setter.
 */
package com.lornerel.parent.view.event;

import android.content.Context;

public class VideoViewerEvent {
    private String videURL;
    /**
     * The Context is held by strong reference, so it stays reachable for as long as this object
     * is.
     */
    private Context context;
    private String photoName;

    /**
     * Parameter order is name, URL, then context, which differs from the field order; both strings
     * share a type, so swapping them compiles but mixes up the values.
     */
    public VideoViewerEvent(String photoName, String videURL, Context context) {
        this.videURL = videURL;
        this.context = context;
        this.photoName = photoName;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getVideURL() {
        return videURL;
    }

    public void setVideURL(String videURL) {
        this.videURL = videURL;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
