/*
 * Holds values named url, userRequest, headers, code, responseBody and errorStatusCode, plus a
 * flag named isSkipAlertDialog. The two constructors differ only in whether that flag is set.
 * Every field also has a setter, so any holder can overwrite a value after construction, and no
 * value is checked on the way in.
 */
package com.lornerel.parent.view.event;

public class LorneRelReportByEmailEvents {

    private String url;
    private String userRequest;
    private String headers;
    private int code;
    private String responseBody;
    /**
     * Kept apart from code, and no constructor or setter relates the two, so they can hold
     * unrelated numbers.
     */
    private int errorStatusCode;
    /**
     * The six-argument constructor never assigns this, so it stays at the default false there.
     */
    private boolean isSkipAlertDialog;

    public LorneRelReportByEmailEvents(String url, String userRequest, String headers, int code, String responseBody, int errorStatusCode) {
        this.url = url;
        this.userRequest = userRequest;
        this.headers = headers;
        this.code = code;
        this.responseBody = responseBody;
        this.errorStatusCode = errorStatusCode;
    }

    /**
     * The flag comes before errorStatusCode here, so the last two arguments are ordered
     * differently in the two constructors; the differing types make a misordered call fail to
     * compile.
     */
    public LorneRelReportByEmailEvents(String url, String userRequest, String headers, int code, String responseBody, boolean isSkipAlertDialog, int errorStatusCode) {
        this.url = url;
        this.userRequest = userRequest;
        this.headers = headers;
        this.code = code;
        this.responseBody = responseBody;
        this.isSkipAlertDialog = isSkipAlertDialog;
        this.errorStatusCode = errorStatusCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserRequest() {
        return userRequest;
    }

    public void setUserRequest(String userRequest) {
        this.userRequest = userRequest;
    }

    public String getHeaders() {
        return headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public boolean isSkipAlertDialog() {
        return isSkipAlertDialog;
    }

    public void setSkipAlertDialog(boolean skipAlertDialog) {
        isSkipAlertDialog = skipAlertDialog;
    }

    public int getErrorStatusCode() {
        return errorStatusCode;
    }

    public void setErrorStatusCode(int errorStatusCode) {
        this.errorStatusCode = errorStatusCode;
    }
}
