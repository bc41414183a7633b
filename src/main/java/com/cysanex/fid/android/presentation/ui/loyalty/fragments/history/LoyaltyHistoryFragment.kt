/*
 * Runs a small Compose navigation graph inside one fragment. The history is the start route, and
 * the details route carries the chosen operation id. Two controllers are involved: the inner
 * NavController moves between history and details, while the fragment's own navigation controller
 * leaves the screen. The activity toolbar is hidden once the view exists.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.loyalty.presentation.navigation.LoyaltyHistoryRoute
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.LoyaltyHistoryDetailsStateful
import dagger.hilt.android.AndroidEntryPoint

/**
 * The card's history: the balance, operations and transactions, and one operation's details
 * opened from it ([LoyaltyHistoryRoute]). Back from the history leaves the screen.
 */
@AndroidEntryPoint
class LoyaltyHistoryFragment : Hilt_LoyaltyHistoryFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition, and the inner graph with it, is disposed when the fragment's view
            // is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppThemeM3 {
                    // This controller belongs to this composition only. findNavController below
                    // returns the fragment's separate controller.
                    val navController = rememberNavController()
                    NavHost(navController = navController, startDestination = LoyaltyHistoryRoute.LoyaltyHistory) {
                        composable<LoyaltyHistoryRoute.LoyaltyHistory> {
                            // Back from the history uses the fragment's navigateUp, which leaves
                            // the whole screen rather than the inner graph.
                            LoyaltyHistoryStateful(
                                onNavigateToHistoryDetails = { operationId ->
                                    navController.navigate(LoyaltyHistoryRoute.LoyaltyHistoryDetails(operationId))
                                },
                                onNavigationBack = { findNavController().navigateUp() },
                            )
                        }
                        composable<LoyaltyHistoryRoute.LoyaltyHistoryDetails> {
                            // Back from the details pops only the inner stack and returns to the
                            // history route.
                            LoyaltyHistoryDetailsStateful(onNavigationBack = { navController.popBackStack() })
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActivityToolbar()
    }
}
