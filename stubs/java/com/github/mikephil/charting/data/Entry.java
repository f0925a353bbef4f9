/*
 * Stand-in for MPAndroidChart's Entry (the chart library isn't served here): one point, x and y with
 * an optional data object. Parcelable (entries travel in Bundles); the data object is parcelled
 * when it is Parcelable, and any other non-null data makes writeToParcel throw ParcelFormatException.
 */
package com.github.mikephil.charting.data;

import android.os.Parcel;
import android.os.ParcelFormatException;
import android.os.Parcelable;

public class Entry implements Parcelable {
    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        if (data == null) {
            dest.writeInt(0);
        } else if (data instanceof Parcelable) {
            dest.writeInt(1);
            dest.writeParcelable((Parcelable) data, flags);
        } else {
            throw new ParcelFormatException("Cannot parcel an Entry with non-parcelable data");
        }
    }

    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel source) {
            float x = source.readFloat();
            float y = source.readFloat();
            Object data = source.readInt() == 1 ? source.readParcelable(Entry.class.getClassLoader()) : null;
            return new Entry(x, y, data);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    @Override
    public String toString() {
        return "Entry{x=" + x + ", y=" + y + "}";
    }
}
