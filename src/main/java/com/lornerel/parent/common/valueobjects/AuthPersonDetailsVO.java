/*
 * Holds one authorised person's record together with linked children: contact details, names,
 * address parts, ids for centre, company, family and user, status codes and two child lists. Every
 * accessor stores or returns a field directly, so the class checks nothing and derives nothing.
 * Callers decide which of the overlapping fields get filled; unset ints read 0 and unset strings
 * read null.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class AuthPersonDetailsVO  {
    private int AuthPersonId;
    /**
     * Two sets of name and email fields exist side by side: AuthEmail, AuthFirstName and
     * AuthLastName beside Email, FirstName and LastName. They are separate storage, so setting one
     * set leaves the other unchanged, and a reader must know which one was filled.
     */
    private String AuthEmail;
    private String AuthFirstName;
    private String AuthImageUrl;
    private String AuthLastName;
    private String AuthMiddleName;
    /**
     * AuthMobilePhone, CellPhone and HomePhone are three separate strings; none is copied into
     * another.
     */
    private String AuthMobilePhone;
    /**
     * AuthPersonStatus, InvitationStatus, FamilyMemberStatus and MemberType are plain ints with no
     * range check; each starts at 0.
     */
    private int AuthPersonStatus;
    /**
     * AuthRelationship and RelationshipTxt are both free text and are stored independently.
     */
    private String AuthRelationship;
    private int CenterId;
    private String CodeId;
    private int CompanyId;
    private int FamilyId;
    private int AuthUserId;
    /**
     * ChildrenList and AuthChildList share one element type but are distinct fields; a child added
     * to one does not appear in the other, and each stays null until its setter runs.
     */
    private ArrayList<AuthPersonChildDetailsVO> ChildrenList;
    private String FirstName;
    private String LastName;
    private String ProfileImage;
    private int InvitationStatus;
    private String RelationshipTxt;
    private String Email;
    private String CellPhone;
    /**
     * Address, AddressTxt, City and StateTxt are separate strings; AddressTxt is not assembled
     * from the others.
     */
    private String Address;
    private String City;
    private String StateTxt;
    /**
     * IdCode and CodeId are separate fields despite similar names, each with its own accessor
     * pair.
     */
    private String IdCode;
    /**
     * SysFamMemberId is an int here, while the map id in AuthPersonChildDetailsVO is a long.
     */
    private int SysFamMemberId;
    private int FamilyMemberStatus;
    private int MemberType;
    private ArrayList<AuthPersonChildDetailsVO> AuthChildList;
    private String AddressTxt;
    private String HomePhone;

    public String getAddressTxt() {
        return AddressTxt;
    }

    public void setAddressTxt(String addressTxt) {
        AddressTxt = addressTxt;
    }

    public int getMemberType() {
        return MemberType;
    }

    public void setMemberType(int memberType) {
        MemberType = memberType;
    }

    public ArrayList<AuthPersonChildDetailsVO> getAuthChildList() {
        return AuthChildList;
    }

    public void setAuthChildList(ArrayList<AuthPersonChildDetailsVO> authChildList) {
        // The list setters keep the caller's reference, so later edits to that list are visible
        // through the getter without another set call.
        AuthChildList = authChildList;
    }

    public String getAuthEmail() {
        return AuthEmail;
    }

    public void setAuthEmail(String authEmail) {
        AuthEmail = authEmail;
    }

    public String getAuthFirstName() {
        return AuthFirstName;
    }

    public void setAuthFirstName(String authFirstName) {
        AuthFirstName = authFirstName;
    }

    public String getAuthImageUrl() {
        return AuthImageUrl;
    }

    public void setAuthImageUrl(String authImageUrl) {
        AuthImageUrl = authImageUrl;
    }

    public String getAuthLastName() {
        return AuthLastName;
    }

    public void setAuthLastName(String authLastName) {
        AuthLastName = authLastName;
    }

    public String getAuthMiddleName() {
        return AuthMiddleName;
    }

    public void setAuthMiddleName(String authMiddleName) {
        AuthMiddleName = authMiddleName;
    }

    public String getAuthMobilePhone() {
        return AuthMobilePhone;
    }

    public void setAuthMobilePhone(String authMobilePhone) {
        AuthMobilePhone = authMobilePhone;
    }

    public int getAuthPersonStatus() {
        return AuthPersonStatus;
    }

    public void setAuthPersonStatus(int authPersonStatus) {
        AuthPersonStatus = authPersonStatus;
    }

    public String getAuthRelationship() {
        return AuthRelationship;
    }

    public void setAuthRelationship(String authRelationship) {
        AuthRelationship = authRelationship;
    }

    public int getCenterId() {
        return CenterId;
    }

    public void setCenterId(int centerId) {
        CenterId = centerId;
    }

    public String getCodeId() {
        return CodeId;
    }

    public void setCodeId(String codeId) {
        CodeId = codeId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(int familyId) {
        FamilyId = familyId;
    }

    public int getAuthPersonId() {
        return AuthPersonId;
    }

    public void setAuthPersonId(int authPersonId) {
        AuthPersonId = authPersonId;
    }

    public int getAuthUserId() {
        return AuthUserId;
    }

    public void setAuthUserId(int authUserId) {
        AuthUserId = authUserId;
    }

    public ArrayList<AuthPersonChildDetailsVO> getChildrenList() {
        return ChildrenList;
    }

    public void setChildrenList(ArrayList<AuthPersonChildDetailsVO> childrenList) {
        this.ChildrenList = childrenList;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    public int getInvitationStatus() {
        return InvitationStatus;
    }

    public void setInvitationStatus(int invitationStatus) {
        InvitationStatus = invitationStatus;
    }

    public String getRelationshipTxt() {
        return RelationshipTxt;
    }

    public void setRelationshipTxt(String relationshipTxt) {
        RelationshipTxt = relationshipTxt;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getStateTxt() {
        return StateTxt;
    }

    public void setStateTxt(String stateTxt) {
        StateTxt = stateTxt;
    }

    public String getIdCode() {
        return IdCode;
    }

    public void setIdCode(String idCode) {
        IdCode = idCode;
    }

    public int getSysFamMemberId() {
        return SysFamMemberId;
    }

    public void setSysFamMemberId(int sysFamMemberId) {
        SysFamMemberId = sysFamMemberId;
    }

    public int getFamilyMemberStatus() {
        return FamilyMemberStatus;
    }

    public void setFamilyMemberStatus(int familyMemberStatus) {
        FamilyMemberStatus = familyMemberStatus;
    }

    public String getHomePhone() {
        return HomePhone;
    }

    public void setHomePhone(String homePhone) {
        HomePhone = homePhone;
    }
}
