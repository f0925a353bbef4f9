/*
 * Stand-in for Play Services Vision's CameraSource (play-services-vision; the camera is a device that
 * can't be had here). The camera "sees" one image file named by a Java system property:
 *   -Dcamera.picture=/path/to/image.png   (PNG or JPEG; read when start() is called)
 * start(SurfaceHolder) needs the CAMERA permission (SecurityException otherwise, as on a phone) and
 * throws IOException when the setting is missing or the file can't be read or decoded (no camera).
 * It reads the file's bytes and decodes them with BitmapFactory.decodeByteArray (works in
 * Robolectric's legacy and native graphics modes); then a daemon thread ("CameraSource stand-in")
 * hands that Bitmap as a Frame to the detector every 100 ms - so the detector's Processor callbacks
 * run on that thread - until stop() or release(), which wait for the thread to end (no callback
 * follows them, unless they are called from a callback). takePicture(shutter, picture) while started
 * posts shutter.onShutter() and picture.onPictureTaken(the file's bytes as read by start()) to the
 * main looper, where a test's idle() runs them; when not started it does nothing.
 * Robolectric creates no SurfaceView surfaces: a test calls the holder's callbacks itself, e.g.
 *   for (SurfaceHolder.Callback c : shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks())
 *       c.surfaceCreated(holder);
 * after granting CAMERA with shadowOf(application).grantPermissions(Manifest.permission.CAMERA).
 */
package com.google.android.gms.vision;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CameraSource {
    public static final String PICTURE_SETTING = "camera.picture";
    private static final long FRAME_INTERVAL_MS = 100;

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    private final Context context;
    private final Detector<?> detector;
    private Thread cameraThread;
    private volatile boolean running;
    private byte[] pictureBytes;

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (this) {
            if (cameraThread != null) {
                return this;
            }
            if (context.checkPermission(Manifest.permission.CAMERA, android.os.Process.myPid(),
                    android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("CameraSource stand-in: the CAMERA permission is not granted");
            }
            String path = System.getProperty(PICTURE_SETTING);
            if (path == null || path.isEmpty()) {
                throw new IOException("CameraSource stand-in: no camera picture set (-D" + PICTURE_SETTING + "=...)");
            }
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            final Bitmap frameBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (frameBitmap == null) {
                throw new IOException("CameraSource stand-in: cannot decode " + path);
            }
            pictureBytes = bytes;
            running = true;
            cameraThread = new Thread(() -> {
                while (running) {
                    detector.receiveFrame(new Frame.Builder().setBitmap(frameBitmap).build());
                    try {
                        Thread.sleep(FRAME_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "CameraSource stand-in");
            cameraThread.setDaemon(true);
            cameraThread.start();
        }
        return this;
    }

    public void stop() {
        Thread thread;
        synchronized (this) {
            thread = cameraThread;
            cameraThread = null;
            running = false;
        }
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void release() {
        stop();
    }

    public void takePicture(final ShutterCallback shutter, final PictureCallback pictureCallback) {
        final byte[] data;
        synchronized (this) {
            if (cameraThread == null) {
                return;
            }
            data = pictureBytes.clone();
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (pictureCallback != null) {
                pictureCallback.onPictureTaken(data);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final Detector<?> detector;

        public Builder(Context context, Detector<?> detector) {
            if (context == null) {
                throw new IllegalArgumentException("No context supplied.");
            }
            if (detector == null) {
                throw new IllegalArgumentException("No detector supplied.");
            }
            this.context = context;
            this.detector = detector;
        }

        /** Accepted; the stand-in's picture is always in focus. */
        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        /** Accepted; the stand-in's picture is always in focus. */
        public Builder setFocusMode(String focusMode) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(context, detector);
        }
    }
}
