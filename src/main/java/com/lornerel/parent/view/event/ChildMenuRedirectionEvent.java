/*
 * Groups a String uniqueId, two ints named menuTypeId and paretMenuId, and a DrawerLayout
 * reference. All four are given to the constructor, and each has its own getter and setter.
 */
package com.lornerel.parent.view.event;

import androidx.drawerlayout.widget.DrawerLayout;

public class ChildMenuRedirectionEvent {
    private String uniqueId;
    private int menuTypeId, paretMenuId;
    /**
     * Keeping the DrawerLayout itself lets a receiver act on that same drawer instance, for
     * instance to close it.
     */
    private DrawerLayout mDrawerLayout;

    /**
     * menuTypeId and paretMenuId are adjacent int parameters, so passing them swapped compiles
     * without error and stores each value in the other's field.
     */
    public ChildMenuRedirectionEvent(String uniqueId, int menuTypeId, int paretMenuId, DrawerLayout mDrawerLayout) {
        this.uniqueId = uniqueId;
        this.menuTypeId = menuTypeId;
        this.paretMenuId = paretMenuId;
        this.mDrawerLayout = mDrawerLayout;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getMenuTypeId() {
        return menuTypeId;
    }

    public void setMenuTypeId(int menuTypeId) {
        this.menuTypeId = menuTypeId;
    }

    public int getParetMenuId() {
        return paretMenuId;
    }

    public void setParetMenuId(int paretMenuId) {
        this.paretMenuId = paretMenuId;
    }

    public DrawerLayout getmDrawerLayout() {
        return mDrawerLayout;
    }

    public void setmDrawerLayout(DrawerLayout mDrawerLayout) {
        this.mDrawerLayout = mDrawerLayout;
    }
}
