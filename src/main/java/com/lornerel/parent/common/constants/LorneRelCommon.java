package com.lornerel.parent.common.constants;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.lornerel.parent.R;

import java.util.Random;

public class LorneRelCommon {
    public static int getRandomColor(Context context) {
        int color = Color.BLACK;
        // Calling nextInt(size) throws IllegalArgumentException if the loading_colors array is
        // empty.
        TypedArray colorList = context.getResources().obtainTypedArray(R.array.loading_colors);
        int size = colorList.length();
        Random random = new Random();
        color = colorList.getColor(random.nextInt(size), Color.BLACK);
        // The TypedArray is recycled only after the color is read, because it cannot be used once
        // recycled.
        colorList.recycle();
        return color;
    }

    /**
     * function used to get first letter of the two words.
     *
     * @param sentence String sentence.
     * @return String.
     */
    public static String getFirstLetter(String sentence) {
        String word = "";
        int cnt=0;
        // Splits on single spaces only. A null sentence throws NullPointerException. For example,
        // "ann  lee may" gives "AL", and "" gives "".
        String[] words = sentence.split(" ");
        for (String string : words) {
            // repeated, leading or trailing spaces give empty parts
            if (string.isEmpty()) {
                continue;
            }
            word += string.charAt(0);
            cnt++;
            if(cnt==2){
                break;
            }
        }
        return word.toUpperCase();
    }
}
