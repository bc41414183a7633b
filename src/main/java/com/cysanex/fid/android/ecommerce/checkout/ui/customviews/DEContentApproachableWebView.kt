/*
 * Shows an auto-fitting, zoomable WebView with a blocking progress dialog while a page loads. When
 * a page finishes, it injects two scripts. The first sends the whole document HTML back through a
 * JavaScript bridge. The second stops Enter key presses in the page. The bridge reduces that HTML
 * to a short result and passes it to handler together with payUrl, which the client records at
 * page start.
 */
package com.cysanex.fid.android.ecommerce.checkout.ui.customviews

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.regex.Pattern

class DEContentApproachableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {

    private val tag = this!!::class.java.simpleName
    private val interfaceName = "HTMLOUT"
    private var javascriptCode: String? = null
    private var interceptEnterKeyCodeJs: String? = null
    var handler: ResponseHandler? = null
    private var progressDialog: ProgressDialog? = null
    private var payUrl: String? = null
    private var html: String? = null

    init {
        initiateWebView()
    }

    @SuppressLint("JavascriptInterface")
    fun initiateWebView() {
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        setInitialScale(1)
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus(View.FOCUS_DOWN)

        // Builds the URL
        // "javascript:window.HTMLOUT.processHTML(''+document.documentElement.innerHTML);".
        // Prefixing '' makes the HTML reach the bridge as a string.
        var sb = StringBuilder("")
        sb.append("javascript:")
        sb.append("window.").append(interfaceName).append(".processHTML(''+document.documentElement.innerHTML);")
        this.javascriptCode = sb.toString()

        sb = StringBuilder("")
        // Returning false from the keypress handler for keyCode 13 cancels Enter's default action,
        // such as submitting a form.
        sb.append("javascript:(function(){document.onkeypress = function(e){if(e.keyCode == 13){return false;}}})();")
        this.interceptEnterKeyCodeJs = sb.toString()

        settings.javaScriptEnabled = true
        addJavascriptInterface(JavaScriptInterface(), interfaceName)
        webViewClient = InternalWebViewClient()
    }

    protected fun showProgressDialog() {
        if (progressDialog == null) {
            try {
                // If the window token is invalid, the exception leaves progressDialog null, so the
                // next page start tries again.
                if (context != null)
                    progressDialog = ProgressDialog.show(context, "", "Traitement en cours", true)
            } catch (e: WindowManager.BadTokenException) {
                /* Do nothing */
            }

        }
    }

    protected fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
            // Resetting to null lets the next showProgressDialog create a fresh dialog.
            progressDialog = null
        }
    }

    private inner class JavaScriptInterface {

        @JavascriptInterface
        @SuppressWarnings("unused")
        fun processHTML(innerHtml: String) {
            // Example: "Ref 42 <orderid>AB7</orderid>" becomes "42:AB7". Without the tag it
            // becomes "42". With no digit at all, the raw HTML is passed on unchanged.
            var html = innerHtml
            // process the html as needed by the app
            if (handler != null) {
                val pattern = Pattern.compile("(\\d+)")
                val matcher = pattern.matcher(innerHtml)
                if (matcher.find()) {
                    val number = matcher.group()
                    val ITALIC = Pattern.compile("<orderid>(\\S+)</orderid>")
                    val matcher2 = ITALIC.matcher(innerHtml)
                    if (matcher2.find()) {
                        html = number + ":" + matcher2.group(1)!!
                    } else {
                        html = number
                    }
                }
                // JavascriptInterface methods run on a WebView background thread, not the UI
                // thread, so onResponse is called there.
                handler!!.onResponse(payUrl, html)
            }
        }
    }

    override fun destroy() {
        if (settings != null)
            settings.builtInZoomControls = false
        super.destroy()
    }

    inner class InternalWebViewClient : WebViewClient() {

        // Cancels the request on any certificate error.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling makes the WebView abort loading the page.
            handler.cancel()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

            if(html == null) {
                showProgressDialog()

                // Every page start while html is null overwrites payUrl, so the URL reported is
                // the one most recently started.
                payUrl = url

            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            hideProgressDialog()
            // The scripts run against the document that has just finished loading. They run again
            // after every finished page.
            loadUrl(javascriptCode)
            loadUrl(interceptEnterKeyCodeJs)
        }
    }

}
