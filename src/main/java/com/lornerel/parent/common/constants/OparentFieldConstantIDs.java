/*
 * Int IDs for screens and form fields. The IDs are unique but not contiguous, and they are
 * declared out of numeric order. Values used here: 1–15, 20–23, 28–29, 39–41, 49, 59–61, 64–65,
 * 70–72, 74–76 and 100. Before adding a constant, check the whole list so that a value is not
 * reused.
 */
package com.lornerel.parent.common.constants;

public class OparentFieldConstantIDs {
	
	public final static int MANAGE_ACCOUNT =1;
	public final static int PAYMENT_HISTORY =2;
	public final static int ENROLL_PAYMENT =3;
	public final static int ACCOUNT_STATEMENT =4;
	public final static int YEAR_END_TAX_STATEMENT =5;
	public final static int REGISTRATIONS =6;
	public final static int MESSAGING =7;
	public final static int NOTIFICATION =8;
	public final static int PARENT =9;
	public final static int CHILD =10;
	public final static int ENROLL_IN_TAP =11;
	public final static int ENROLL_IN_TPD =12;
	public final static int PREFERENCE =13;
	public final static int CHANGE_LOGIN =14;
	public final static int ADDITIONAL_CONTACT =15;
	/**
	 * The numbering jumps from 15 to 20, so 16–19 are not assigned in this class.
	 */
	public final static int RESET_PASSWORD =20;
	public final static int FEEDBACK =21;
	public final static int ADDITIONAL_INFO =22;
	public final static int ADD_NEW_CHILD =23;
	public final static int AUTHORIZED_PERSON =28;
   public final static int NEW_AUTHORIZED_PERSON =29;
   /**
    * The medical-contact fields fall in two runs: phones at 59–61, and names and emails at 70–76.
    * Within the second run, 73 is skipped.
    */
   public final static int DOCTOR_PHONE =59;
   public final static int DENTIST_PHONE =60;
   public final static int HOSPITAL_PHONE =61;
   public final static int CONTACT_NAME =64;
   public final static int CONTACT_RELATION =65;
   public final static int DOCTOR_NAME =70;
   public final static int DOCTOR_EMAIL =71;
   public final static int DENTIST_NAME =72;
   public final static int DENTIST_EMAIL =74;
   public final static int HOSPITAL_NAME =75;
   public final static int HOSPITAL_EMAIL =76;
  	/**
  	 * These IDs, 39–41, are declared after 76, so the file order does not follow the numbers.
  	 */
  	public final static int CHILD_GALLERY =39;
	public final static int CHILD_SUMMARY =40;
	public final static int APPLY_LEAVE =41;
	/**
	 * HOME stands alone at 100, far above the other IDs.
	 */
	public final static int HOME =100;
   public final static int CELL_PHONE =49;
}
