/*
 * Holds thirteen int codes for image categories, numbered 1 through 13 with no gaps and no
 * repeats. Any stored or compared code depends on these exact numbers, so changing one changes
 * what that code means everywhere.
 */
package com.lornerel.parent.common.constants;

public class LorneRelAppImageTypeConstants {
    public static final int StaffImages=1;
    public static final int ChildImages=2;
    public static final int ChildImages_Thumbnails=3;
    public static final int ParentImages=4;
    public static final int ClassroomImages=5;
    public static final int AuthPersonImages=6;
    public static final int UserImages=7;
    public static final int CenterImages=8;
    public static final int CompanyImages=9;
    public static final int NoImageCompanyorCenter=10;
    public static final int NoImage =11;
    public static final int NoImageClassroom =12;
    public static final int NoImageAgency =13;
}
