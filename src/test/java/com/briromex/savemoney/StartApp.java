package com.briromex.savemoney;

import android.content.Intent;
import android.view.View;

import com.briromex.savemoney.views.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: what a phone does when the app is opened. Runs the backend stand-in server, points the
 * remote config's serverDomain at it, launches the manifest's launcher activity, lets it reach
 * MainActivity and prints what the home screen shows. Not part of the test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("backend stand-in server at " + TestApp.serverUrl());
        TestApp.open();
        Intent intent = TestApp.nextStarted(MainActivity.class);
        MainActivity main = TestApp.launch(MainActivity.class, intent);
        View screen = main.getWindow().getDecorView();
        TestApp.idleUntil("the home screen's data", () -> TestApp.texts(screen).size() > 20);
        System.out.println("MainActivity shows:");
        for (String text : TestApp.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
