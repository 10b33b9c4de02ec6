/*
 * Login and validation request that extends the base fields with credentials and session data. It
 * holds email, password and MPIN, then device token, OS version, user type and auth token, a
 * new-method flag, and numeric ids and codes such as role, login access type, API version and
 * country code. Every field has its own getter and setter, and none of them validates.
 */
package com.lornerel.parent.common.request;

public class UserValidationRequest extends LorneRelBaseRequest {
    /**
     * UserEmail here is unrelated to UserEmail in UserRequestDTO, since the two classes share only
     * the base class fields.
     */
    private String UserEmail, Password, MPIN, DeviceToken, OsVersion;
    private String UserType,UserAuthToken;
    /**
     * Its accessors drop the Is prefix: isNewMethodReq reads it and setNewMethodReq writes it.
     */
    private boolean IsNewMethodReq;
    /**
     * TokenUserId is separate from the inherited UserId, and nothing here keeps them equal. All
     * five ints read 0 until set.
     */
    private int TokenUserId,RoleId,LoginAccessType,APIVersionNumber,CountryTypeCode;

    public int getLoginAccessType() {
        return LoginAccessType;
    }

    public void setLoginAccessType(int loginAccessType) {
        LoginAccessType = loginAccessType;
    }

    /**
     * The explicit no-argument constructor leaves every field at its default: null for strings,
     * false for the flag, 0 for ints.
     */
    public UserValidationRequest()
    {

    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getMPIN() {
        return MPIN;
    }

    public void setMPIN(String MPIN) {
        this.MPIN = MPIN;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public String getOsVersion() {
        return OsVersion;
    }

    public void setOsVersion(String osVersion) {
        OsVersion = osVersion;
    }

    public boolean isNewMethodReq() {
        return IsNewMethodReq;
    }

    public void setNewMethodReq(boolean newMethodReq) {
        IsNewMethodReq = newMethodReq;
    }

    public int getTokenUserId() {
        return TokenUserId;
    }

    public void setTokenUserId(int tokenUserId) {
        TokenUserId = tokenUserId;
    }

    public String getUserAuthToken() {
        return UserAuthToken;
    }

    public void setUserAuthToken(String userAuthToken) {
        UserAuthToken = userAuthToken;
    }
    /**
     * A version of 0 cannot be told apart from one never set, since the int defaults to 0.
     */
    public int getAPIVersionNumber() {
        return APIVersionNumber;
    }

    public void setAPIVersionNumber(int APIVersionNumber) {
        this.APIVersionNumber = APIVersionNumber;
    }

    public int getRoleId() {
        return RoleId;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }

    public int getCountryTypeCode() {
        return CountryTypeCode;
    }

    public void setCountryTypeCode(int countryTypeCode) {
        CountryTypeCode = countryTypeCode;
    }
}
