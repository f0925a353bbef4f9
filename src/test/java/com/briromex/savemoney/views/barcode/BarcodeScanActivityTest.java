/*
 * Renders an EAN-13 barcode to a PNG, sets the camera.picture property to its path, grants camera
 * permission and opens the scanner from the home screen. scan then calls surfaceCreated on every
 * callback of the surface holder to start the preview. stopCamera calls surfaceDestroyed on the
 * same callbacks after each test and clears the property. A known code must open
 * ProductInformationActivity for P1001; an unknown code must show a not-found dialog whose button
 * opens SearchActivity.
 */
package com.briromex.savemoney.views.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.fragment.app.DialogFragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.briromex.savemoney.views.search.SearchActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Barcode scan: the camera sees a barcode, ten reads pick it, the server names its product. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanActivityTest {
    /**
     * scan sets this field. It stays null when a test fails before scan reaches the surface, which
     * is why the teardown checks for null.
     */
    private SurfaceView surface;

    @After
    public void stopCamera() {
        if (surface != null) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                // This mirrors the surfaceCreated calls in scan, so whatever the preview started
                // is told that the surface is gone before the next test.
                callback.surfaceDestroyed(holder);
            }
        }
        System.clearProperty("camera.picture");
    }

    /** Points the camera at an EAN-13 barcode, opens the scanner from the home screen and starts its preview. */
    private BarcodeScanActivity scan(String barcode) throws IOException {
        // 380 by 160 is the smallest size asked for. The returned matrix can be wider, which is
        // why the loops use its own width and height.
        BitMatrix matrix = new EAN13Writer().encode(barcode, BarcodeFormat.EAN_13, 380, 160);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set bits are bars and become black; everything else is white.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File picture = File.createTempFile("barcode", ".png");
        // deleteOnExit removes the file when the JVM ends, not when the test ends.
        picture.deleteOnExit();
        ImageIO.write(image, "png", picture);
        System.setProperty("camera.picture", picture.getPath());
        // Permission is granted before the scanner opens, since the activity is created right
        // after this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        MainActivity main = TestApp.openToMain();
        main.findViewById(R.id.scan_button_click_area).performClick();
        BarcodeScanActivity activity = TestApp.launch(BarcodeScanActivity.class, TestApp.nextStarted(BarcodeScanActivity.class));
        surface = activity.findViewById(R.id.surfaceView);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return activity;
    }

    @Test
    public void knownBarcodeOpensItsProduct() throws IOException {
        // EAN13Writer checks the check digit of 13-digit input, so both codes carry a correct one.
        // For 471001800001, weights 1 and 3 give 13 + 3 × 9 = 40, so the check digit is 0.
        scan("4710018000010");
        assertEquals("P1001", TestApp.nextStarted(ProductInformationActivity.class).getStringExtra("Product Id"));
    }

    @Test
    public void unknownBarcodeShowsNotFoundWhoseButtonOpensTextSearch() throws IOException {
        BarcodeScanActivity activity = scan("4710018009990");
        DialogFragment dialog = TestApp.dialog(activity);
        // The dialog's texts are passed as the failure message, so a miss prints everything the
        // dialog shows.
        assertTrue(TestApp.texts(dialog.getView()).toString(), TestApp.texts(dialog.getView()).contains("找不到這個條碼\uD83D\uDE23"));
        dialog.getView().findViewById(R.id.positive_button).performClick();
        TestApp.nextStarted(SearchActivity.class);
    }
}
