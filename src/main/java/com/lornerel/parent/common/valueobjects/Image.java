package com.lornerel.parent.common.valueobjects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device image by file path, with its selected state in the picker. Parcelable, so the picker
 * can return the chosen images in an Intent ("images").
 */
public class Image implements Parcelable {
    public String path;
    public boolean isSelected;

    public Image(String path, boolean isSelected) {
        this.path = path;
        this.isSelected = isSelected;
    }

    protected Image(Parcel in) {
        path = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
