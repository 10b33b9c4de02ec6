/*
 * Pairs a PaymentInfoVO with a BottomSheetDialog and an int mPostion. All three are set together
 * in the constructor, and each can be read or replaced afterwards.
 */
package com.lornerel.parent.view.event;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.common.valueobjects.PaymentInfoVO;

public class BottomSheetSelectEventForPayNow {
    private PaymentInfoVO paymentInfoVO;
    /**
     * Holding the dialog reference lets the receiver work with that same dialog instance rather
     * than a new one.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * The accessors keep this field's spelling, getmPostion and setmPostion, so callers must use
     * those exact names.
     */
    private int mPostion;

    public BottomSheetSelectEventForPayNow(PaymentInfoVO paymentInfoVO, BottomSheetDialog bottomSheetDialog, int mPostion) {
        this.paymentInfoVO = paymentInfoVO;
        this.bottomSheetDialog = bottomSheetDialog;
        this.mPostion = mPostion;
    }

    public PaymentInfoVO getPaymentInfoVO() {
        return paymentInfoVO;
    }

    public void setPaymentInfoVO(PaymentInfoVO paymentInfoVO) {
        this.paymentInfoVO = paymentInfoVO;
    }

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    public int getmPostion() {
        return mPostion;
    }

    public void setmPostion(int mPostion) {
        this.mPostion = mPostion;
    }
}
