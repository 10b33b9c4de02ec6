/*
 * Holds one payment menu entry as plain fields with a getter and setter each, and does nothing
 * beyond storing and returning values. Booleans start false, ints start at 0 and Strings start
 * null until a setter runs.
 */
package com.lornerel.parent.common.valueobjects;

public class PaymentMenuListVO {
    private String Description;
    /**
     * The accessors drop the leading Is of the flag fields. A tool reading bean properties sees
     * editable, mandatory and visible, while one reading fields sees IsEditable, IsMandatory and
     * IsVisible.
     */
    private boolean IsEditable;
    private boolean IsMandatory;
    private boolean IsVisible;
    /**
     * Stored exactly as given; nothing here sorts entries by it.
     */
    private int MenuOrder;
    private int MenuTypeId;
    private String Name;
    private String UniqueId;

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

    public int getMenuOrder() {
        return MenuOrder;
    }

    public void setMenuOrder(int menuOrder) {
        MenuOrder = menuOrder;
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
}
