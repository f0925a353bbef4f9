/*
 * Stand-in for Play Services Vision's BarcodeDetector (play-services-vision, a device barcode reader
 * that can't be had here): decodes each frame's Bitmap with zxing (MultiFormatReader over an
 * RGBLuminanceSource of the Bitmap's pixels, trying a hybrid then a global-histogram binarizer),
 * limited to the formats given to Builder.setBarcodeFormats (all the formats Barcode declares when
 * none are given). A frame yields at most one Barcode (key 0 of the SparseArray); none when zxing
 * finds nothing. Always operational.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeDetector extends Detector<Barcode> {
    /**
     * Only these four formats are mapped, while the public detector also reads others, such as
     * QR_CODE; bits for any other format are ignored here.
     */
    private static final int[] FORMATS = {Barcode.CODE_128, Barcode.CODE_39, Barcode.EAN_13, Barcode.EAN_8};
    private static final BarcodeFormat[] ZXING_FORMATS = {
            BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8};

    private final MultiFormatReader reader = new MultiFormatReader();

    private BarcodeDetector(int formats) {
        List<BarcodeFormat> possible = new ArrayList<>();
        for (int i = 0; i < FORMATS.length; i++) {
            if (formats == Barcode.ALL_FORMATS || (formats & FORMATS[i]) != 0) {
                possible.add(ZXING_FORMATS[i]);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    public boolean isOperational() {
        // Always true here, whereas the public detector reports false until its native barcode
        // library is available on the device.
        return true;
    }

    @Override
    public synchronized SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> barcodes = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == 0 || height == 0) {
            return barcodes;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Result result = decode(new BinaryBitmap(new HybridBinarizer(source)));
        if (result == null) {
            result = decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        }
        if (result != null) {
            // A frame yields at most one barcode here, under key 0, whereas the public detector
            // can report several barcodes from one frame.
            barcodes.put(0, new Barcode(formatOf(result.getBarcodeFormat()), result.getText(), result.getText()));
        }
        return barcodes;
    }

    private Result decode(BinaryBitmap image) {
        try {
            return reader.decodeWithState(image);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static int formatOf(BarcodeFormat zxingFormat) {
        for (int i = 0; i < ZXING_FORMATS.length; i++) {
            if (ZXING_FORMATS[i] == zxingFormat) {
                return FORMATS[i];
            }
        }
        return Barcode.ALL_FORMATS;
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
