/*
 * Groups a list of MenuDetails under one id and name, with its own show-new-icon flag.
 */
package com.lornerel.parent.common.response;

import java.util.ArrayList;

public class MenuResponseVO {

    private ArrayList<MenuDetails> menuDetails;
    private int Id;
    private String Name;
    private boolean ShowNewIcon;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public ArrayList<MenuDetails> getMenuDetails() {
        // Creates and keeps an empty list the first time it finds null, so callers can add items
        // through the returned list, which changes this object.
        if (menuDetails == null) {
            menuDetails = new ArrayList<>();
        }
        return menuDetails;
    }

    public void setMenuDetails(ArrayList<MenuDetails> menuDetails) {
        this.menuDetails = menuDetails;
    }

    public boolean isShowNewIcon() {
        return ShowNewIcon;
    }

    public void setShowNewIcon(boolean showNewIcon) {
        ShowNewIcon = showNewIcon;
    }
}
