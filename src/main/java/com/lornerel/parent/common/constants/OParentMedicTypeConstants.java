/*
 * Maps each medical reminder type id from 1 to 5 to the texts used to present it: a popup header,
 * name and period column titles, a type word and a help line. The five static lookups take an id
 * and scan values() in declaration order. Each returns one field of the constant whose medicType
 * equals the id, or "-" when no constant matches. The instance getters and setters read and write
 * those same fields on one constant.
 */
package com.lornerel.parent.common.constants;

public enum OParentMedicTypeConstants {

    MEDICATION_EXPIRATION(1,"Medication Expiration","Medication","Expiration Date","medications","*Please replenish the above medications"),
    IMMUNIZATION_DUE(2,"Immunization Due","Immunization","Due On","immunizations","*Please complete the above immunization and confirm"),
    /**
     * Ids 3 and 4 carry an empty help line, unlike 1, 2 and 5.
     */
    IMMUNIZATION_EXPIRE(3,"Immunization Expiration","Immunization","Due On","immunizations",""),
    PHYSICAL_HEALTH_REMAINDER(4,"Physical Health Exam Due","Immunization","Due On","immunizations",""),
    IMMUNIZATION_MISSING(5,"Immunization Due","Immunization","Due On","immunizations","*Please complete the above immunization and confirm");

    /**
     * This is the id the static lookups match on. The ids 1 to 5 are unique, so the first match
     * found is the only one.
     */
    private int medicType;
    private String medicPopupHeaderText;
    private String medicNameTitleText;

    private String medicPeriodTitleText;

    private String medicTypeText;

    private String bottomHelpText;
    OParentMedicTypeConstants(int medicType, String medicPopupHeaderText, String medicNameTitleText, String medicPeriodTitleText, String medicTypeText, String bottomHelpText){
        this.medicType = medicType;
        this.medicPopupHeaderText = medicPopupHeaderText;
        this.medicNameTitleText = medicNameTitleText;
        this.medicPeriodTitleText = medicPeriodTitleText;
        this.medicTypeText = medicTypeText;
        this.bottomHelpText = bottomHelpText;
    }

    /**
     * Example: id 5 fails against constants 1 to 4, matches IMMUNIZATION_MISSING and returns
     * "Immunization Due", the same text id 2 gives. Id 0 or 6 matches nothing and returns "-".
     * Each call to values() builds a new array, so every lookup pays for that copy plus at most
     * five comparisons.
     */
    public static String getHeaderTextByMedicId(int medicType){
        for (OParentMedicTypeConstants typeEnum : OParentMedicTypeConstants.values()){
            if (typeEnum.medicType == medicType){
                return typeEnum.medicPopupHeaderText;
            }
        }
        return "-";
    }

    /**
     * This uses the same scan as the header lookup. Ids 2 to 5 all return "Immunization", so the
     * result cannot tell those types apart.
     */
    public static String getNameTextByMedicId(int medicType){
        for (OParentMedicTypeConstants typeEnum : OParentMedicTypeConstants.values()){
            if (typeEnum.medicType == medicType){
                return typeEnum.medicNameTitleText;
            }
        }
        return "-";
    }

    /**
     * This uses the same scan. Ids 2 to 5 all return "Due On", and only id 1 returns "Expiration
     * Date".
     */
    public static String getPeriodTextByMedicId(int medicType){
        for (OParentMedicTypeConstants typeEnum : OParentMedicTypeConstants.values()){
            if (typeEnum.medicType == medicType){
                return typeEnum.medicPeriodTitleText;
            }
        }
        return "-";
    }

    /**
     * This uses the same scan. It returns "medications" for id 1 and "immunizations" for ids 2 to
     * 5.
     */
    public static String getMedicTypeTextByMedicId(int medicType){
        for (OParentMedicTypeConstants typeEnum : OParentMedicTypeConstants.values()){
            if (typeEnum.medicType == medicType){
                return typeEnum.medicTypeText;
            }
        }
        return "-";
    }

    /**
     * Ids 3 and 4 return an empty string, which differs from the "-" returned for an unknown id,
     * so callers can tell missing help text from an unmatched id.
     */
    public static String getBottomHelpTextByMedicId(int medicType){
        for (OParentMedicTypeConstants typeEnum : OParentMedicTypeConstants.values()){
            if (typeEnum.medicType == medicType){
                return typeEnum.bottomHelpText;
            }
        }
        return "-";
    }

    public int getMedicType() {
        return medicType;
    }

    public void setMedicType(int medicType) {
        this.medicType = medicType;
    }

    public String getMedicPopupHeaderText() {
        return medicPopupHeaderText;
    }

    public void setMedicPopupHeaderText(String medicPopupHeaderText) {
        this.medicPopupHeaderText = medicPopupHeaderText;
    }

    public String getMedicNameTitleText() {
        return medicNameTitleText;
    }

    public void setMedicNameTitleText(String medicNameTitleText) {
        this.medicNameTitleText = medicNameTitleText;
    }

    public String getMedicPeriodTitleText() {
        return medicPeriodTitleText;
    }

    public void setMedicPeriodTitleText(String medicPeriodTitleText) {
        this.medicPeriodTitleText = medicPeriodTitleText;
    }

    public String getMedicTypeText() {
        return medicTypeText;
    }

    public void setMedicTypeText(String medicTypeText) {
        this.medicTypeText = medicTypeText;
    }

    public String getBottomHelpText() {
        return bottomHelpText;
    }

    public void setBottomHelpText(String bottomHelpText) {
        this.bottomHelpText = bottomHelpText;
    }
}
