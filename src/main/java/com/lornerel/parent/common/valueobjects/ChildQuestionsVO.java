/*
 * Describes one question and the answer given to it: control type, name, lookup options, text type
 * and length, question id, category, notify flag, mandatory flag, a selected value, answer text, a
 * text value and a flag for showing an error. Every member is a plain field with a getter and
 * setter. No method here checks an answer against the length, the options or the mandatory flag.
 */
package com.lornerel.parent.common.valueobjects;

import java.io.Serializable;
import java.util.ArrayList;

public class ChildQuestionsVO implements Serializable {

    private String QusControlType;
    /**
     * Options for the question as QusLookUpVO items; null until set, and the getter returns the
     * stored list itself.
     */
    private ArrayList<QusLookUpVO> QusLookUp;
    private String QusName;
    private int QusTxtType;
    /**
     * Stored as given; nothing here trims AnsText or TxtValue to this length.
     */
    private int QusTxtlength;
    private int SysCenQusId;
    private int QusCategory;
    private boolean QusNotifyReq;
    /**
     * An int defaulting to 0, so on its own this class cannot tell a value of 0 apart from no
     * selection.
     */
    private int AnsSelectedValue;
    private String AnsText;
    private boolean IsMandatory;
    private boolean showErrorMsg;
    private String TxtValue;

    public String getTxtValue() {
        return TxtValue;
    }

    public void setTxtValue(String txtValue) {
        TxtValue = txtValue;
    }

    public String getQusControlType() {
        return QusControlType;
    }

    public void setQusControlType(String qusControlType) {
        QusControlType = qusControlType;
    }

    public ArrayList<QusLookUpVO> getQusLookUp() {
        return QusLookUp;
    }

    public void setQusLookUp(ArrayList<QusLookUpVO> qusLookUp) {
        QusLookUp = qusLookUp;
    }

    public String getQusName() {
        return QusName;
    }

    public void setQusName(String qusName) {
        QusName = qusName;
    }

    public int getQusTxtType() {
        return QusTxtType;
    }

    public void setQusTxtType(int qusTxtType) {
        QusTxtType = qusTxtType;
    }

    public int getQusTxtlength() {
        return QusTxtlength;
    }

    public void setQusTxtlength(int qusTxtlength) {
        QusTxtlength = qusTxtlength;
    }

    public int getSysCenQusId() {
        return SysCenQusId;
    }

    public void setSysCenQusId(int sysCenQusId) {
        SysCenQusId = sysCenQusId;
    }

    public int getQusCategory() {
        return QusCategory;
    }

    public void setQusCategory(int qusCategory) {
        QusCategory = qusCategory;
    }

    public boolean isQusNotifyReq() {
        return QusNotifyReq;
    }

    public void setQusNotifyReq(boolean qusNotifyReq) {
        QusNotifyReq = qusNotifyReq;
    }

    public int getAnsSelectedValue() {
        return AnsSelectedValue;
    }

    public void setAnsSelectedValue(int ansSelectedValue) {
        AnsSelectedValue = ansSelectedValue;
    }

    public String getAnsText() {
        return AnsText;
    }

    public void setAnsText(String ansText) {
        AnsText = ansText;
    }

    public boolean isMandatory() {
        return IsMandatory;
    }

    public void setMandatory(boolean mandatory) {
        IsMandatory = mandatory;
    }

    public boolean isShowErrorMsg() {
        return showErrorMsg;
    }

    public void setShowErrorMsg(boolean showErrorMsg) {
        this.showErrorMsg = showErrorMsg;
    }
}
