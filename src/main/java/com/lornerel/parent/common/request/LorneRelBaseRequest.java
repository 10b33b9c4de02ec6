/*
 * Shared base holding per-request context about the user, app and device: numeric ids, IP address,
 * device id, request time, time zone, platform and network details. Several request types in this
 * package extend it so they carry this context next to their own data. Nothing here validates or
 * converts, and each accessor reads or writes exactly one field.
 */
package com.lornerel.parent.common.request;

public class LorneRelBaseRequest  {
    /**
     * All six ints default to 0 when not set, so a UserId of 0 reads the same as one never filled
     * in.
     */
    private int UserId, AppTypeId, AppThemeId, LoginTypeId, AppPlatformId, AppNetworkTypeId;
    /**
     * ReqDateTime and TimeZone are kept as raw strings. No parsing or format check happens here,
     * so their format is whatever the sender supplied.
     */
    private String IPAddress, DeviceId, ReqDateTime, TimeZone;
    /**
     * The accessors for this field drop the Is prefix: isNewApiFlow reads it and setNewApiFlow
     * writes it.
     */
    private boolean IsNewApiFlow;
    /**
     * PlatForm and NetworkType are strings held beside the int ids AppPlatformId, AppNetworkTypeId
     * and DevicePlatformType. Nothing here keeps the string and numeric forms consistent.
     */
    private String PlatForm;
    private String NetworkType;
    private int DevicePlatformType;
    /**
     * This is an int, not a boolean, so its accessors use get and set rather than is, and it reads
     * 0 until set.
     */
    private int IsForceUpdatedBuild;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public int getAppTypeId() {
        return AppTypeId;
    }

    public void setAppTypeId(int appTypeId) {
        AppTypeId = appTypeId;
    }

    public int getAppThemeId() {
        return AppThemeId;
    }

    public void setAppThemeId(int appThemeId) {
        AppThemeId = appThemeId;
    }

    public int getLoginTypeId() {
        return LoginTypeId;
    }

    public void setLoginTypeId(int loginTypeId) {
        LoginTypeId = loginTypeId;
    }

    public int getAppPlatformId() {
        return AppPlatformId;
    }

    public void setAppPlatformId(int appPlatformId) {
        AppPlatformId = appPlatformId;
    }

    public int getAppNetworkTypeId() {
        return AppNetworkTypeId;
    }

    public void setAppNetworkTypeId(int appNetworkTypeId) {
        AppNetworkTypeId = appNetworkTypeId;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getReqDateTime() {
        return ReqDateTime;
    }

    public void setReqDateTime(String reqDateTime) {
        ReqDateTime = reqDateTime;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public boolean isNewApiFlow() {
        return IsNewApiFlow;
    }

    public void setNewApiFlow(boolean newApiFlow) {
        IsNewApiFlow = newApiFlow;
    }

    public String getPlatForm() {
        return PlatForm;
    }

    public void setPlatForm(String platForm) {
        PlatForm = platForm;
    }

    public String getNetworkType() {
        return NetworkType;
    }

    public void setNetworkType(String networkType) {
        NetworkType = networkType;
    }

    public int getDevicePlatformType() {
        return DevicePlatformType;
    }

    public void setDevicePlatformType(int devicePlatformType) {
        DevicePlatformType = devicePlatformType;
    }

    public int getIsForceUpdatedBuild() {
        return IsForceUpdatedBuild;
    }

    public void setIsForceUpdatedBuild(int isForceUpdatedBuild) {
        IsForceUpdatedBuild = isForceUpdatedBuild;
    }
}
