/*
 * Holds codes for the statement-download menu. The period choices are String codes "0" to "10"
 * with "4" unused, so they must be compared with equals. The int codes repeat across groups, so
 * each one is unique only within its own group.
 */
package com.lornerel.parent.common.constants;

public class PaymentDownloadMenuSectionConstants {
	public static final int ACCOUNT_STATEMENT = 1;
	public static final int YEAR_END_TAX_STATEMENT = 2;
	public static final int CHILD_NAME = 3;
	/**
	 * PARENT_NAME shares the value 2 with YEAR_END_TAX_STATEMENT and FROM_DATE_VIEW.
	 */
	public static final int PARENT_NAME = 2;
	public static final String SELECT_A_PERIOD = "0";
	public static final String CURRENT_WEEK = "1";
	public static final String CURRENT_MONTH = "2";
	public static final String CURRENT_YEAR = "3";
	public static final String CUSTOM_DATE = "5";
	public static final String CURRENT_DATE = "6";
	public static final String NEXT_MONTH = "7";
	public static final String LAST_MONTH = "8";
	public static final String LAST_YEAR = "9";
	public static final String LAST_WEEK = "10";
	public static final int FROM_DATE_VIEW = 2;
	public static final int TO_DATE_VIEW = 3;
	public static final int FAMILY_ACCOUNT_KEY = 1;
	public static final String FUNDING_ACCOUNTS = "FUNDING_ACCOUNTS";
	public static final String ACTIVE_RECURRING = "ACTIVE_RECURRING";

}
