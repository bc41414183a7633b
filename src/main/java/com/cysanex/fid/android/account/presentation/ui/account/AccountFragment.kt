/*
 * Hosts the account flow inside a fragment by returning a ComposeView that draws AccountGraph
 * under the app theme. Hilt fills the snackbar bus and the five analytics trackers before
 * onCreateView runs. The trackers are then handed to the graph, one per screen type. The
 * fragment's NavController handles back presses and address clicks, so these leave the Compose
 * graph and move through the fragment navigation.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R as AppResources
import account.analytics.ExtendedEventTracker
import account.analytics.ScreenEventTracker
import account.analytics.ScreenOpenTracker
import account.analytics.ScreenViewRecorder
import account.analytics.ScreenViewSender
import com.cysanex.fid.android.account.presentation.navigation.AccountGraph
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This is Hilt's explicit-base form: the class extends Hilt_AccountFragment, which extends
 * BaseFragment and injects the fields before the view is created.
 */
@AndroidEntryPoint(BaseFragment::class)
class AccountFragment : Hilt_AccountFragment() {

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    @Inject
    lateinit var analytics: ScreenViewSender

    @Inject
    lateinit var analyticsAccountPhoneScreen: ExtendedEventTracker

    @Inject
    lateinit var analyticsAccountPhoneUpdateScreen: ScreenEventTracker

    @Inject
    lateinit var analyticsAccountEmailScreen: ScreenViewRecorder

    @Inject
    lateinit var analyticsAccountProfileScreen: ScreenOpenTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView runs after attach, so requireContext does not throw here.
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed (for example on the back stack) and rebuilt with
            // the new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppTheme {
                    // onBackPress calls navigateUp on the fragment NavController. The address
                    // lambda builds its action with AppResources.id.accountsFragment as the second
                    // argument and passes it to navigateIfActionExists instead of calling navigate
                    // directly.
                    AccountGraph(
                        analytics = analytics,
                        analyticsAccountPhoneScreen = analyticsAccountPhoneScreen,
                        analyticsAccountPhoneUpdateScreen = analyticsAccountPhoneUpdateScreen,
                        analyticsAccountEmailScreen = analyticsAccountEmailScreen,
                        analyticsAccountProfileScreen = analyticsAccountProfileScreen,
                        onBackPress = {findNavController().navigateUp()},
                        onMyAddressClicked = { category, firstAddress, secondAddress, phone ->
                            // The directions take the two addresses in swapped order
                            navigateIfActionExists(
                                AccountFragmentDirections.actionAccountFragmentToAddress(
                                    category,
                                    AppResources.id.accountsFragment,
                                    secondAddress,
                                    firstAddress,
                                    phone
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
