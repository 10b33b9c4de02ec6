/*
 * Integer keys for the account statement and year-end screens, in separate groups whose values
 * overlap, so a value only has meaning inside its own group.
 */
package com.lornerel.parent.common.constants;

public class AccountStatementOrYearEndConstants {


    public static final int YEAR_END_VIEW = 0;
    public static final int FROM_DATE = 1;
    public static final int TO_DATE = 2;
    public static final int LEDGER_TYPE = 3;

    /**
     * These account-type codes 1 and 2 reuse the values of FROM_DATE and TO_DATE, so an int alone
     * does not show which group it belongs to.
     */
    public static final int CHARGES_ACCOUNT = 1;
    public static final int CREDIT_ACCOUNT = 2;

    //View Name
    public static final int TOTAL_PAYMENT  = 4;
    public static final int TOTAL_CHARGES  = 5;
    public static final int TOTAL_CREDIT = 6;
    public static final int BEGINNING_STATEMENT_BALANCE = 7;
    public static final int ENDING_STATEMENT_BALANCE = 8;
    public static final int TOTAL_FAMILY_LEDGER_PAYMENT = 9;

}
