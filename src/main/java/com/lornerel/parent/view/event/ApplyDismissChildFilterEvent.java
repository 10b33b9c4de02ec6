/*
 * Carries one boolean, isFilterClose, set at construction. The field is package-private, so
 * same-package code can also read it directly.
 */
package com.lornerel.parent.view.event;

public class ApplyDismissChildFilterEvent {
    boolean isFilterClose;

    public ApplyDismissChildFilterEvent(boolean isFilterClose) {
        this.isFilterClose = isFilterClose;
    }

    public boolean isFilterClose() {
        return isFilterClose;
    }

    public void setFilterClose(boolean filterClose) {
        isFilterClose = filterClose;
    }
}
