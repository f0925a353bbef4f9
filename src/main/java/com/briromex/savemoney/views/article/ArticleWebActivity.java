package com.briromex.savemoney.views.article;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.briromex.savemoney.R;
import com.briromex.savemoney.databinding.ActivityArticleWebBinding;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.handler.UserBehavior;
import com.briromex.savemoney.models.article.ExternalArticle;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.viewmodels.article.ArticleWebViewModel;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.dialog.UserBehaviorDialog;

/**
 * Shows an external article (the ARTICLE extra) in a web view. The bookmark button adds the
 * article to the favourites or removes it, for verified members only; the toolbar menu copies,
 * opens or shares the page's link.
 */
public class ArticleWebActivity extends BaseActivity {

    public static final String ARTICLE = "Article model";

    private ActivityArticleWebBinding activityBinding;
    private ArticleWebViewModel viewModel;
    private ExternalArticle article;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_article_web);
        setSupportActionBar(activityBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }

        article = (ExternalArticle) getIntent().getSerializableExtra(ARTICLE);
        viewModel = new ViewModelProvider(this, new ArticleWebViewModel.Factory(article))
                .get(ArticleWebViewModel.class);
        activityBinding.setViewModel(viewModel);
        activityBinding.setLifecycleOwner(this);

        initView();
        initObserver();
        initWebView();
    }

    private void initView() {
        activityBinding.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        ViewGroup loadingView = (ViewGroup) activityBinding.getRoot();
        activityBinding.collectionButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only a verified member collects; the others are asked to log in or verify.
                new UserBehavior(ArticleWebActivity.this, loadingView) {
                    @Override
                    public void withoutLogin() {
                        UserBehaviorDialog.collectArticleWithoutLoginDialog(ArticleWebActivity.this);
                    }

                    @Override
                    public void withoutVerifying() {
                        UserBehaviorDialog.collectArticleWithoutVerifyingDialog(ArticleWebActivity.this,
                                loadingView, UserData.getMyUserData().getProfileData().getEmail());
                    }

                    @Override
                    public void normal() {
                        viewModel.collectArticle();
                    }
                }.execute();
            }
        });
    }

    private void initObserver() {
        viewModel.getCollectResult().observe(this, result ->
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show());

        viewModel.getApiErrorBody().observe(this, errorBody -> {
            ErrorHandler errorHandler = new ErrorHandler(this, errorBody);
            errorHandler.handleAuthorizedError();
            errorHandler.handleNetworkError();
            errorHandler.handleUnknownError();
        });
    }

    private void initWebView() {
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
        });

        if (article.getUrl() != null) {
            webView.loadUrl(article.getUrl());
        }
    }

    /**
     * The page shown now, or the article's own address before anything has loaded.
     */
    private String getCurrentUrl() {
        String url = activityBinding.webView.getUrl();
        return url != null ? url : article.getUrl();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.web_view_toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String url = getCurrentUrl();
        int itemId = item.getItemId();
        if (url == null) {
            // Nothing to copy, open or share.
            return super.onOptionsItemSelected(item);
        } else if (itemId == R.id.action_copy) {
            ClipboardManager clipBoard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipBoard.setPrimaryClip(ClipData.newPlainText(url, url));
            Toast.makeText(this, "連結複製成功", Toast.LENGTH_SHORT).show();
        } else if (itemId == R.id.action_open_in_browser) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Without an app that can show the link, nothing is started.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } else if (itemId == R.id.action_share) {
            String title = article.getTitle() == null ? "" : article.getTitle();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, "「" + title + "」\n\n趕快來看看 >> " + url);
            startActivity(Intent.createChooser(intent, "分享於"));
        }
        return super.onOptionsItemSelected(item);
    }
}
