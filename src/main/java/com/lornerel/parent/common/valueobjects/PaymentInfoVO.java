/*
 * Describes one funding account for payment: holder name, account number and type, enrolled date,
 * funding account id and name, payer id, a payment percent, a service fee with its type code, and
 * five flags.
 */
package com.lornerel.parent.common.valueobjects;

public class PaymentInfoVO {
	private String AccountHolderName;

	/**
	 * Stored as text exactly as given; this class does no masking or formatting.
	 */
	private String AccountNumber;

	private String AccountType;

	private String DateEnrolled;

	private int FundingAccountId;

	private String FundingAccountName;

	private boolean IsAuthorized;

	private boolean IsDeletable;

	private boolean IsEditable;

	private boolean IsReplacable;

	private int PayerId;

	/**
	 * An int, so only whole percentages fit, such as 50 but not 33.5; nothing checks that the
	 * value falls between 0 and 100.
	 */
	private int PaymentPercent;

	/**
	 * The fee is a String while its type is an int code; nothing here reads the type to interpret
	 * the fee.
	 */
	private String ServiceFee;

	private int ServiceFeeType;

	/**
	 * Only a flag; it does not change what getPaymentPercent returns.
	 */
	private boolean ShowPaymentPercent;

	public String getAccountHolderName() {
		return AccountHolderName;
	}

	public void setAccountHolderName(String accountHolderName) {
		AccountHolderName = accountHolderName;
	}

	public String getAccountNumber() {
		return AccountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		AccountNumber = accountNumber;
	}

	public String getAccountType() {
		return AccountType;
	}

	public void setAccountType(String accountType) {
		AccountType = accountType;
	}

	public String getDateEnrolled() {
		return DateEnrolled;
	}

	public void setDateEnrolled(String dateEnrolled) {
		DateEnrolled = dateEnrolled;
	}

	public int getFundingAccountId() {
		return FundingAccountId;
	}

	public void setFundingAccountId(int fundingAccountId) {
		FundingAccountId = fundingAccountId;
	}

	public String getFundingAccountName() {
		return FundingAccountName;
	}

	public void setFundingAccountName(String fundingAccountName) {
		FundingAccountName = fundingAccountName;
	}

	/**
	 * The four Is fields lose their prefix in accessor names, as in isAuthorized and
	 * setAuthorized.
	 */
	public boolean isAuthorized() {
		return IsAuthorized;
	}

	public void setAuthorized(boolean authorized) {
		IsAuthorized = authorized;
	}

	public boolean isDeletable() {
		return IsDeletable;
	}

	public void setDeletable(boolean deletable) {
		IsDeletable = deletable;
	}

	public boolean isEditable() {
		return IsEditable;
	}

	public void setEditable(boolean editable) {
		IsEditable = editable;
	}

	public boolean isReplacable() {
		return IsReplacable;
	}

	public void setReplacable(boolean replacable) {
		IsReplacable = replacable;
	}

	public int getPayerId() {
		return PayerId;
	}

	public void setPayerId(int payerId) {
		PayerId = payerId;
	}

	public int getPaymentPercent() {
		return PaymentPercent;
	}

	public void setPaymentPercent(int paymentPercent) {
		PaymentPercent = paymentPercent;
	}

	public String getServiceFee() {
		return ServiceFee;
	}

	public void setServiceFee(String serviceFee) {
		ServiceFee = serviceFee;
	}

	public int getServiceFeeType() {
		return ServiceFeeType;
	}

	public void setServiceFeeType(int serviceFeeType) {
		ServiceFeeType = serviceFeeType;
	}

	public boolean isShowPaymentPercent() {
		return ShowPaymentPercent;
	}

	public void setShowPaymentPercent(boolean showPaymentPercent) {
		ShowPaymentPercent = showPaymentPercent;
	}
}
