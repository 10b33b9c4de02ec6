/*
 * Carries a payment type id and a list position together as one event object. Getters and setters
 * read and replace both values, and no range is checked.
 */
package com.lornerel.parent.view.presenter;

public class ChooseAccountRadioButtonActionEvent {
    int paymentTypeId;
    int position;

    public ChooseAccountRadioButtonActionEvent(int payment, int position) {
        this.paymentTypeId = payment;
        this.position = position;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(int paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
