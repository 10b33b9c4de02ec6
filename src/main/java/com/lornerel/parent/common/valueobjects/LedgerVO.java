/*
 * Holds one ledger line for a child: balance, charges, credit, payment amount, billing period,
 * posting date, check number, comments, description and a transaction mode code.
 */
package com.lornerel.parent.common.valueobjects;

public class LedgerVO {
	/**
	 * Money values are Strings, so this class does no arithmetic or rounding; callers must parse
	 * them before summing, and a value like 12.50 stays exactly the text it was given.
	 */
	private String Balance;
	private String BillingPeriod;
	private String Charges;
	private String CheckNo;
	private String ChildName;
	private String Comments;
	private String Credit;
	private String Description;
	private String PostingDate;
	/**
	 * This is the only int field and it defaults to 0; its accessors keep the same spelling,
	 * getTransanctionMode and setTransanctionMode.
	 */
	private int TransanctionMode;
	private String PaymentAmount;
	
	public String getBalance() {
		return Balance;
	}
	public void setBalance(String balance) {
		Balance = balance;
	}
	public String getBillingPeriod() {
		return BillingPeriod;
	}
	public void setBillingPeriod(String billingPeriod) {
		BillingPeriod = billingPeriod;
	}
	public String getCharges() {
		return Charges;
	}
	public void setCharges(String charges) {
		Charges = charges;
	}
	public String getCheckNo() {
		return CheckNo;
	}
	public void setCheckNo(String checkNo) {
		CheckNo = checkNo;
	}
	public String getChildName() {
		return ChildName;
	}
	public void setChildName(String childName) {
		ChildName = childName;
	}
	public String getComments() {
		return Comments;
	}
	public void setComments(String comments) {
		Comments = comments;
	}
	public String getCredit() {
		return Credit;
	}
	public void setCredit(String credit) {
		Credit = credit;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getPostingDate() {
		return PostingDate;
	}
	public void setPostingDate(String postingDate) {
		PostingDate = postingDate;
	}
	public int getTransanctionMode() {
		return TransanctionMode;
	}
	public void setTransanctionMode(int transanctionMode) {
		TransanctionMode = transanctionMode;
	}
	public String getPaymentAmount() {
		return PaymentAmount;
	}
	public void setPaymentAmount(String paymentAmount) {
		PaymentAmount = paymentAmount;
	}
	
	

}
