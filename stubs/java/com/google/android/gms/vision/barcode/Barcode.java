/*
 * Stand-in for Play Services Vision's Barcode (play-services-vision, a device barcode reader that
 * can't be had here): one barcode found by the stand-in BarcodeDetector (zxing). The format
 * constants are the ones the app asks for; ALL_FORMATS (0) means all of them.
 */
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;
    public static final int CODE_128 = 1;
    public static final int CODE_39 = 2;
    public static final int EAN_13 = 32;
    public static final int EAN_8 = 64;

    /** One of the format constants above. */
    public int format;
    /** The barcode's value as encoded. */
    public String rawValue;
    /** The value for display; for these 1D formats the same text as rawValue. */
    public String displayValue;

    public Barcode() {
    }

    Barcode(int format, String rawValue, String displayValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
    }

    @Override
    public String toString() {
        return "Barcode{format=" + format + ", rawValue=" + rawValue + "}";
    }
}
