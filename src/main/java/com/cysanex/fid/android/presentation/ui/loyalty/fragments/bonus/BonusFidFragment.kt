/*
 * Hosts the bonus list's composable in a ComposeView and answers its callbacks: hardware back, the
 * navigation icon and the pass-card link. The composition is disposed with the view's lifecycle
 * rather than the fragment's, so a view rebuilt when the fragment returns from the back stack gets
 * a fresh composition. Hardware back goes through onBackPressed, which asks for confirmation only
 * when the composable reports a changed selection. The navigation icon closes the page at once,
 * without asking.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.BonusFidViewModel
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The card's bonus list. Its arguments [ARG_BONUS_ENTITY] and [ARG_IS_DEEPLINK] reach the view model through its saved
 * state. Leaving with a changed selection asks first; a pass-card answer without a URL opens the environment's one.
 */
@AndroidEntryPoint(ComposeFragment::class)
class BonusFidFragment : Hilt_BonusFidFragment() {

    /**
     * Field-injected by Hilt before the view is created, so it is set by the time the pass-card
     * callback reads it.
     */
    @Inject
    lateinit var appEnvironment: AppEnvironment

    private val viewModel by viewModels<BonusFidViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppThemeM3 {
                    BonusFidStateful(
                        viewModel = viewModel,
                        onBackPressed = ::onBackPressed,
                        onNavigateToPassCardWebview = { url ->
                            startIntentBrowser(url ?: appEnvironment.passCardCreationWebViewUrl)
                        },
                        onNavigationBackClick = ::closePage,
                    )
                }
            }
        }
    }

    /**
     * Quit closes the page. No has no listener, so it only dismisses the dialog and the changed
     * selection stays on screen.
     */
    private fun onBackPressed(selectionChanged: Boolean) {
        if (selectionChanged) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.primes_exit_title)
                .setMessage(R.string.primes_exit_message)
                .setPositiveButton(R.string.quit) { _, _ -> closePage() }
                .setNegativeButton(R.string.no, null)
                .show()
        } else {
            closePage()
        }
    }

    private fun closePage() {
        // Pops this fragment off the fragment's navigation back stack.
        findNavController().popBackStack()
    }
}
