/*
 * Shows a dialog holding a header and a WebView that loads a challenge page built from a URL
 * supplied by the view model. On view creation it requests the camera permission, builds the
 * header, subscribes to view model states and sends a Load intent. Each state with a non-empty url
 * goes to loadUrl. loadUrl records the page's origin in the shared PermissionWebChromeClient,
 * which grants camera requests from that origin and denies all other requests.
 */
package com.cysanex.fid.android.presentation.ui.challengeFid

import activitycompat.ActivityPermissions
import androidx.core.content.ContextCompat
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import databinding.ProductBasketUseCase
import di.FragmentEntryPoint
import res.PainterResources
import res.StringLookup
import com.cysanex.fid.android.design.components.compose.navigationHeader
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidViewModel
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.setTransparentStatusBarForDialog
import com.cysanex.fid.android.shared.util.viewBinding
import contract.ChallengeFidContract

@FragmentEntryPoint
class ChallengeFidDialogFragment : CitrusButterfly() {

    private val binding: ProductBasketUseCase by viewBinding(ProductBasketUseCase::inflate)
    private val viewModel: ChallengeFidViewModel by viewModels()
    private val navArgs: AccountPhoneEvent by navArgs()

    private val webViewClient = FragmentWebViewClient()
    private val chromeClient = PermissionWebChromeClient()
    val permissionRequestCode = 1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The app itself must hold CAMERA for a video-capture grant from
            // PermissionWebChromeClient to reach the device camera, so the permission is requested
            // here when it is missing.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityPermissions.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    permissionRequestCode
                )
            }
        } catch (e: IllegalStateException) {
            // requireContext and requireActivity throw IllegalStateException when the fragment is
            // not attached; the error is only printed and setup continues.
            e.printStackTrace()
        }

        dialog?.let { setTransparentStatusBarForDialog(it) }
        initHeader()

        processState(viewModel) { state: ChallengeFidContract.State -> handleUrlEvent(state) }

        viewModel.sendIntent(ChallengeFidContract.Intent.Load)
    }

    private fun initHeader() {
        binding.headerView.setContent {
            oneAppTheme {
                // The click action logs with navArgs' screen name and category, then dismisses the
                // dialog.
                navigationHeader(
                    title = StringLookup.string(2132017827),
                    headerIconRes = PainterResources.painter(2131231534),
                    headerIconDescription = StringLookup.string(2132017232),
                    onClickAction = {
                        viewModel.logScreenExit(navArgs.screenName, navArgs.screenCategory)
                        viewModel.logScreenView(navArgs.screenName, navArgs.screenCategory)
                        dismiss()
                    },
                )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url: String) {
        binding.webView.let {
            // With a WebViewClient set, navigation stays inside this WebView.
            it.webViewClient = webViewClient
            it.webChromeClient = chromeClient
            // These settings are reapplied on every loadUrl call.
            it.settings.run {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                defaultTextEncodingName = "utf-8"
            }
            // The state's url is formatted into challenge_fid_html_url; the result drives both the
            // origin check and the load.
            val pageUrl = getString(R.string.challenge_fid_html_url, url)
            // The origin is stored before loading, so a permission request raised while the page
            // starts already sees it.
            chromeClient.allowedOrigin = Uri.parse(pageUrl)
            it.loadUrl(pageUrl)
        }
    }

    fun handleUrlEvent(event: ChallengeFidContract.State) {
        // An empty url leaves the WebView untouched rather than reloading it.
        if (event.url.isNotEmpty()) {
            loadUrl(event.url)
        }
    }

    // Grants the camera to the challenge page this dialog loaded, and nothing else to any page.
    internal class PermissionWebChromeClient : WebChromeClient() {
        /**
         * Holds the scheme, host and port of the one origin allowed the camera; while it is null,
         * every request is denied.
         */
        var allowedOrigin: Uri? = null

        override fun onPermissionRequest(request: PermissionRequest) {
            val origin = request.origin
            val allowed = allowedOrigin
            // Uri.getPort returns -1 when no port is written, so a page URL without a port rejects
            // the same scheme and host on an explicit port such as 8443.
            if (allowed != null && origin.scheme == allowed.scheme && origin.host == allowed.host &&
                origin.port == allowed.port && PermissionRequest.RESOURCE_VIDEO_CAPTURE in request.resources
            ) {
                // Only video capture is granted, so a request for both camera and microphone gets
                // the camera alone.
                request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
            } else {
                request.deny()
            }
        }
    }

    internal class FragmentWebViewClient : WebViewClient()
}
