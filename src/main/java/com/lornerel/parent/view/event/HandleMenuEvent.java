package com.lornerel.parent.view.event;

/**
 * A menu group at this position was expanded or collapsed.
 */
public class HandleMenuEvent {
    private int position;
    private boolean isExpand;

    public HandleMenuEvent(int position, boolean isExpand) {
        this.position = position;
        this.isExpand = isExpand;
    }

    public int getPosition() {
        return position;
    }

    public boolean isExpand() {
        return isExpand;
    }
}
