package com.lornerel.parent.view.event;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A top-level menu entry was tapped: its title and id, and the drawer to close.
 */
public class HomeMenuRedirectionEvent {
    private String title;
    private int menuId;
    private DrawerLayout mDrawerLayout;

    public HomeMenuRedirectionEvent(String title, int menuId, DrawerLayout mDrawerLayout) {
        this.title = title;
        this.menuId = menuId;
        this.mDrawerLayout = mDrawerLayout;
    }

    public int getMenuId() {
        return menuId;
    }

    public DrawerLayout getmDrawerLayout() {
        return mDrawerLayout;
    }
}
