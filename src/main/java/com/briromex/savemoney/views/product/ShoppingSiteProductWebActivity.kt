/*
 * Shows a shopping-site product page inside a WebView, built from a ShoppingSiteProduct passed in
 * the launching Intent under PRODUCT. onCreate binds the layout and reads the product. initView
 * then fills the header, loads the site icon with Glide and calls initWebView, which configures
 * the WebView and loads link followed by sourceRedirectLink. A loading card covers the WebView
 * until a page finishes loading. The toolbar menu actions compare the WebView's current URL with
 * that start URL to decide what to copy, open or share.
 */
package com.briromex.savemoney.views.product

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.briromex.savemoney.R
import com.briromex.savemoney.databinding.ActivityShoppingSiteProductWebBinding
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.models.product.ShoppingSiteProduct
import com.briromex.savemoney.views.BaseActivity

class ShoppingSiteProductWebActivity : BaseActivity() {

    private lateinit var activityBinding: ActivityShoppingSiteProductWebBinding

    /**
     * Nullable because the extra may be absent; every later read uses safe calls, so a missing
     * product leaves the title text and the icon model null.
     */
    private var product: ShoppingSiteProduct? = null

    companion object {
        /**
         * Intent extra key under which the caller must put the Parcelable product.
         */
        const val PRODUCT = "Product"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_site_product_web)
        setSupportActionBar(activityBinding.toolbar)
        // Must run before initView, which reads product for the title, the icon and the start URL.
        product = intent.getParcelableExtra<ShoppingSiteProduct>(PRODUCT)
        supportActionBar?.title = ""
        activityBinding.lifecycleOwner = this
        initView()
    }

    private fun initView() {
        activityBinding.titleTextView.text = product?.sourceDescription
        activityBinding.backButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })
        // Initial state is the loading card and icon shown, with the WebView and text title
        // hidden; onPageFinished and the Glide failure callback change it later.
        activityBinding.loadingCardView.visibility = View.VISIBLE
        activityBinding.webView.visibility = View.INVISIBLE
        activityBinding.websiteTitleTextView.visibility = View.INVISIBLE
        activityBinding.websiteIconImageView.visibility = View.VISIBLE
        Glide.with(this)
            .load(product?.sourceRedirectImage)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    activityBinding.websiteTitleTextView.text = product?.sourceDescription
                    activityBinding.websiteTitleTextView.visibility = View.VISIBLE
                    activityBinding.websiteIconImageView.visibility = View.INVISIBLE
                    // Returning true tells Glide the failure is handled, so it does not apply an
                    // error drawable to the target; the text title takes the icon's place instead.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the drawable into websiteIconImageView as
                    // normal.
                    return false
                }
            })
            .into(activityBinding.websiteIconImageView)
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        activityBinding.webView.run {
            settings.run {
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                javaScriptEnabled = true
                // Lets pages load some insecure passive subresources, such as http images on an https page.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = object : WebViewClient() {
                // Web navigations are loaded in this WebView; other schemes are handed to an app
                // that can open them.
                // Returning true cancels the original load, because loadUrl has already started
                // it.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // For a string with no scheme, scheme is null and both equals checks are
                    // false, so such a URL also goes down the external-intent branch.
                    val scheme = Uri.parse(url).scheme
                    if (!"http".equals(scheme, ignoreCase = true) && !"https".equals(scheme, ignoreCase = true)) {
                        val activity = this@ShoppingSiteProductWebActivity
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            // resolveActivity returns null when no installed app handles the URL,
                            // so the link is dropped and startActivity is never called.
                            resolveActivity(activity.packageManager)?.let {
                                activity.startActivity(this)
                            }
                        }
                        return true
                    }
                    view.loadUrl(url)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This runs for every later page load too; it only sets the same visibilities
                    // again.
                    activityBinding.loadingCardView.visibility = View.GONE
                    activityBinding.webView.visibility = View.VISIBLE
                }
            }
            loadUrl(product?.link + product?.sourceRedirectLink)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.web_view_toolbar_menu, menu)
        // Inflates the menu before super, whose result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any page other than the initially loaded one gets the source redirect link appended
        when(item.itemId) {
            R.id.action_copy -> {
                val url = if (activityBinding.webView.url == product?.link + product?.sourceRedirectLink) {
                    activityBinding.webView.url
                } else {
                    activityBinding.webView.url + product?.sourceRedirectLink
                }
                val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The URL is used both as the clip label and as its text.
                clipBoard.setPrimaryClip(ClipData.newPlainText(url, url))
                Toast.makeText(this, "連結複製成功", Toast.LENGTH_SHORT).show()
            }
            R.id.action_open_in_browser -> {
                // Uses the same start-page test as copy; the browser intent is only fired if some
                // app can resolve it.
                val url = if (activityBinding.webView.url == product?.link + product?.sourceRedirectLink)
                    activityBinding.webView.url
                else
                    activityBinding.webView.url + product?.sourceRedirectLink
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    resolveActivity(packageManager)?.let {
                        startActivity(this)
                    }
                }
            }
            R.id.action_share -> {
                val url = activityBinding.webView.url
                // Only the start page gets the product-name subject and message with the URL. Any
                // other page is shared as the URL plus the suffix, with an empty subject.
                val share = if (url == product?.link + product?.sourceRedirectLink) {
                    val productName = product?.name ?: ""
                    val title = "快來看看～我發現了好東西「$productName」"
                    val message = "我發現了好東西！分享給你！\n\n「${product?.name ?: ""}」\n\n趕快來看看 >> ${url ?: ""}"
                    Pair(title, message)
                }
                else {
                    Pair("", url + product?.sourceRedirectLink)
                }
                shareTo(share.first, share.second, "分享於")
            }
        }
        // Handled items still fall through to super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    private fun shareTo(title: String, text: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // createChooser shows the picker with chooserTitle every time, even if the user has set a
        // default app for sending text.
        startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
