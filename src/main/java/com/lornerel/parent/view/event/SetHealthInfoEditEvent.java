/*
 * Declares an empty type with no fields, so an instance carries no data beyond its class.
 */
package com.lornerel.parent.view.event;

public class SetHealthInfoEditEvent {
}
