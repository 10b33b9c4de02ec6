/*
 * Holds one mutable flag, set at construction and changeable later, telling whether a sign-in
 * popup should open.
 */
package com.lornerel.parent.view.presenter;

public class ChildQuestionsHandleFunc {

    private boolean isOpenPopupForSignIn;

    public ChildQuestionsHandleFunc(boolean isOpenPopupForSignIn){
        this.isOpenPopupForSignIn = isOpenPopupForSignIn;
    }

    public boolean isOpenPopupForSignIn() {
        return isOpenPopupForSignIn;
    }

    public void setOpenPopupForSignIn(boolean openPopupForSignIn) {
        isOpenPopupForSignIn = openPopupForSignIn;
    }
}
