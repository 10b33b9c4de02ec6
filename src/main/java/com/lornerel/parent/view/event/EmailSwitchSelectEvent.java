/*
 * Holds no data at all; only its type carries meaning.
 */
package com.lornerel.parent.view.event;

public class EmailSwitchSelectEvent {
}
