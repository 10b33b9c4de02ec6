/*
 * Holds a payment summary: auto-payment status, due date, enrollment text, last payment amount,
 * ledger and pending balances, an int for the online payment solution and a pay-now flag. Each
 * value sits behind a plain getter and setter.
 */
package com.lornerel.parent.common.response;

public class PaymentDetails {
	
	private String AutoPaymentStatus;
	private String DueDateOn;
	private String EnrollmentText;
	/**
	 * Amounts and balances are strings, so no arithmetic or rounding happens here; their text,
	 * including any currency sign or decimals, is kept exactly as set.
	 */
	private String LastPaymentAmount;
	private String LedgerBalance;
	/**
	 * An int code with no values defined in this class; it reads 0 until set.
	 */
	private int OnlinePaymentSolution;
	private boolean PayNow;
	private String PendingBalanceAmt;
	
	
	
	public String getAutoPaymentStatus() {
		return AutoPaymentStatus;
	}

	public void setAutoPaymentStatus(String autoPaymentStatus) {
		AutoPaymentStatus = autoPaymentStatus;
	}

	public String getDueDateOn() {
		return DueDateOn;
	}

	public void setDueDateOn(String dueDateOn) {
		DueDateOn = dueDateOn;
	}

	public String getEnrollmentText() {
		return EnrollmentText;
	}

	public void setEnrollmentText(String enrollmentText) {
		EnrollmentText = enrollmentText;
	}

	public String getLastPaymentAmount() {
		return LastPaymentAmount;
	}

	public void setLastPaymentAmount(String lastPaymentAmount) {
		LastPaymentAmount = lastPaymentAmount;
	}

	public String getLedgerBalance() {
		return LedgerBalance;
	}

	public void setLedgerBalance(String ledgerBalance) {
		LedgerBalance = ledgerBalance;
	}

	

	public int getOnlinePaymentSolution() {
		return OnlinePaymentSolution;
	}

	public void setOnlinePaymentSolution(int onlinePaymentSolution) {
		OnlinePaymentSolution = onlinePaymentSolution;
	}

	public boolean isPayNow() {
		return PayNow;
	}

	public void setPayNow(boolean payNow) {
		PayNow = payNow;
	}

	public String getPendingBalanceAmt() {
		return PendingBalanceAmt;
	}

	public void setPendingBalanceAmt(String pendingBalanceAmt) {
		PendingBalanceAmt = pendingBalanceAmt;
	}
	
	

}
