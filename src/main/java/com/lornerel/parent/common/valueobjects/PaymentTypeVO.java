/*
 * Describes one payment type with its name, numeric ID, service fee settings, a checked flag and a
 * list of group entries, all set and read through plain accessors.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.response.FamilyDetailsVO;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentTypeVO implements Serializable {
    /**
     * The getter returns this same list object, so changes made through it alter this instance; it
     * stays null until setGroupList is called.
     */
    private ArrayList<FamilyDetailsVO> GroupList;
    private String PaymantTypeName ;
    private int PaymentTypeID ;
    /**
     * The fee is kept as text, not a number, so any arithmetic needs parsing by the caller.
     */
    private String ServiceFee ;
    private int ServiceFeeType ;
    private boolean isChecked;

    public String getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(String serviceFee) {
        ServiceFee = serviceFee;
    }

    public ArrayList<FamilyDetailsVO> getGroupList() {
        return GroupList;
    }

    public void setGroupList(ArrayList<FamilyDetailsVO> groupList) {
        GroupList = groupList;
    }

    public String getPaymantTypeName() {
        return PaymantTypeName;
    }

    public void setPaymantTypeName(String paymantTypeName) {
        PaymantTypeName = paymantTypeName;
    }

    public int getPaymentTypeID() {
        return PaymentTypeID;
    }

    public void setPaymentTypeID(int paymentTypeID) {
        PaymentTypeID = paymentTypeID;
    }

    public int getServiceFeeType() {
        return ServiceFeeType;
    }

    public void setServiceFeeType(int serviceFeeType) {
        ServiceFeeType = serviceFeeType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
