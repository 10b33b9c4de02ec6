/*
 * Declares a stateless type with an explicit empty constructor and no fields.
 */
package com.lornerel.parent.view.event;

public class TimeoutEvent {

    public TimeoutEvent() {
    }
}
