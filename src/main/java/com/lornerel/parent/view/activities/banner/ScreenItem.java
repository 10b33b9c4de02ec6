/*
 * Holds one slide's title, description and an int image value, each with a getter and setter; the
 * constructor sets all three.
 */
package com.lornerel.parent.view.activities.banner;

public class ScreenItem {

    String Title,Description;
    /**
     * The image is stored as a plain int, unlike the adapter's content objects, which carry an
     * image URL string.
     */
    int ScreenImg;

    public ScreenItem(String title, String description, int screenImg) {
        Title = title;
        Description = description;
        ScreenImg = screenImg;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getScreenImg() {
        return ScreenImg;
    }

    public void setScreenImg(int screenImg) {
        ScreenImg = screenImg;
    }
}
