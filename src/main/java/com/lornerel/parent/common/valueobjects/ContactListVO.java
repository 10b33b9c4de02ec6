/*
 * Extends LorneRelBaseRequest with one contact's details: email, first, middle and last name,
 * email preference, and the company, center and family contact ids. Every member is a plain field
 * with a getter and setter, so values are stored exactly as given and nothing checks the email
 * format or the ids.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.request.LorneRelBaseRequest;

public class ContactListVO extends LorneRelBaseRequest {

    private String Email;
    private String Name;
    /**
     * MiddleName and LastName are separate from Name and are never combined here.
     */
    private String MiddleName;
    private String LastName;
    private int CompanyId;
    /**
     * Held as a free string; nothing here limits it to fixed values.
     */
    private String EmailPreference;
    private int CenterId;
    private int FamilyContactId;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getEmailPreference() {
        return EmailPreference;
    }

    public void setEmailPreference(String emailPreference) {
        EmailPreference = emailPreference;
    }

    public int getCenterId() {
        return CenterId;
    }

    public void setCenterId(int centerId) {
        CenterId = centerId;
    }

    public int getFamilyContactId() {
        return FamilyContactId;
    }

    public void setFamilyContactId(int familyContactId) {
        FamilyContactId = familyContactId;
    }
}
