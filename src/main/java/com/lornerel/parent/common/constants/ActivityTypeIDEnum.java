/*
 * Numbers the activity types 1 to 15 in declaration order, so each id equals ordinal() plus one,
 * and gives each a display name; turning an id back into a constant needs a scan over values().
 */
package com.lornerel.parent.common.constants;

public enum ActivityTypeIDEnum{

    SIGN_IN(1,"Checked In"),
    SIGN_OUT(2,"Checked Out"),
    ABSECNCE(3,"Absence"),
    ACTIVITY(4,"Activity"),
    FOOD(5,"Food"),
    NAP(6,"Nap"),
    DIAPER(7,"Diaper"),
    INCIDENTS(8,"Incidents"),
    NOTES(9,"Notes"),
    HOMEWORK(10,"Homework"),
    MEDICAL(11,"Medical"),
    ACTIVITY_SUMMARY(12,"ActivitySummary"),
    BRING_IN(13,"Bring In"),
    BOTTLES(14,"Bottles"),
    MEDICINES(15,"Medicine");

    private final int id;
    private final String name;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    private  ActivityTypeIDEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
