/*
 * Holds four int values for an app entry (icon, name, description and package name), set together
 * through the only constructor and changeable afterward through setters.
 */
package com.lornerel.parent.common.valueobjects;

public class LorneRelAppsVO {

     private int appIcon;

     private int appName;

     private int appDescription;

     private int appPackageName;

    /**
     * All four parameters are int, so the compiler cannot catch swapped arguments; and since there
     * is no no-arg constructor, tools that need one cannot create this class.
     */
    public LorneRelAppsVO(int appIcon, int appName, int appDescription, int appPackageName) {
        this.appIcon = appIcon;
        this.appName = appName;
        this.appDescription = appDescription;
        this.appPackageName = appPackageName;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(int appIcon) {
        this.appIcon = appIcon;
    }

    public int getAppName() {
        return appName;
    }

    public void setAppName(int appName) {
        this.appName = appName;
    }

    public int getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(int appDescription) {
        this.appDescription = appDescription;
    }

    public int getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(int appPackageName) {
        this.appPackageName = appPackageName;
    }
}
