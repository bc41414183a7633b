/*
 * Shows the Compose drive selection flow inside a Fragment. Hilt injects the snackbar bus before
 * onCreateView runs, and onCreateView builds a ComposeView that wraps DriveSelectionGraph in the
 * M3 theme. The graph's exit callbacks pop the back stack through the NavController found from
 * that view.
 */
package com.cysanex.fid.android.navigation.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.Navigation
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_DriveSelectionWrapperFragment on top of ComposeFragment, so the class must
 * extend that generated name.
 */
@AndroidEntryPoint(ComposeFragment::class)
class DriveSelectionWrapperFragment : Hilt_DriveSelectionWrapperFragment() {

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    @Inject
    lateinit var navigator: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OneAppThemeM3 {
                // The callbacks are remembered per ComposeView so they stay stable across
                // recompositions. The NavController is looked up only when a callback fires.
                // Setting a service and pressing back both navigate up.
                DriveSelectionGraph(
                    snackbarEventBus = snackbarEventBus,
                    onBack = remember(this) { { Navigation.findNavController(this).navigateUp() } },
                    onServiceSet = remember(this) { { Navigation.findNavController(this).navigateUp() } }
                )
            }
        }
    }
}
