/*
 * Holds integer ids for form fields, field types and content categories, read directly as static
 * constants.
 */
package com.lornerel.parent.common.constants;

public class OParentFieldTypeIdConstants {

    public static final int medicationID = 7;
    public static final int specialDietsID = 8;
    public static final int specialDietsFields = 18;

    /**
     * Ids repeat across groups: 17 is both medicationGroupID and CONFIRM_ACCOUNT_NUMER, and 11 is
     * both otherMedicationID and STATE_FIELD_ID. A single switch that mixes groups therefore
     * cannot tell such pairs apart.
     */
    public static final int medicationGroupID = 17;
    public static final int otherMedicationID = 11;

    public static final int NAMEFIELDID = 64; //Primary parent name and Authorized person name
    public static final int RELEATIONSHIPFIELDID = 65; // relationship field id
    public static final int CELLPHONEFIELDID = 49; // cellPhoneField id
    /**
     * The type ids here (102, 100) and field ids (78, 77) are separate numbers, so a field's type
     * and its id must be checked against the matching constant.
     */
    public static final int DROPDOWNFIELDTYPEID=102;
    public static final int DROPDOWNFIELDID=78;
    public static final int TEXTVIEWFIELDTYPEID=100;
    public static final int TEXTVIEWFIELDID=77;
    public static final int AllergiesID = 6;


    public static final int ROUTING_NUMER = 15;
    public static final int ACCOUNT_NUMER = 16;
    public static final int CONFIRM_ACCOUNT_NUMER = 17;

    public static final int IFSPID = 10;

    public static final int STATE_FIELD_ID = 11;
    public static final int COUNTRY_FIELD_ID = 22;

    /**
     * Category values run from 0 to 3, with 0 standing for all categories.
     */
    public static final int CATEGORYALL=0;
    public static final int CATEGORYMEAL=1;
    public static final int CATEGORYEVENTS=2;
    public static final int CATEGORYLESSONS=3;

}
