/*
 * An empty class with no fields or methods; instances carry nothing beyond their type.
 */
package com.lornerel.parent.view.event;

public class ServerFailedEvent {
}
