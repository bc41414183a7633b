/*
 * Displays a web page whose title and address arrive as intent extras. onCreate looks up the web
 * view and progress bar, then loadUrlFromIntent puts the title in the toolbar and calls loadUrl.
 * loadUrl configures JavaScript, the user agent and caching, installs the clients and starts
 * loading. The WebViewClient hides the progress bar once a page finishes, hands telephone links to
 * the dialler, sends FAQ PDF links to openPdf, and lets every other link load in the web view. The
 * alert and request hooks only log before deferring to the default behaviour.
 */
package com.cysanex.fid.android.home.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.openPdf
import com.cysanex.fid.android.core.util.Logger

class CustomerWebViewActivity : AppCompatActivity() {
    companion object {
        const val TAG = "CustomerWebViewActivity"
        /**
         * Prefix compared with the start of each navigated URL; matching URLs are opened in the
         * dialler instead of the web view.
         */
        const val KEY_LINK_TEL = "tel:"
        /**
         * Matched anywhere in the URL with contains, not as a suffix, so a query string after the
         * path still matches.
         */
        const val KEY_LINK_FAQ_PDF = "pdf/FAQ.pdf"
    }

    /**
     * Both lateinit views are assigned in onCreate before loadUrl installs the clients that use
     * them.
     */
    private lateinit var webViewCustomer: WebView
    private lateinit var webViewProgress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_customer_web_view_acivity)

        webViewCustomer = findViewById(R.id.webViewCustomer)
        webViewProgress = findViewById(R.id.webViewProgress)

        this.loadUrlFromIntent()
        setupBackButton()
    }

    private fun loadUrlFromIntent() {
        // The extra keys param_page_title and param_page_url must match the ones the launching
        // code writes into the intent.
        intent?.let {
            val toolbarTitle = findViewById<TextView>(R.id.title_toolbar)
            toolbarTitle.text = it.getStringExtra("param_page_title")
            val url: String? = it.getStringExtra("param_page_url")
            Logger.log("URL is $url")
            loadUrl(url as String)
            return
        }
        finish()
    }

    private fun setupBackButton() {
        val backButton = findViewById<ImageButton>(R.id.ic_back)
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }

        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        webViewCustomer.settings.javaScriptEnabled = true
        // Prepends the app name and a fixed version token to the platform's default agent, so
        // requests carry the app's name ahead of the standard agent text.
        webViewCustomer.settings.userAgentString = "${getString(R.string.app_name)}/13.1.1 ${webViewCustomer.settings.userAgentString}"
        // LOAD_DEFAULT uses cached responses while they are valid and otherwise fetches from the
        // network.
        webViewCustomer.settings.cacheMode = WebSettings.LOAD_DEFAULT

        webViewCustomer.webChromeClient = object : WebChromeClient() {
            // Returning super's result keeps the default alert handling; only a log line is added.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                Logger.log("onJsAlert() called.")
                return super.onJsAlert(view, url, message, result)
            }
        }

        webViewCustomer.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs for each finished page, and nothing here makes the bar visible again, so it
                // stays hidden after the first load.
                webViewProgress.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                Logger.log("shouldInterceptRequest() called with URL${request?.url}")
                // Returning super's result, null by default, lets the web view fetch the resource
                // itself.
                return super.shouldInterceptRequest(view, request)
            }

            // Returning true stops the web view from loading the URL, because the tel and FAQ
            // branches handle it themselves.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Logger.log("shouldOverrideUrlLoading() called with URL${request?.url}")
                request?.url?.let { url ->
                    if (url.toString().startsWith(CustomerWebViewActivity.KEY_LINK_TEL)) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url.toString()))
                        // resolveActivity checks that some app can dial, since startActivity would
                        // throw otherwise; a short toast is shown instead.
                        if (intent.resolveActivity(this@CustomerWebViewActivity.packageManager) != null) {
                             startActivity(intent)
                        } else {
                            Toast.makeText(this@CustomerWebViewActivity.baseContext, R.string.no_application_to_call, Toast.LENGTH_SHORT).show()
                        }
                        return true
                    }

                    if (url.toString().contains(CustomerWebViewActivity.KEY_LINK_FAQ_PDF)) {
                        this@CustomerWebViewActivity.openPdf(url.toString())
                        return true
                    }

                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Loading starts only after the settings and clients are in place, so the first page
        // already uses them.
        webViewCustomer.loadUrl(url)
    }
}
