/*
 * Represents one lookup entry with a key, value, sort order, selected flag and a long child id,
 * all held as plain fields with no checks.
 */
package com.lornerel.parent.common.valueobjects;

public class CommonLookUpVO {

    private boolean IsSelected;
    private String Key;
    private int SortOrder ;
    private String Value;
    /**
     * A long, unlike the int ids in the other classes; the accessors keep the underscore, as
     * get_childId and set_childId.
     */
    private long _childId;

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public long get_childId() {
        return _childId;
    }

    public void set_childId(long _childId) {
        this._childId = _childId;
    }
}
