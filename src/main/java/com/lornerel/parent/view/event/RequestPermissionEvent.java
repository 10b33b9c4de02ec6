/*
 * Holds a single array of String named permissionRequests.
 */
package com.lornerel.parent.view.event;

public class RequestPermissionEvent {
    /**
     * The array itself is stored and returned, not copied, so element changes made by any holder
     * are seen by all; null and empty arrays are kept as given.
     */
    private String[] permissionRequests;

    public RequestPermissionEvent(String[] permissionRequests) {
        this.permissionRequests = permissionRequests;
    }

    public String[] getPermissionRequests() {
        return permissionRequests;
    }

    public void setPermissionRequests(String[] permissionRequests) {
        this.permissionRequests = permissionRequests;
    }
}
