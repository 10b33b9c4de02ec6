/*
 * Wraps one int, sysAnnouncementId, which the constructor sets and which is exposed through a
 * getter and a setter as this object's only payload.
 */
package com.lornerel.parent.view.event;

public class AnnouncementClickActionEvent {
    private int sysAnnouncementId;

    public AnnouncementClickActionEvent(int sysAnnouncementId) {
        this.sysAnnouncementId = sysAnnouncementId;
    }

    public int getSysAnnouncementId() {
        return sysAnnouncementId;
    }

    public void setSysAnnouncementId(int sysAnnouncementId) {
        this.sysAnnouncementId = sysAnnouncementId;
    }
}
