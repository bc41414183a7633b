/*
 * Hosts the address-editing Compose flow inside a fragment, returning a ComposeView that shows
 * UserAddressGraph under the app theme. The graph gets its navigation arguments and the injected
 * snackbar bus, and its back callback closes the screen through this fragment's NavController.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.cysanex.fid.android.account.presentation.navigation.UserAddressGraph
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class UpdateUserAddressFragmentWrapper : Hilt_UpdateUserAddressFragmentWrapper() {
    /**
     * Hilt fills this when the fragment attaches, so it is set before onCreateView hands it to the
     * graph.
     */
    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus
    /**
     * Read lazily from the fragment's arguments bundle. autoSaveAddress reaches the graph as
     * isEdit, and popBackStackOnDismiss decides how the screen closes.
     */
    private val args: UpdateUserAddressFragmentWrapperArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view's lifecycle, not the fragment's, so a view
        // recreated after a back-stack return starts a fresh composition.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            OneAppThemeM3 {
                // Optionally drops the current destination before navigating up.
                val onCloseActivity: () -> Unit = remember(this@UpdateUserAddressFragmentWrapper) {
                    {
                        // When set, the pop runs first, so the following navigateUp acts on the
                        // entry below the one just removed.
                        if (args.popBackStackOnDismiss) {
                            findNavController().popBackStack()
                        }
                        findNavController().navigateUp()
                    }
                }
                UserAddressGraph(
                    addressCategory = args.addressCategory,
                    isEdit = args.autoSaveAddress,
                    snackbarEventBus = snackbarEventBus,
                    onBack = onCloseActivity
                )
            }
        }
    }
}
