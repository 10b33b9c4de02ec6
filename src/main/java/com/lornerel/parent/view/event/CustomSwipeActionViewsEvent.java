/*
 * Carries one of two records, a PaymentInfoVO or an AdditionalContactVO, depending on which
 * constructor builds it. Either field can be filled later through its setter.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.AdditionalContactVO;
import com.lornerel.parent.common.valueobjects.PaymentInfoVO;

public class CustomSwipeActionViewsEvent {

    private PaymentInfoVO paymentInfoVO;
    private AdditionalContactVO additionalContactVO;

    /**
     * Sets only the payment record, so additionalContactVO stays null until a setter fills it.
     */
    public CustomSwipeActionViewsEvent(PaymentInfoVO paymentInfoVO) {
        this.paymentInfoVO = paymentInfoVO;
    }

    /**
     * Works like the other constructor: only the contact is set, and paymentInfoVO stays null, so
     * a receiver can tell the two kinds apart by which getter returns null.
     */
    public CustomSwipeActionViewsEvent(AdditionalContactVO additionalContactVO) {
        this.additionalContactVO = additionalContactVO;
    }

    public PaymentInfoVO getPaymentInfoVO() {
        return paymentInfoVO;
    }

    public void setPaymentInfoVO(PaymentInfoVO paymentInfoVO) {
        this.paymentInfoVO = paymentInfoVO;
    }

    public AdditionalContactVO getAdditionalContactVO() {
        return additionalContactVO;
    }

    public void setAdditionalContactVO(AdditionalContactVO additionalContactVO) {
        this.additionalContactVO = additionalContactVO;
    }
}
