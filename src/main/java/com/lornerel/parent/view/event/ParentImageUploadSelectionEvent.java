/*
 * Holds one CharSequence named option, given at construction and replaceable afterwards.
 */
package com.lornerel.parent.view.event;

public class ParentImageUploadSelectionEvent {
    /**
     * Stored by reference, so if a mutable CharSequence is passed in, later edits to it show
     * through getOption.
     */
    private CharSequence option;

    public ParentImageUploadSelectionEvent(CharSequence option) {
        this.option = option;
    }

    public CharSequence getOption() {
        return option;
    }

    public void setOption(CharSequence option) {
        this.option = option;
    }
}
