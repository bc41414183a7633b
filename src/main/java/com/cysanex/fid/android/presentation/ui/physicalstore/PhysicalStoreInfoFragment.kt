/*
 * Shows physical-store information as a Compose navigation graph inside a fragment, and connects
 * the graph's callbacks to phone dialing, fragment navigation and a web view. onCreateView builds
 * a ComposeView tied to the view lifecycle and starts listening for a "PhysicalStoreSet" result on
 * the back stack entry. When that result arrives, the fragment pops itself off the back stack. The
 * collector runs the callback and then removes the key, so each result is handled once.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.physicalstore.navigation.PhysicalStoreInfoGraph
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewFragmentArgs
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import ui.fragments.Navigator2
import tracking.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhysicalStoreInfoFragment : HiltPhysicalStoreInfoFragment() {

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Every emitted value triggers the callback, false included, because the Boolean itself is
     * never inspected.
     */
    private class PhysicalStoreSetCollector(
        private val onPhysicalStoreSet: () -> Unit,
        private val savedStateHandle: SavedStateHandle,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onPhysicalStoreSetEmitted(value)
        }

        private suspend fun onPhysicalStoreSetEmitted(value: Boolean) {
            onPhysicalStoreSet()
            // Consume the result so it is handled only once
            savedStateHandle.remove<Boolean>("PhysicalStoreSet")
        }
    }

    /**
     * Collection starts each time the view reaches RESUMED and is cancelled when it drops below
     * that state. If there is no current back stack entry at that moment, nothing is collected
     * until the next resume.
     */
    private fun listenToPhysicalStoreSetSet(onServiceSet: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                    savedStateHandle.getLiveData<Boolean>("PhysicalStoreSet").asFlow().collect(
                        PhysicalStoreSetCollector(onServiceSet, savedStateHandle)
                    )
                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. For
     * example, "5551234" becomes the URI "tel:5551234".
     */
    private fun dialNumber(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            ContextCompat.startActivity(requireContext(), intent, bundleOf())
        } catch (exception: ActivityNotFoundException) {
            showAlertDialog(
                variant = NotificationComponent.Variant.INFO,
                message = getString(R.string.physical_store_details_dialer_not_found)
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view rather than the fragment, so it
            // does not outlive a view destroyed while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // The listener is registered on every view creation, so each new view gets its own
            // collector bound to its own lifecycle.
            listenToPhysicalStoreSetSet {
                findNavController().popBackStack()
            }
            setContent {

                // This controller drives only the nested Compose graph. The callbacks below use
                // the fragment's own controller from findNavController to leave or navigate from
                // this screen.
                val navController by rememberUpdatedState(rememberNavController())
                oneAppTheme {
                    PhysicalStoreInfoGraph(
                        navHostController = navController,
                        analytics = analytics,
                        onPhoneClicked = ::dialNumber,
                        onLocateStoreClicked = {
                            navigator.navigate(findNavController())
                        },
                        navBackStack = {
                            findNavController().popBackStack()
                        },
                        onWebViewClicked = { storeRef ->
                            val title = getString(R.string.horus_loyalty_programs_fragment_title, storeRef)
                            findNavController().navigate(
                                R.id.action_physicalStoreInfoFragment_to_webViewFragment,
                                WebViewFragmentArgs(
                                    title = title
                                ).toBundle()
                            )
                        }
                    )
                }
            }
        }
    }
}
