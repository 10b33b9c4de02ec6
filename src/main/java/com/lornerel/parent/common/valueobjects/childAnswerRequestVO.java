/*
 * Carries a child's question answers together with the inherited base request fields. It also
 * holds ids for company, center, family, child and classroom, date and time text, an authorization
 * number and an API version. Callers fill it through setters and read it back through getters; no
 * method here validates or links the values.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.request.LorneRelBaseRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class childAnswerRequestVO extends LorneRelBaseRequest implements Serializable {

    private int APIVersionNumber;
    private int CompanyId;
    private int CenterId;
    private int FamilyId;
    /**
     * Date and time are separate raw strings, so nothing here checks that they form a valid
     * moment.
     */
    private String SetDate;
    private String SetTime;
    private int ChildId;
    private int AuthoriZeNo;
    /**
     * Null until set; the getter returns the stored list itself, so edits made through it change
     * this request.
     */
    private ArrayList<ChildQusAnsVO> ChildQusAns;
    private int ClassRoomId;

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getCenterId() {
        return CenterId;
    }

    public void setCenterId(int centerId) {
        CenterId = centerId;
    }

    public int getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(int familyId) {
        FamilyId = familyId;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    public String getSetTime() {
        return SetTime;
    }

    public void setSetTime(String setTime) {
        SetTime = setTime;
    }

    public int getChildId() {
        return ChildId;
    }

    public void setChildId(int childId) {
        ChildId = childId;
    }

    public int getAuthoriZeNo() {
        return AuthoriZeNo;
    }

    public void setAuthoriZeNo(int authoriZeNo) {
        AuthoriZeNo = authoriZeNo;
    }

    public ArrayList<ChildQusAnsVO> getChildQusAns() {
        return ChildQusAns;
    }

    public void setChildQusAns(ArrayList<ChildQusAnsVO> childQusAns) {
        ChildQusAns = childQusAns;
    }

    public int getClassRoomId() {
        return ClassRoomId;
    }

    public void setClassRoomId(int classRoomId) {
        ClassRoomId = classRoomId;
    }

    public int getAPIVersionNumber() {
        return APIVersionNumber;
    }

    /**
     * The parameter shares the field's name, so this. is needed; a bare assignment would set the
     * parameter to itself and leave the field at 0.
     */
    public void setAPIVersionNumber(int APIVersionNumber) {
        this.APIVersionNumber = APIVersionNumber;
    }
}
