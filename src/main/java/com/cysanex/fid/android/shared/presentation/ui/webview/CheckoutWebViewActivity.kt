/*
 * Shows a payment page in a WebView, with the arguments read from the intent extras as
 * WebViewActivityArgs. onCreate parses the args, inflates the binding, installs its own client,
 * turns on JavaScript and DOM storage, and can pin vertical scrolling. It calls loadUrl last.
 * Because of that order, the client and the settings already apply to the first page.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.shared.databinding.ActivityCheckoutWebviewBinding
import com.cysanex.fid.android.shared.util.ActivityUtil
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Web view of the checkout's payment page: loads the url of its [WebViewActivityArgs] and shows
 * its progress bar while a page loads.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CheckoutWebViewActivity : Hilt_CheckoutWebViewActivity() {

    @Inject
    lateinit var activityUtil: ActivityUtil

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var remoteLogUseCase: RemoteLogUseCase

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without extras gets an empty Bundle, so fromBundle throws
        // IllegalArgumentException for the missing url instead of a null-pointer failure.
        val args = WebViewActivityArgs.fromBundle(intent.extras ?: Bundle())
        val binding = ActivityCheckoutWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.apply {
            // This client is set before loadUrl, so the progress bar already shows and hides for
            // the first page load.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    binding.webViewProgress.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    binding.webViewProgress.visibility = View.GONE
                }
            }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            if (args.disableVerticalScroll) {
                isVerticalScrollBarEnabled = false
                // Each scroll change resets y to 0 and keeps x, so a page dragged down by 300 px
                // returns at once to the top while horizontal scrolling still works.
                setOnScrollChangeListener { view, scrollX, _, _, _ -> view.scrollTo(scrollX, 0) }
            }
            loadUrl(args.url)
        }
    }
}
