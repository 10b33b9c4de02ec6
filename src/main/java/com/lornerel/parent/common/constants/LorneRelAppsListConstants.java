/*
 * Each constant bundles four Android resource IDs: one mipmap icon and three string resources. The
 * string resources give the app's name, its description and its package name. The getters return
 * the raw int IDs, so callers must resolve them through Resources to get a drawable or text.
 */
package com.lornerel.parent.common.constants;

import com.lornerel.parent.R;

public enum LorneRelAppsListConstants {
    ONE_CORE_CLASS(R.mipmap.one_core_class_icon,R.string.class_txt,R.string.lornerel_class_description,R.string.class_package_txt),
    ONE_CORE_ATTEND(R.mipmap.one_core_attend_icon,R.string.attend_txt,R.string.lornerel_attend_description,R.string.attend_package_txt),
    ONE_CORE_STAFF(R.mipmap.one_core_staff_icon,R.string.staff_txt,R.string.lornerel_staff_description,R.string.staff_package_txt);

    private int appIcon;
    private int appName;
    private int appDesription;
    /**
     * Holds a string resource ID, not the package name itself; the text has to be read from
     * resources.
     */
    private int appPackageName;


    /**
     * The arguments come in the order icon, name, description, package, and every constant above
     * passes them in that same order.
     */
    LorneRelAppsListConstants(int appIcon, int appName,int appDescription,int appPackageName)
    {
        this.appIcon =appIcon;
        this.appName=appName;
        this.appDesription=appDescription;
        this.appPackageName=appPackageName;

    }

    public int getappIcon() {
        return appIcon;
    }

    public int getappName() {
        return appName;
    }

    public int getappDescription() {
        return appDesription;
    }

    public int getappPackageName() {
        return appPackageName;
    }
}
