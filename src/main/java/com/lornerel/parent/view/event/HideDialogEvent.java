package com.lornerel.parent.view.event;

/**
 * The Class HideDialogEvent.
 *
 */
public class HideDialogEvent {
    /**
     * Carries no data. The event's type alone is the signal.
     */
    public HideDialogEvent() {
    }
}
