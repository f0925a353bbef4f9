/*
 * Follows an offer from the product page into the shopping-site web screen. It checks the URL
 * loaded into the WebView, the site name in the toolbar, and the copy, open-in-browser and share
 * menu actions. Menu items are clicked through the Robolectric activity shadow, and each action's
 * intent is read back with getNextStartedActivity in the order the actions ran.
 */
package com.briromex.savemoney.views.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A shopping-site offer opened from the product page: its page, its site, and the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ShoppingSiteProductWebActivityTest {

    @Test
    public void offerLoadsItsPageShowsItsSiteAndCopiesOpensAndSharesTheLink() {
        ProductInformationActivity detail = TestApp.openProduct("無糖綠茶 600ml");
        TestApp.tap(detail.getWindow().getDecorView(), "無糖綠茶 600ml x24瓶");
        ShoppingSiteProductWebActivity web = TestApp.launch(ShoppingSiteProductWebActivity.class,
                TestApp.nextStarted(ShoppingSiteProductWebActivity.class));
        // The expected link is the server base URL plus the offer's shop page with a utm_source
        // query. The same string must reach the WebView, the clipboard, the view intent and the
        // share text.
        String link = TestApp.serverUrl() + "pages/shop/W2003?utm_source=app";
        WebView page = web.findViewById(R.id.webView);
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
        assertTrue(TestApp.texts(web.findViewById(R.id.toolbar)).contains("樂購網"));
        ImageView logo = web.findViewById(R.id.website_icon_imageView);
        // Either a loaded logo or a visible title text ends the wait, so it passes whichever way
        // the site header shows.
        TestApp.idleUntil("the site's logo or name", () -> logo.getDrawable() != null
                || web.findViewById(R.id.website_title_textView).getVisibility() == View.VISIBLE);

        shadowOf(web).clickMenuItem(R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("連結複製成功", ShadowToast.getTextOfLatestToast());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Gives the shadow package manager a browser activity for VIEW intents on this link, so
        // the open-in-browser action has an activity to start.
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), browser);
        shadowOf(web).clickMenuItem(R.id.action_open_in_browser);
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());

        shadowOf(web).clickMenuItem(R.id.action_share);
        // Sharing starts a chooser whose EXTRA_INTENT holds the real share intent. Its subject
        // quotes the offer title, and its text ends with the link after a ">> " marker.
        Intent share = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("快來看看～我發現了好東西「無糖綠茶 600ml x24瓶」", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(">> " + link));
    }
}
