/*
 * Hosts the loyalty card screen as a Compose graph inside a fragment. Each graph callback is wired
 * to a platform action: opening the wallet app, saving a pass through the injected PayClient,
 * copying the card number to the clipboard, or navigating up. While the fragment's view exists,
 * the host window's brightness is forced to maximum. onViewCreated sets that override and
 * onDestroyView clears it, so the two calls must stay paired. Hilt injects the three fields before
 * the view is created, and onCreateView relies on them.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.AccountGraphAnalytics
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.openGoogleWalletApp
import com.cysanex.fid.android.utils.getActivity
import com.google.android.gms.pay.PayClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyMyCardFragment : Hilt_LoyaltyMyCardFragment() {

    @Inject
    lateinit var payClient: PayClient

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    @Inject
    lateinit var accountGraphAnalytics: AccountGraphAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment itself, so a recreated view starts with a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppThemeM3 {
                    LoyaltyMyCardGraph(
                        snackbarEventBus = snackbarEventBus,
                        accountGraphAnalytics = accountGraphAnalytics,
                        onOpenGoogleWalletApp = { this.context.openGoogleWalletApp() },
                        onSaveCardToGoogleWallet = { walletObjectId ->
                            payClient.savePassesJwt(
                                walletObjectId,
                                /*activity*/this.context.getActivity(),
                                1111
                            )
                        },
                        onCopyCardNumberToClipBoard = { cardNumber ->
                            copyCardNumberToClipBoard(cardNumber)
                        },
                        onNavigationBack = {
                            this@LoyaltyMyCardFragment.findNavController().navigateUp()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.hideActivityToolbar()
        this.activity?.let { activity ->
            val attributes = activity.window.attributes
            // 1f is full brightness for this window only. The changed attributes object must be
            // assigned back to the window before the change takes effect.
            attributes.screenBrightness = 1f
            activity.window.attributes = attributes
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.activity?.let { activity ->
            activity.window.attributes = activity.window.attributes?.apply {
                // -1f (BRIGHTNESS_OVERRIDE_NONE) drops the override and returns to the user's
                // system brightness.
                screenBrightness = -1f
            }
        }
    }

    private fun copyCardNumberToClipBoard(cardPan: String) {
        // If the fragment is detached, context is null and the copy is silently skipped.
        context?.let {
            val clipboard: ClipboardManager =
                it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip gets an empty label, and the copied text is the card number after
            // LoyaltyUtils.getPassCardWithoutPrefix has removed its prefix.
            val clip = ClipData.newPlainText("", LoyaltyUtils.getPassCardWithoutPrefix(cardPan))
            clipboard.setPrimaryClip(clip)
        }
    }
}
