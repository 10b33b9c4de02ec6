/*
 * The String constants are capitalized payment-status labels. The int constants code the payment
 * type, with ACH as 1 and card as 2. PaymentConstants uses the opposite order, card 1 and ACH 2,
 * so the codes of the two classes are not interchangeable.
 */
package com.lornerel.parent.common.constants;

public class PaymentHistoryConstants {
    public static final String PAYMENT_PENDING = "Pending";
    public static final String PAYMENT_PROCESSED = "Processed";
    public static final String PAYMENT_FAILED = "Failed";
    public static final String PAYMENT_REFUNDED = "Refunded";
    public static final String PAYMENT_VOIDED = "Voided";
    public static final String PAYMENT_CREDIT_ISSUSED = "Credit Issued";
    public static final String PAYMENT_SETTLED = "Settled";
	public static final int NO_PAYMENT = 0;
	public static final int PAYMENT_TYPE_ACH = 1;
	public static final int PAYMENT_TYPE_CARD = 2;

}
