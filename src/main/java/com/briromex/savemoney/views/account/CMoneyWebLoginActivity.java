/*
 * Shows a web login page in a WebView and hands the user id that the page redirects to back to the
 * calling screen. onCreate sets up the WebView and loads COMNEY_LOGIN_URL. The WebViewClient
 * intercepts every navigation. A URL starting with CMONEY_ID_URL ends the activity with RESULT_OK
 * and puts the rest of the URL into the launching intent under ICheckLoginActivity.CMONEY_USER_ID.
 * Any other URL is loaded in the same WebView. The intent field is assigned before the first load,
 * so it is set by the time the client reads it.
 */
package com.briromex.savemoney.views.account;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ActivityCommonWebViewBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.views.BaseActivity;

public class CMoneyWebLoginActivity extends BaseActivity {

    /**
     * The launching intent, reused as the result intent, so any extras the caller sent travel back
     * together with the user id.
     */
    private Intent intent;

    /**
     * Prefix of the redirect that carries the id, and not a page to load; everything after it is
     * taken as the id.
     */
    public static final String CMONEY_ID_URL = "cmopenid://www.cmoney.tw/";
    private static final String COMNEY_LOGIN_URL = "https://www.cmoney.tw/member/CMOpenId/CMOpenId.aspx?origin=http://www.app-origin.example&companyId=8&fromApp=true";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCommonWebViewBinding activityCommonWebViewBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_common_web_view);

        //back button
        activityCommonWebViewBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        //get intent data
        intent = getIntent();

        //set web view
        WebView webView = activityCommonWebViewBinding.webView;
        WebSettings webSettings = webView.getSettings();

        //let the view render depending on the size of content.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);

        //set view to be zoomable
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays active through the built-in controls, while the on-screen zoom buttons
        // are hidden.
        webSettings.setDisplayZoomControls(false);

        //enable java script
        webSettings.setJavaScriptEnabled(true);

        //block mixed http/https content from Build.VERSION_CODES.LOLLIPOP (21) on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith(CMONEY_ID_URL)) {
                    // Takes everything after the prefix, including any path or query text. For
                    // example, a redirect of CMONEY_ID_URL + "12345" yields "12345".
                    String id = url.substring(CMONEY_ID_URL.length());
                    //return the CMoney user id to the caller
                    intent.putExtra(ICheckLoginActivity.CMONEY_USER_ID, id);
                    setResult(RESULT_OK, intent);
                    finish();
                    return true;
                }
                // Loading the URL here and returning true keeps every other link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(COMNEY_LOGIN_URL);
    }
}
