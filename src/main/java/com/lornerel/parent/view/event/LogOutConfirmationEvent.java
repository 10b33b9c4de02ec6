/*
 * Has no fields, so an instance conveys nothing beyond its own class.
 */
package com.lornerel.parent.view.event;

/**
 * The Class LogOutConfirmationEvent.
 *
 */
public class LogOutConfirmationEvent {
    public LogOutConfirmationEvent() {
    }
}
