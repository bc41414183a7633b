/*
 * Hosts the promo code list as Compose content inside a fragment. It feeds that content the promo
 * codes from the navigation arguments and an injected analytics tracker. User actions come back as
 * callbacks: copying a code puts it on the clipboard and logs an event, back pops the navigation
 * stack, and snackbar requests become fragment notifications.
 */
package com.cysanex.fid.android.presentation.ui.codePromo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.presentation.ui.codePromo.analytics.CodePromoAnalytics
import com.cysanex.fid.android.shared.extension.copyToClipboard
import com.cysanex.fid.android.shared.extension.showNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the analytics field before onCreateView runs, and the composition needs that field.
 */
@AndroidEntryPoint
class CodePromoFragment : Hilt_CodePromoFragment() {
    @Inject
    lateinit var analytics: CodePromoAnalytics

    private val navArgs by navArgs<CodePromoFragmentArgs>()

    /**
     * Handles the promo the user chose to copy. Its lowercased reward type is the first event
     * argument, and the other two arguments carry the same fixed label.
     */
    private fun showPromoDetails(selectedReference: CodePromo) {
        requireContext().copyToClipboard(
            selectedReference.code
        )

        analytics.trackEvent(
            selectedReference.rewardType.lowercase(),
            "promo_code_details",
            "promo_code_details"
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so the composition
            // does not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppTheme {
                    CodePromoStateful(
                        codePromoList = navArgs.codePromo.toList(),
                        analytics = analytics,
                        onCopyBtnClicked = ::showPromoDetails,
                        onNavigationBackClicked = { findNavController().popBackStack() },
                        onDisplaySnackbar = { variant, title, description ->
                            this@CodePromoFragment.showNotification(variant, title, description)
                        }
                    )
                }
            }
        }
    }
}
