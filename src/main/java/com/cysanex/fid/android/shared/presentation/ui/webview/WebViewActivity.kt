/*
 * Opens a page in a WebView using WebViewActivityArgs read from the intent. The steps follow the
 * same order as in the checkout web view. Here, though, the client is the shared default from
 * WebViewScreenParamsBuilderKt, not a client that moves a progress bar.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.shared.databinding.ActivityWebviewBinding
import com.cysanex.fid.android.shared.util.ActivityUtil
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * In-app web view opened through webview_graph with [WebViewActivityArgs]: loads the url given,
 * with vertical scrolling held at the top when the args ask for it.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var activityUtil: ActivityUtil

    @Inject
    lateinit var environment: AppEnvironment

    @Inject
    lateinit var remoteLogUseCase: RemoteLogUseCase

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no extras the Bundle is empty, so fromBundle fails with
        // IllegalArgumentException on the missing url.
        val args = WebViewActivityArgs.fromBundle(intent.extras ?: Bundle())
        val binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.apply {
            // The client and the settings are applied before loadUrl, so they cover the first page
            // as well.
            webViewClient = WebViewScreenParamsBuilderKt.getDefaultViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // When the key is absent, disableVerticalScroll is false, so only callers that set it
            // lose vertical scrolling.
            if (args.disableVerticalScroll) {
                isVerticalScrollBarEnabled = false
                setOnScrollChangeListener { view, scrollX, _, _, _ -> view.scrollTo(scrollX, 0) }
            }
            loadUrl(args.url)
        }
    }
}
