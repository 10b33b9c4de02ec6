/*
 * Carries a single int Id, which is 0 until setId runs.
 */
package com.lornerel.parent.common.valueobjects;

public class PaymentStatusVO {
    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
