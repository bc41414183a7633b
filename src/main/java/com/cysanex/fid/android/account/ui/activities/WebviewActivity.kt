/*
 * Hosts a WebView that loads a shop or payment URL taken from the launching intent, else from
 * saved preferences, else a built-in default, and attaches auth and store headers only when that
 * URL's host matches the allow-list. The WebViewClient watches every request for set-store URLs,
 * which refresh the saved store and departments and, when no redirect parameter is present, reload
 * the page with one appended. Each page start is checked against in-app routes, so some hosts and
 * paths stop loading and open a native screen, the browser or nothing. A callback posted in
 * onCreate shows a session-expired dialog after thirty minutes, but only while the activity is
 * resumed; onDestroy cancels it and tears down the WebView.
 */
package com.cysanex.fid.android.account.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ViewSwitcher

import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.app.keys.IntentKeys
import com.cysanex.fid.android.app.monitoring.errors.ErrorReporter
import com.cysanex.fid.android.ecommerce.utils.StoreUtils
import com.cysanex.fid.android.home.ui.activities.CustomerServiceHomeActivity
import com.cysanex.fid.android.home.ui.activities.HomeActivity
import com.cysanex.fid.android.utils.AppSchedulerProvider
import com.cysanex.fid.android.utils.Logger
import com.cysanex.fid.android.widget.DialogFactory
import com.facebook.shimmer.ShimmerFrameLayout
import com.zentatix.lib.TCPredefinedVariables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.net.URI
import java.util.HashMap
import java.util.regex.Pattern

import org.jetbrains.anko.alert

class WebviewActivity : Activity() {

    /**
     * Lazy view lookups like this one work only after setContentView in onCreate has run.
     */
    private val webviewShimmer by lazy {
        findViewById<ShimmerFrameLayout>(R.id.webviewShimmer)
    }

    /**
     * Switched to child 1 in onPageFinished, which reveals the loaded content in place of the
     * placeholder child.
     */
    private val vsContent by lazy {
        findViewById<ViewSwitcher>(R.id.vsContent)
    }

    /**
     * Set in onCreate and nulled in onDestroy; onBackPressed dereferences it with !!, so it relies
     * on onCreate having run.
     */
    private var webView: WebView? = null
    /**
     * Holds the latest basket refresh started by getBasket; each call overwrites the previous
     * reference.
     */
    private var disposable: Disposable? = null
    private var handler: Handler? = null

    /**
     * getBasket starts a refresh only while this container reports not disposed.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val scheduler: AppSchedulerProvider by lazy {
        AppSchedulerProvider()
    }

    private lateinit var btnClose: View

    /**
     * Assigned in onCreate before any page loads; addRedirectToSetStore reads it to build the
     * redirect parameter.
     */
    private lateinit var ipayUrl: String

