/*
 * Collects the fields of a recurring payment schedule as plain accessors on top of the inherited
 * request fields. These cover company, center and funding account, start and end dates, frequency,
 * recurring-on text and the schedule id.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.request.LorneRelBaseRequest;

/**
 * Extends LorneRelBaseRequest, so whatever that base class carries travels along with these
 * schedule fields.
 */
public class RecurringScheduleVO extends LorneRelBaseRequest {
    private int CenterId;
    private int CompanyId;
    /**
     * Start and end dates are kept as raw strings; nothing here parses them or checks that the end
     * falls after the start.
     */
    private String EndDate;
    /**
     * Frequency and RecurringOn are free text, with no set of allowed values enforced here.
     */
    private String Frequency;
    private int FundingAccountId ;
    private String StartDate;
    /**
     * Stays 0 until set, so a fresh instance cannot be told apart from a schedule whose id really
     * is 0.
     */
    private int RecurringPaymentScheduleId;
    private String RecurringOn;

    public String getRecurringOn() {
        return RecurringOn;
    }

    public void setRecurringOn(String recurringOn) {
        RecurringOn = recurringOn;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getFrequency() {
        return Frequency;
    }

    public void setFrequency(String frequency) {
        Frequency = frequency;
    }

    public int getFundingAccountId() {
        return FundingAccountId;
    }

    public void setFundingAccountId(int fundingAccountId) {
        FundingAccountId = fundingAccountId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public int getCenterId() {
        return CenterId;
    }

    public void setCenterId(int centerId) {
        CenterId = centerId;
    }

    public int getRecurringPaymentScheduleId() {
        return RecurringPaymentScheduleId;
    }

    public void setRecurringPaymentScheduleId(int recurringPaymentScheduleId) {
        RecurringPaymentScheduleId = recurringPaymentScheduleId;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }
}
