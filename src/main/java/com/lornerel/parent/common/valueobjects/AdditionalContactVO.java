/*
 * Holds one additional family contact: a full Name beside separate first, middle and last names,
 * an email with its preference, an id, and edit, visibility and delete flags. It only stores what
 * it is given; Name is never built from the name parts, nor the parts from Name.
 */
package com.lornerel.parent.common.valueobjects;

public class AdditionalContactVO  {
    private String Name;
    private String Email;
    private String EmailPreference;
    /**
     * The id is an int that starts at 0 until set.
     */
    private int FamilyContactId;
    private boolean IsEditable;
    private boolean IsVisible;
    /**
     * Isdelete is exposed through isIsdelete/setIsdelete, so bean tools call the property
     * isdelete, unlike IsEditable and IsVisible, which appear as editable and visible.
     */
    private boolean Isdelete;
    private String MiddleName;
    private String LastName;
    private String FirstName;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getEmailPreference() {
        return EmailPreference;
    }

    public void setEmailPreference(String emailPreference) {
        EmailPreference = emailPreference;
    }

    public int getFamilyContactId() {
        return FamilyContactId;
    }

    public void setFamilyContactId(int familyContactId) {
        FamilyContactId = familyContactId;
    }

    public boolean isEditable() {
        return IsEditable;
    }

    public void setEditable(boolean editable) {
        IsEditable = editable;
    }

    public boolean isVisible() {
        return IsVisible;
    }

    public void setVisible(boolean visible) {
        IsVisible = visible;
    }

    public boolean isIsdelete() {
        return Isdelete;
    }

    public void setIsdelete(boolean isdelete) {
        Isdelete = isdelete;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }
}
