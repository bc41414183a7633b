package com.cysanex.fid.android.presentation.ui.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationStateful
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The order confirmation reached by fragment navigation (the additional order's basket): it shows
 * the confirmation screen for the parameters that the previous step left in the activity's
 * [CheckoutConfirmationParamsViewModel]. Close goes back to the start of the navigation graph,
 * back (an additional order's retry) to the previous screen, and the pass card offer opens the pass
 * card creation page in the browser.
 */
@AndroidEntryPoint
class CheckoutConfirmationFragment : Hilt_CheckoutConfirmationFragment() {

    @Inject
    lateinit var appEnvironment: AppEnvironment

    private val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OneAppThemeM3 {
                    CheckoutConfirmationStateful(
                        checkoutConfirmationParams = checkoutConfirmationParamsViewModel.getState(),
                        onClickClose = {
                            val navController = findNavController()
                            navController.popBackStack(navController.graph.startDestinationId, false)
                        },
                        backNavigation = { findNavController().popBackStack() },
                        onPassCardClicked = { startIntentBrowser(appEnvironment.passCardCreationWebViewUrl) },
                    )
                }
            }
        }
    }

    companion object {
        /** The fragment with [bundle] as its arguments (MainActivity opens it by its tag). */
        @JvmStatic
        fun newInstance(bundle: Bundle?) = CheckoutConfirmationFragment().apply { arguments = bundle }
    }
}
