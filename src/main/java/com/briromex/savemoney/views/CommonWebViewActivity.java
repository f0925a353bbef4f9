package com.briromex.savemoney.views;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ActivityCommonWebViewBinding;
import com.briromex.savemoney.handler.OnSingleClickListener;

/**
 * Shows the page whose address comes in the URL extra (help and Q&A pages, privacy policy and
 * pushed links). Links open inside the same web view, and back steps through the page history
 * before it leaves the screen.
 */
public class CommonWebViewActivity extends BaseActivity {

    public static final String URL = "Url for this web view to show";

    private ActivityCommonWebViewBinding activityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_web_view);
        activityBinding.setLifecycleOwner(this);

        //back button
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        //set web view
        WebView webView = activityBinding.webView;
        WebSettings webSettings = webView.getSettings();

        //let the view render depending on the size of content.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);

        //set view to be zoomable
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        //enable java script
        webSettings.setJavaScriptEnabled(true);

        //allow some passive http content, such as images, on https pages
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link stays in this web view instead of going to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                activityBinding.toolbar.setTitle(view.getTitle());
            }
        });

        // A missing extra leaves the page blank.
        String url = getIntent().getStringExtra(URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (activityBinding.webView.canGoBack()) {
            activityBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
