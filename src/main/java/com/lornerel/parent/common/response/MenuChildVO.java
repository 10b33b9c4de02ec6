/*
 * Holds one menu entry: type id, unique id, title, an int icon, a parent menu id and a
 * show-new-icon flag. Unlike MenuDetails it is not Serializable, so it cannot be placed in a
 * Java-serialized object graph as it stands.
 */
package com.lornerel.parent.common.response;

 public class MenuChildVO {

    private int MenuTypeId;
    private String UniqueId;
    private String title;
    private int icon;
    /**
     * An int parent reference that defaults to 0 when unset; nothing here checks that it matches
     * another entry.
     */
    private int paretMenuId;
    private boolean ShowNewIcon;

    public int getMenuTypeId() {
        return MenuTypeId;
    }

    public void setMenuTypeId(int menuTypeId) {
        MenuTypeId = menuTypeId;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getParetMenuId() {
        return paretMenuId;
    }

    public void setParetMenuId(int paretMenuId) {
        this.paretMenuId = paretMenuId;
    }

    public boolean isShowNewIcon() {
        return ShowNewIcon;
    }

    public void setShowNewIcon(boolean showNewIcon) {
        ShowNewIcon = showNewIcon;
    }
}
