/*
 * Describes one child record: the child's id, names and image, the family, the relationship as
 * both number and text, contact-type data, and several flags and codes. It is a plain bean, so any
 * tie between paired fields, such as Relationship and RelationshipTxt or ContactType and
 * ContactTypeList, must be kept by callers.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class AuthPersonChildDetailsVO {

    private int ChildId;
    private String ChildFirstName;
    private String ChildLastName;
    private String ChildImageURL;
    private int FamilyId;
    private boolean IsAuthorized;
    /**
     * The lookup list is stored by reference, not copied, and nothing here checks that ContactType
     * matches one of its entries.
     */
    private ArrayList<CommonLookUpVO> ContactTypeList;
    private String ContactType;
    private String ProfileImage;
    private String RelationshipTxt;
    private int Relationship;
    /**
     * ActionType, EmergencyContact and AuthorizedContact are plain ints, not booleans, so they can
     * hold any value; all start at 0 and nothing here limits them.
     */
    private int ActionType;
    /**
     * This id is a long while the other ids are int, so copying it into an int field loses its
     * upper bits for values past 2,147,483,647.
     */
    private long SysFamMemberMapId;
    private int EmergencyContact;
    private int AuthorizedContact;
    /**
     * IsSelected and IsAuthorized are reached through isSelected/setSelected and
     * isAuthorized/setAuthorized, so bean tools name them selected and authorized.
     */
    private boolean IsSelected;
    /**
     * Notes are free text stored as given, with no length limit or trimming.
     */
    private String ContactNotes;

    public String getChildFirstName() {
        return ChildFirstName;
    }

    public void setChildFirstName(String childFirstName) {
        ChildFirstName = childFirstName;
    }

    public int getChildId() {
        return ChildId;
    }

    public void setChildId(int childId) {
        ChildId = childId;
    }

    public String getChildImageURL() {
        return ChildImageURL;
    }

    public void setChildImageURL(String childImageURL) {
        ChildImageURL = childImageURL;
    }

    public String getChildLastName() {
        return ChildLastName;
    }

    public void setChildLastName(String childLastName) {
        ChildLastName = childLastName;
    }

    public int getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(int familyId) {
        FamilyId = familyId;
    }

    public boolean isAuthorized() {
        return IsAuthorized;
    }

    public void setAuthorized(boolean authorized) {
        IsAuthorized = authorized;
    }

    public ArrayList<CommonLookUpVO> getContactTypeList() {
        return ContactTypeList;
    }

    public void setContactTypeList(ArrayList<CommonLookUpVO> contactTypeList) {
        ContactTypeList = contactTypeList;
    }

    public String getContactType() {
        return ContactType;
    }

    public void setContactType(String contactType) {
        ContactType = contactType;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    public String getRelationshipTxt() {
        return RelationshipTxt;
    }

    public void setRelationshipTxt(String relationshipTxt) {
        RelationshipTxt = relationshipTxt;
    }

    public int getRelationship() {
        return Relationship;
    }

    public void setRelationship(int relationship) {
        Relationship = relationship;
    }

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(int actionType) {
        ActionType = actionType;
    }

    public long getSysFamMemberMapId() {
        return SysFamMemberMapId;
    }

    public void setSysFamMemberMapId(long sysFamMemberMapId) {
        SysFamMemberMapId = sysFamMemberMapId;
    }

    public int getEmergencyContact() {
        return EmergencyContact;
    }

    public void setEmergencyContact(int emergencyContact) {
        EmergencyContact = emergencyContact;
    }

    public int getAuthorizedContact() {
        return AuthorizedContact;
    }

    public void setAuthorizedContact(int authorizedContact) {
        AuthorizedContact = authorizedContact;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public String getContactNotes() {
        return ContactNotes;
    }

    public void setContactNotes(String contactNotes) {
        ContactNotes = contactNotes;
    }
}
