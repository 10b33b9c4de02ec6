/*
 * Each constant pairs a String key with an int value. The values repeat across groups: 0, 1, 2, 4
 * and 5 each appear twice. For example, 1 is both PAYMENT_PENDING and PAYMENT_TYPE_ACH, so a value
 * alone cannot pick out a single constant.
 */
package com.lornerel.parent.common.constants;

public enum PaymentHistoryTypeConstants {

	/**
	 * Most status keys are lowercase, but "Voided" and "Settled" are capitalized, so a
	 * case-sensitive key match must use them exactly.
	 */
	PAYMENT_PENDING("pending", 1),
	PAYMENT_PROCESSED("processed", 2),
	PAYMENT_FAILED("failed",3),
	PAYMENT_REFUNDED("refunded",4),
	PAYMENT_VOIDED("Voided",5),
	PAYMENT_CREDIT_ISSUSED("creditIssued",6),
	PAYMENT_SETTLED("Settled",7),
	PAYMENT_SWIPE_CARD("PAYMENT_SWIPE_CARD",0),
	PAYMENT_TYPE_ACH("PAYMENT_TYPE_ACH",1),
	PAYMENT_TYPE_CARD("PAYMENT_TYPE_CARD",2),
	PAYMENT_TYPE_PROVIDERID_BAMBORA("PAYMENT_TYPE_PROVIDERID_BAMBORA",5),
	PAYMENT_TYPE_PROVIDERID_CARDCONNECT("PAYMENT_TYPE_PROVIDERID_CARDCONNECT",4),
	NO_PAYMENT("NO_PAYMENT",0);

	private int value;
	private String key;

	/**
	 * The key comes first in the argument list, even though the value field is assigned first.
	 */
	PaymentHistoryTypeConstants(final String key,int value)
	{
		this.value=value;
		this.key=key;
	}

	public int getValue() {
		return value;
	}

	public String getKey() {
		return key;
	}
}
