/*
 * Carries one transaction row as plain mutable properties with no logic: each setter stores its
 * argument as is and each getter returns it unchanged, so no field is checked, converted or
 * derived from another.
 */
package com.lornerel.parent.common.response;

public class TransactionListVO {
    /**
     * Amount is kept as text, so it is never parsed here; any arithmetic or formatting is left to
     * the caller, and it stays null until set.
     */
    private String Amount;
    private String Description;
    private String ExternalReferenceId;
    private int PaymentType;
    private String Status;
    private String TransactionDate;

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getExternalReferenceId() {
        return ExternalReferenceId;
    }

    public void setExternalReferenceId(String externalReferenceId) {
        ExternalReferenceId = externalReferenceId;
    }

    public int getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }
}
