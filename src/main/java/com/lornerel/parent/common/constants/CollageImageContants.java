/*
 * Links each collage frame name, such as "three_2", to an orientation string, and
 * getOrientationByFrameName looks one up from the other. Frame names are unique here but
 * orientation strings repeat, with "HORIZONTAL" used by two_1, three_5 and four_7, so an
 * orientation cannot be mapped back to one frame.
 */
package com.lornerel.parent.common.constants;

public enum CollageImageContants {

    /**
     * Each frame name starts with the image count in the constant's name; there are two frames for
     * two images, six for three, eight for four and seven for five.
     */
    VIEW_TWO_1("HORIZONTAL","two_1"),
    VIEW_TWO_2("VERTICAL","two_2"),
    VIEW_THREE_1("VERTICAL_HORIZONTAL_SPLIT","three_1"),
    VIEW_THREE_2("HORIZONTAL_VERTICAL_SPLIT","three_2"),
    VIEW_THREE_3("VERTICAL_FIRST_HORIZONTAL_SPLIT","three_3"),
    VIEW_THREE_4("HORIZONTAL_FIRST_VERTICAL_SPLIT","three_4"),
    VIEW_THREE_5("HORIZONTAL","three_5"),
    VIEW_THREE_6("VERTICAL","three_6"),
    VIEW_FOUR_1("VERTICAL_EQUAL_SPLIT","four_1"),
    VIEW_FOUR_2("VERTICAL_THREE_VIEW_LAST_HORIZONTAL_SPLIT","four_2"),
    VIEW_FOUR_3("VERTICAL_HORIZONTAL_SPLIT","four_3"),
    VIEW_FOUR_4("HORIZONTAL_VERTICAL_SPLIT","four_4"),
    VIEW_FOUR_5("VERTICAL_THREE_VIEW_INBETWEEN_HORIZONTAL_SPLIT","four_5"),
    VIEW_FOUR_6("HORIZONTAL_THREE_VIEW_INBETWEEN_VERTICAL_SPLIT","four_6"),
    VIEW_FOUR_7("HORIZONTAL","four_7"),
    VIEW_FOUR_8("VERTICAL","four_8"),
    VIEW_FIVE_1("VERTICAL_VIEW_WITH_FIRST_TWO_SPLIT_NEXT_THREE_HORIZONTAL_SPLIT","five_1"),
    VIEW_FIVE_2("HORIZONTAL_VIEW_WITH_FIRST_TWO_SPLIT_NEXT_THREE_VERTICAL_SPLIT","five_2"),
    VIEW_FIVE_3("VERTICAL_VIEW_WITH_FIRST_ONE_NEXT_FOUR_HORIZONTAL_SPLIT","five_3"),
    VIEW_FIVE_4("HORIZONTAL_VIEW_WITH_FIRST_ONE_NEXT_FOUR_VERTICAL_SPLIT","five_4"),
    VIEW_FIVE_5("VERTICAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW","five_5"),
    VIEW_FIVE_6("HORIZONTAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW","five_6"),
    VIEW_FIVE_7("VERTICAL_THREE_VIEW_TOP_SINGLE_VIEW","five_7");
    


    private String orientation;
    private String frameName;


     /**
      * The second argument is stored as frameName, the string that the lookup matches against.
      */
     CollageImageContants(String orientation, String frameId) {
        this.orientation = orientation;
        this.frameName = frameId;
    }

    /**
     * Matching is exact and case-sensitive. Because equals is called on the stored name, a null
     * argument simply fails to match. Both null and an unknown name such as "six_1" return
     * "Invalid Frame Name".
     */
    public static String getOrientationByFrameName(String frameName){
        for (CollageImageContants imageContants : values()){
            if (imageContants.getFrameName().equals(frameName))
                return imageContants.getOrientation();
        }
        return "Invalid Frame Name";
    }

     public String getOrientation() {
        return orientation;
    }

    public String getFrameName() {
        return frameName;
    }
}
