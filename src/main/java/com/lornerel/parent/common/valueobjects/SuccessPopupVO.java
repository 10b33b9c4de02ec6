/*
 * Carries the outcome shown in a success popup: an int status, a message, and flags describing
 * what should happen after the popup, such as logging out or going to the home page. It only
 * stores and returns values; acting on the flags is left to whoever reads the object.
 */
package com.lornerel.parent.common.valueobjects;

public class SuccessPopupVO {

    /**
     * The status starts at 0 and the message starts null until their setters run.
     */
    private int status;
    private String message;
    /**
     * These explicit false initializers match the default that every boolean field gets anyway, so
     * the two flags without an initializer also start false.
     */
    private boolean isLogOutNeeded = false;
    private boolean isRedirectToHomePage = false;
    private boolean isFromAbsencePage = false;
    private boolean isFinishCurrentActivityPage;
    private boolean isNavigateNextIncidentListPage;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isLogOutNeeded() {
        return isLogOutNeeded;
    }

    public void setLogOutNeeded(boolean isLogOutNeeded) {
        this.isLogOutNeeded = isLogOutNeeded;
    }

    public boolean isRedirectToHomePage() {
        return isRedirectToHomePage;
    }

    public void setRedirectToHomePage(boolean isRedirectToHomePage) {
        this.isRedirectToHomePage = isRedirectToHomePage;
    }

    public boolean isFromAbsencePage() {
        return isFromAbsencePage;
    }

    public void setFromAbsencePage(boolean fromAbsencePage) {
        isFromAbsencePage = fromAbsencePage;
    }

    public boolean isFinishCurrentActivityPage() {
        return isFinishCurrentActivityPage;
    }

    public void setFinishCurrentActivityPage(boolean finishCurrentActivityPage) {
        isFinishCurrentActivityPage = finishCurrentActivityPage;
    }

    public boolean isNavigateNextIncidentListPage() {
        return isNavigateNextIncidentListPage;
    }

    public void setNavigateNextIncidentListPage(boolean navigateNextIncidentListPage) {
        isNavigateNextIncidentListPage = navigateNextIncidentListPage;
    }
}
