/*
 * Describes one menu item, optionally tied to a child by id, names and image URL, together with
 * its type id, name, description, order, and its visibility, mandatory, edit and new-icon flags.
 * It is Serializable and is held in lists by FamilyBaseResponse and MenuResponseVO; every accessor
 * stores or returns the value unchanged.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;

public class MenuDetails implements Serializable {

    private String ChildImageURL;
    /**
     * Reads 0 when the item was never tied to a child.
     */
    private int ChildId;
    private String ChildFirstName;
    private String ChildLastName;
    private String Description;
    private boolean IsEditable;
    private boolean IsMandatory;
    private boolean IsVisible;
    /**
     * An int code with no mapping in this class.
     */
    private int MenuTypeId;
    private String Name;
    private String UniqueId;
    /**
     * Kept as a String, so ordering by it as text puts "10" before "9"; a numeric order needs
     * parsing first, and parsing fails for non-numeric values.
     */
    private String MenuOrder;
    /**
     * Each object keeps its own copy of this flag. Setting it here does not set the like-named
     * flag on MenuResponseVO or MenuChildVO.
     */
    private boolean ShowNewIcon;

    public String getChildImageURL() {
        return ChildImageURL;
    }

    public void setChildImageURL(String childImageURL) {
        ChildImageURL = childImageURL;
    }

    public int getChildId() {
        return ChildId;
    }

    public void setChildId(int childId) {
        ChildId = childId;
    }

    public String getChildFirstName() {
        return ChildFirstName;
    }

    public void setChildFirstName(String childFirstName) {
        ChildFirstName = childFirstName;
    }

    public String getChildLastName() {
        return ChildLastName;
    }

    public void setChildLastName(String childLastName) {
        ChildLastName = childLastName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public boolean isEditable() {
        return IsEditable;
    }

    public void setEditable(boolean editable) {
        IsEditable = editable;
    }

    public boolean isMandatory() {
        return IsMandatory;
    }

    public void setMandatory(boolean mandatory) {
        IsMandatory = mandatory;
    }

    public boolean isVisible() {
        return IsVisible;
    }

    public void setVisible(boolean visible) {
        IsVisible = visible;
    }

    public int getMenuTypeId() {
        return MenuTypeId;
    }

    public void setMenuTypeId(int menuTypeId) {
        MenuTypeId = menuTypeId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

    public String getMenuOrder() {
        return MenuOrder;
    }

    public void setMenuOrder(String menuOrder) {
        MenuOrder = menuOrder;
    }

    public boolean isShowNewIcon() {
        return ShowNewIcon;
    }

    public void setShowNewIcon(boolean showNewIcon) {
        ShowNewIcon = showNewIcon;
    }
}
