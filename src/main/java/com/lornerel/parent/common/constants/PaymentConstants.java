/*
 * Payment int codes. Card/ACH and flat/percentage both reuse 1 and 2, so the group must be known
 * from context.
 */
package com.lornerel.parent.common.constants;

public class PaymentConstants {
	
	public static final int CHANGE_DROPDOWN = 0;
	public static final int PAYMENT_TYPE_CARD = 1;
	public static final int PAYMENT_TYPE_ACH = 2;
	public static final int FLAT_PAYMENT_TYPE = 1;
	public static final int PERCENTAGE_PAYMENT_TYPE = 2;
}
