/*
 * Holds one lookup option for a question field: its name, int value, display text, required,
 * length and type codes, a lookup value string and three UI flags. It is a passive serializable
 * carrier with no logic.
 */
package com.lornerel.parent.common.valueobjects;

import java.io.Serializable;

public class QusLookUpVO implements Serializable {
    private String TxtName;
    private int Value;
    private String Text;
    /**
     * Kept as an int code, and the class places no limit on its range; the same holds for
     * Txtlength and TxtType.
     */
    private int TxtReq;
    private int Txtlength;
    private int TxtType;
    /**
     * The three boolean fields start with is, and their accessors reuse that prefix. As a result
     * the bean properties read as selectButton, alreadySelected and count, while the fields keep
     * the is prefix.
     */
    private boolean isSelectButton;
    private String TxtLookUpValue;
    private boolean isAlreadySelected;
    private boolean isCount;

    public boolean isCount() {
        return isCount;
    }

    public void setCount(boolean count) {
        isCount = count;
    }

    public boolean isAlreadySelected() {
        return isAlreadySelected;
    }

    public void setAlreadySelected(boolean alreadySelected) {
        isAlreadySelected = alreadySelected;
    }

    public String getTxtLookUpValue() {
        return TxtLookUpValue;
    }

    public void setTxtLookUpValue(String txtLookUpValue) {
        TxtLookUpValue = txtLookUpValue;
    }

    public boolean isSelectButton() {
        return isSelectButton;
    }

    public void setSelectButton(boolean selectButton) {
        isSelectButton = selectButton;
    }

    public String getTxtName() {
        return TxtName;
    }

    public void setTxtName(String txtName) {
        TxtName = txtName;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public int getTxtReq() {
        return TxtReq;
    }

    public void setTxtReq(int txtReq) {
        TxtReq = txtReq;
    }

    public int getTxtlength() {
        return Txtlength;
    }

    public void setTxtlength(int txtlength) {
        Txtlength = txtlength;
    }

    public int getTxtType() {
        return TxtType;
    }

    public void setTxtType(int txtType) {
        TxtType = txtType;
    }
}