    /**
     * Walks back through the WebView's own history first and only leaves the activity when there
     * is none.
     */
    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView?.goBack()
        } else super.onBackPressed()
    }

    /**
     * True only between onResume and onPause; the expiry callback reads it so the dialog is never
     * shown while the activity is in the background.
     */
    private var isRunning = false

    override fun onResume() {
        super.onResume()
        isRunning = true
    }

    override fun onPause() {
        super.onPause()
        isRunning = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_fragment)

        val pref = getSharedPreferences(ConfigWebViewActivity.prefsName, Context.MODE_PRIVATE)

        //30 min
        handler = Handler()
        // Handler() with no looper binds to the main looper here, because onCreate runs on the
        // main thread.
        val runnable: () -> Unit = {
            runOnUiThread {
                Logger.log(this, "will show the alert", TAG)
                // When the timer fires while paused, no dialog is shown and nothing is
                // rescheduled, so the activity stays open.
                if (isRunning) {
                    alert(DialogFactory.alertFactory()) {
                        title = getString(R.string.create_account_email_alert_error_title)
                        message = getString(R.string.wv_session_expired)
                        positiveButton(getString(R.string.basket_toast_validate)) {
                            it.dismiss()
                            finish()
                        }
                    }.show()
                }
            }

        }
        // 30 * 60 * 1000 = 1,800,000 ms, computed as an Int and then widened to Long.
        handler?.postDelayed(runnable, (30 * 60 * 1000).toLong())


        webviewShimmer.b()
        webView = findViewById(R.id.web_view_content)
        btnClose = findViewById(R.id.storeCloseImg)

        btnClose.setOnClickListener {
            finish()
        }

        // Built once, before loading, from the tokens and basket state current at this moment;
        // later page loads do not rebuild them.
        val headers = getWebviewHeaders()

        webView?.let { webView ->
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.settings.let {
                // Prefixes the stock user agent with the app name and a fixed string, keeping the
                // default agent after them.
                it.userAgentString = getString(R.string.app_name) + " 9.3.1 " + it.userAgentString
                it.allowUniversalAccessFromFileURLs = false
                it.javaScriptEnabled = true
                it.useWideViewPort = true
                it.loadWithOverviewMode = true
                it.defaultTextEncodingName = "utf-8"
                it.cacheMode = WebSettings.LOAD_DEFAULT

                it.saveFormData = false
                it.setSupportZoom(true)

                it.domStorageEnabled = true
            }

            // Precedence: the intent extra wins, then the URL saved under savedUrlKey, then the
            // hard-coded default.
            ipayUrl = intent.getStringExtra(IntentKeys.webviewUrlKey()) ?: pref.getString(ConfigWebViewActivity.savedUrlKey,
                    "https://pay.shop.example/cart/autologin")

            Logger.log(this, "webview url is $ipayUrl", TAG)

            webView.webChromeClient = object : WebChromeClient() {}

            webView.webViewClient = object : WebViewClient() {
                // The WebResourceError getters need API 23, so older devices get no logging,
                // dialog or report here.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Logger.log(this, "errorCode is ${error?.errorCode}", TAG)
                        Logger.log(this, "errorDescription is ${error?.description}", TAG)
                        val errorCode = error?.errorCode
                        // Only main-frame failures of host lookup or proxy authentication end the
                        // screen; sub-resource errors are reported but otherwise ignored.
                        if (request?.isForMainFrame == true &&
                                (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION)) {
                            showUnknownError()
                        }
                        // Every error on API 23+ is reported, with "6666" sent when the error
                        // object is null.
                        ErrorReporter().sendErrorCode(error?.errorCode?.toString() ?: "6666")
                    }
                }

                // The WebView calls this off the UI thread, which is why addRedirectToSetStore
                // posts its reload with runOnUiThread.
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    val newStoreUrl = request?.url.toString()
                    val originalRequestUrl = newStoreUrl
                    request?.let {
                        it.requestHeaders?.put("x-source", "app")
                    }

                    // The default response is returned unchanged, so every request still loads
                    // normally whatever the checks below do.
                    val webviewResponse = super.shouldInterceptRequest(view, request)

                    checkSetStore(newStoreUrl)

                    // Logging happens only for requests that were not rewritten into a redirect.
                    if (!addRedirectToSetStore(newStoreUrl, originalRequestUrl, view, webviewResponse)) {
                        Logger.log(this, "shouldInterceptRequest() called with url=$newStoreUrl.", TAG)
                        Logger.log(this, "webviewResponse is $webviewResponse", TAG)
                        Logger.log(this, "httpCode is ${webviewResponse?.statusCode}", TAG)
                    }

                    return webviewResponse
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    super.onReceivedSslError(view, handler, error)
                    Logger.log(this, "onReceivedSslError() called.")
                    // Cancelling the handler aborts the load for any certificate error instead of
                    // proceeding.
                    handler?.cancel()
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    Logger.log(this, "onPageCommitVisible() called with url=$url.", TAG)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after every finished page, including redirects, so the content view
                    // stays visible once the first page completes.
                    vsContent.displayedChild = 1
                    Logger.log(this, "onPageFinished() called with url=$url.", TAG)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    Logger.log(this, "onPageStarted() called with url=$url.", TAG)
                    // A URL that handledUrlInApp claims is stopped right after it starts, so the
                    // WebView never shows that page.
                    if (!handledUrlInApp(url)) {
                        super.onPageStarted(view, url, favicon)
                    } else {
                        view?.let {
                            it.stopLoading()
                        }
                    }

                }
            }
            // Example: the default URL's host pay.shop.example matches the allow-list, so the
            // tokens go out; a URL on any other host, or an unparsable one, loads without the
            // extra headers.
            if (isWhiteListedHost(ipayUrl)) {
                webView.loadUrl(ipayUrl, headers)
            } else {
                webView.loadUrl(ipayUrl)
            }
        }
    }

    /**
     * A malformed URL, or one without a host such as a relative path, yields false;
     * Pattern.matches must match the whole host.
     */
    private fun isWhiteListedHost(url: String): Boolean {
        val host = try {
            URI.create(url).host
        } catch (e: Exception) {
            null
        } ?: return false
        return WHITE_LIST_HOST.any { Pattern.matches(it, host) }
    }

    private fun addRedirectToSetStore(newStoreUrl: String, requestUrl: String, view: WebView?,
                                      webviewResponse: WebResourceResponse?): Boolean {
        var _newStoreUrl = newStoreUrl
        // The "redirect" check stops a loop: the rewritten URL contains "redirect", so when it is
        // requested again it passes through untouched.
        val handled = if (_newStoreUrl.contains("set-store") && !_newStoreUrl.contains("redirect")) {
            _newStoreUrl = "$requestUrl&redirect=${ipayUrl.replace("/autologin", "")}"
            Logger.log(this, "will load newStoreUrl $_newStoreUrl", TAG)
            runOnUiThread { view?.loadUrl(_newStoreUrl) }
            Logger.log(this, "webviewResponse is $webviewResponse", TAG)
            Logger.log(this, "httpCode is ${webviewResponse?.statusCode}", TAG)
            true
        } else false
        return handled
    }

    /**
     * Reads tokens, store and basket slot from the application-wide managers at call time and
     * packs them into the map sent with the first allow-listed load.
     */
    private fun getWebviewHeaders(): HashMap<String, String> {
        val accessToken = OneAppApplication.authManager().accessToken()
        val ecomStore = OneAppApplication.onBoardingManager().getEcomStore()
        val storeId = ecomStore?.storeId(ecomStore)
        val slotRef = OneAppApplication.basketManager().getCurrentUserBasket().slotRef

        Logger.log(this, "StoreId is $storeId", TAG)
        val expiresIn = "14399"

        val headers = HashMap<String, String>()
        headers["x-access-token"] = accessToken
        // With no saved e-commerce store, the fixed id "6" is sent instead.
        if (storeId == null) {
            headers["x-store-id"] = "6"
        } else headers["x-store-id"] = storeId
        // x-slot is omitted entirely when the basket has no slot reference.
        if (slotRef != null) {
            headers["x-slot"] = slotRef
        }
        headers["x-id-token"] = OneAppApplication.authManager().idToken()
        headers["x-source"] = "app"
        headers["x-expires-in"] = expiresIn

        // x-tc-unique-id
        val tcPredefinedVariables = TCPredefinedVariables.getInstance()
        val tcUniqueId = tcPredefinedVariables.uniqueIdentifier
        Logger.log(this, "tcUniqueId is $tcUniqueId", TAG)
        headers["x-tc-unique-id"] = tcUniqueId

        headers["x-platform"] = "Android"

        return headers
    }

    /**
     * The only button closes the activity, so after this dialog the user always leaves the
     * WebView.
     */
    private fun showUnknownError() {
        Logger.log(this, "showUnknownError() called", TAG)
        alert(DialogFactory.alertFactory(), getString(R.string.wv_unkonwn_error), getString
        (R.string.coupons_popin_loadtocard_title)) {
            positiveButton(android.R.string.yes) {
                finish()
                it.dismiss()
            }

        }.show()
    }

    /**
     * Both paths return false, so callers get no signal; the call exists for its side effect. The
     * regex matches the full URL and its unescaped dots match any character.
     */
    private fun checkSetStore(url: String?): Boolean {
        return try {
            url?.let {
                val uri = URI.create(it)
                val path = uri.path
                Logger.log(this, "checkSetStore() called with host=${uri.host}", TAG)
                Logger.log(this, "checkSetStore() called with path=$path", TAG)
                if (Pattern.matches(".+shop.example/set-store/.*", it)) {
                    setStoreCalled(uri)
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns true when the app takes over the navigation and the page must stop loading. The
     * branches run in order: the shop root first, then blocked hosts, then known paths. Any
     * exception, such as from a malformed URL, counts as not handled.
     */
    private fun handledUrlInApp(url: String?): Boolean {
        return try {
            url?.let {
                val uri = URI.create(url)
                val path = uri.path
                val host = uri.host

                when {
                    Pattern.matches(".+shop.example", host) && "/" == path -> {
                        returnToRayons()
                        true
                    }
                    else -> {
                        Logger.log(this, "handledUrlInApp() called with host=$host", TAG)
                        Logger.log(this, "handledUrlInApp() called with path=$path", TAG)
                        when {
                            // A blocked host is stopped without opening anything else.
                            shouldBlockHost(host) -> true
                            "/mon-compte" == path -> {
                                // The basket is refreshed before navigating, and navigation
                                // happens whether the refresh succeeds or fails.
                                getBasket {
                                    goToMyAccount()
                                }
                                true
                            }
                            "/conditions-generales-ventes" == path -> {
                                openInBrowser(url)
                                true
                            }
                            "/conditions-generales-carte-carrefour" == path -> {
                                openInBrowser(url)
                                true
                            }
                            host == "support.shop.example" -> {
                                goFaq()
                                true
                            }
                            Pattern.matches(".+shop.example/magasin/.*", url) -> {
                                getBasket {
                                    goToHomePage()
                                }
                                true
                            }
                            // Updates the store but returns false so the page keeps loading;
                            // shouldInterceptRequest also runs checkSetStore for the same URL, so
                            // setStoreCalled can be reached from both places.
                            Pattern.matches(".+shop.example/set-store/.*", url) -> {
                                setStoreCalled(uri)
                                false
                            }
                            else -> {
                                false
                            }
                        }
                    }
                }
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Takes metiRef from the last path segment and postalCode from the text after the last "=" of
     * the query; e.g. "/set-store/1234?zip=75001" gives "1234" and "75001". A null query throws,
     * and both callers catch it.
     */
    private fun setStoreCalled(uri: URI) {
        Logger.log(this, "setStore() called. with url =$uri ", TAG)
        Logger.log(this, "setStore() called. with path =${uri.path} ", TAG)
        val query = uri.query
        Logger.log(this, "setStore() called. with query =$query ", TAG)
        val postalCode = query.split("=").last()
        val path = uri.path
        val metiRef = path.split("/").last()
        Logger.log(this, "postalCode is $postalCode", TAG)
        Logger.log(this, "metiRef is $metiRef", TAG)

        // A path ending in "/" leaves metiRef empty, and then no broadcast or fetch happens.
        if (metiRef.isNotEmpty()) {
            // The store-change broadcast goes out before the fetch, so receivers see it before the
            // new store data is saved.
            sendBroadcast(Intent("com.cysanex.fid.android.store_change"))
            OneAppApplication.storeManager().fetchDelivery(metiRef)?.let {
                // Only subscribeOn is applied, so these callbacks run on the io scheduler and not
                // on the UI thread.
                it.subscribeOn(scheduler.io())?.let {
                    it.subscribe(Consumer {
                        val storePojo = it
                        Logger.log(this, "response is ${storePojo.status()}", TAG)
                        storePojo.stores()?.let {
                            // When present, the returned value gets this metiRef as
                            // localMetiReference before being saved through the onboarding
                            // manager.
                            it.e()?.let { it ->
                                val ecomStore = OneAppApplication.onBoardingManager()
                                it.localMetiReference = metiRef
                                ecomStore.updateMinOrderAmountAndSaveEcomStore(it)
                            }
                        }


                        storePojo.stores()?.let {
                            StoreUtils.saveStores(it, metiRef)
                        }


                    }, Consumer<Throwable> { it.printStackTrace() })
                }
            }

            // forceRefresh = true requests new departments for the new store.
            OneAppApplication.departmentManager().fetchDepartment(metiRef, forceRefresh = true)?.let {
                it.subscribeOn(scheduler.io())?.let {
                    it.subscribe(Consumer {
                        Logger.log(this, "get the rayons with success", TAG)
                    }, Consumer<Throwable> { it.printStackTrace() })
                }
            }
        }
    }

    private fun goFaq() {
        val intent = Intent(this, CustomerServiceHomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Returns on the first full-host regex match in BLACK_LIST_HOST.
     */
    private fun shouldBlockHost(host: String): Boolean {
        BLACK_LIST_HOST.forEach {
            val pattern = Pattern.matches(it, host)
            if (pattern) {
                return true
            }
        }
        return false
    }

    /**
     * Subscribes on io and observes on ui, so goToView always runs on the main thread, after
     * success or error alike.
     */
    private fun getBasket(goToView: () -> Unit) {
        if (!compositeDisposable.isDisposed) {
            OneAppApplication.basketRepository().refreshBasket()?.let {
                disposable = it.subscribeOn(scheduler.io()).observeOn(scheduler.ui()).subscribe(
                        Consumer { goToView() },
                        Consumer { goToView() })
            }
        }
    }

    /**
     * Unlike getBasket, no schedulers are applied, so the callbacks run on whatever thread
     * refreshBasket's source emits on.
     */
    private fun returnToRayons() {
        OneAppApplication.basketRepository().refreshBasket()?.let {
            it.subscribe(
                    Consumer { goToRayons() },
                    Consumer<Throwable> {
                        it.printStackTrace()
                        goToRayons()
                    })
        }
    }

    /**
     * The navigation_id extra carries the departments tab id for HomeActivity; unlike the other
     * navigations no CLEAR_TOP flag is set.
     */
    private fun goToRayons() {
        Logger.log(this, "goToRayons() called.", TAG)
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("navigation_id", R.id.navigation_departments_ECOM)
        startActivity(intent)
        finish()
    }

    /**
     * The WebView activity stays open behind the browser.
     */
    private fun openInBrowser(url: String) {
        Logger.log(this, "will open the url($url) in browser", TAG)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * CLEAR_TOP brings back an existing HomeActivity instance, with the account tab id passed
     * under navigation_id.
     */
    private fun goToMyAccount() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("navigation_id", R.id.navigation_account)
        startActivity(intent)
        finish()
    }

    private fun goToHomePage() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, including the thirty-minute expiry, so the
        // dialog cannot fire on a destroyed activity.
        handler?.removeCallbacksAndMessages(null)
        webView?.let {
            it.clearHistory()
            it.clearView()
            it.destroy()
            // Nulling the field makes later webView?. calls no-ops once the view is destroyed.
            webView = null
        }
    }

    companion object {

        const val TAG = "WebviewActivity"

        /**
         * Full-match host regexes checked on every page start; their dots are unescaped and so
         * match any character.
         */
        val BLACK_LIST_HOST = arrayOf(".+luckycycle.com", ".+adikteev.com", ".+ads-twitter.com", ".+facebook.net",
                "delivery.orders[0-9]*.example", "delivery.shop.example")

        /**
         * The escaped dots and leading .+ require a subdomain: "pay.shop.example" matches, the
         * bare "shop.example" does not.
         */
        val WHITE_LIST_HOST = arrayOf(".+\\.shop\\.example")
    }

}
