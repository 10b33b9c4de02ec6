/*
 * Carries one answer to a question: the question id, selected option id and value, free text,
 * category, notify flag and control type, all stored as plain fields. It shares the question id,
 * category, notify flag and control type fields with ChildQuestionsVO, but nothing in either class
 * copies values between them.
 */
package com.lornerel.parent.common.valueobjects;

import java.io.Serializable;

public class ChildQusAnsVO implements Serializable {

    private int SysCenQusId;
    /**
     * Defaults to 0 until set, and QusSelectedVal is kept separately, so the two can disagree.
     */
    private int QusSelectedId;
    private String QusSelectedVal;
    private int QusCategory;
    private boolean QusNotifyReq;
    private String QusControlType;
    private String Text;

    public int getSysCenQusId() {
        return SysCenQusId;
    }

    public void setSysCenQusId(int sysCenQusId) {
        SysCenQusId = sysCenQusId;
    }

    public int getQusSelectedId() {
        return QusSelectedId;
    }

    public void setQusSelectedId(int qusSelectedId) {
        QusSelectedId = qusSelectedId;
    }

    public String getQusSelectedVal() {
        return QusSelectedVal;
    }

    public void setQusSelectedVal(String qusSelectedVal) {
        QusSelectedVal = qusSelectedVal;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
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

    public String getQusControlType() {
        return QusControlType;
    }

    public void setQusControlType(String qusControlType) {
        QusControlType = qusControlType;
    }
}
