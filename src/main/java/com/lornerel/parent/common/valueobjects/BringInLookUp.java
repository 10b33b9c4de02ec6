/*
 * Holds one group of bring-in choices: a selection type, a type name, a sort order and the list of
 * BringInList items in that group. Plain getters and setters store each value as given, with no
 * checks.
 */
package com.lornerel.parent.common.valueobjects;

import java.io.Serializable;
import java.util.ArrayList;

public class BringInLookUp implements Serializable {

    private String SelectionType;
    private int SortOrder;
    private String TypeName;
    /**
     * Null until setList is called; the getter returns this same list object, so changes made
     * through it show up here.
     */
    private ArrayList<BringInList> List;

    public String getSelectionType() {
        return SelectionType;
    }

    public void setSelectionType(String selectionType) {
        SelectionType = selectionType;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public ArrayList<BringInList> getList() {
        return List;
    }

    public void setList(ArrayList<BringInList> list) {
        List = list;
    }
}
