package com.lornerel.parent.view.event;

/**
 * The Class HideLoadingEvent.
 *
 */
public class HideLoadingEvent {
    /**
     * Carries no fields. Receiving an instance of this type is the whole message.
     */
    public HideLoadingEvent() {
    }
}
