/*
 * Empty type with no fields or methods; its instances carry no data beyond their class.
 */
package com.lornerel.parent.view.event;

public class AdditionalFieldDetailListEvent {


}
