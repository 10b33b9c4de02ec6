/*
 * Pairs an int report type with a LedgerVO, both fixed at construction and replaceable through the
 * setters.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.LedgerVO;

public class StatementCardViewEvent {

    /**
     * No range is enforced here, so any int value, including zero or a negative, is stored as
     * passed.
     */
    private int reportType;
    /**
     * Stored by reference with no null check, so a null ledger reaches any reader unchanged.
     */
    private LedgerVO ledgerVO;

    public StatementCardViewEvent(int reportType, LedgerVO ledgerVO) {
        this.reportType = reportType;
        this.ledgerVO = ledgerVO;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public LedgerVO getLedgerVO() {
        return ledgerVO;
    }

    public void setLedgerVO(LedgerVO ledgerVO) {
        this.ledgerVO = ledgerVO;
    }
}
