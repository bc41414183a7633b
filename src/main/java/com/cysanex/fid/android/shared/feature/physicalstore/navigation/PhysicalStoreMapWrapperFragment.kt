/*
 * Hosts the Compose physical store map inside a navigation fragment, always in SEARCH mode. Both
 * back and store-set callbacks choose their exit from the entryPoint navigation argument. COUPONS
 * and PROMOTIONS pop one back-stack entry, and OTHER goes through the injected Navigator. The
 * scanner callbacks are passed empty lambdas.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.feature.physicalstore.PhysicalStoreMapStateful
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhysicalStoreMapWrapperFragment : Hilt_PhysicalStoreMapWrapperFragment() {

    /**
     * Hilt fills this field through the generated base class when the fragment attaches, before
     * onCreateView runs.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * The arguments are read lazily, and only inside the callbacks, so entryPoint is resolved when
     * the user leaves the screen.
     */
    private val args: PhysicalStoreMapWrapperFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment itself, so
            // the composition is released when the view is torn down on the back stack and rebuilt
            // with the next view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OneAppThemeM3 {
                    PhysicalStoreMapStateful(
                        physicalStoreMapType = PhysicalStoreMapType.SEARCH,
                        onNavigateBack = {
                            when (args.entryPoint) {
                                PhysicalStoreMapWrapperEntryPoint.COUPONS,
                                PhysicalStoreMapWrapperEntryPoint.PROMOTIONS -> {
                                    // Returns to the screen that opened the map, keeping its
                                    // state.
                                    findNavController().popBackStack()
                                }

                                PhysicalStoreMapWrapperEntryPoint.OTHER -> {
                                    // Instead of popping, this path hands the current
                                    // NavController and true to the navigator.
                                    navigator.clearAndNavigate(findNavController(), true)
                                }
                            }
                        },
                        onPhysicalStoreSet = {
                            when (args.entryPoint) {
                                // Setting the store closes the map as back does, so both exits land
                                // on the same destination for a given entry point.
                                PhysicalStoreMapWrapperEntryPoint.COUPONS,
                                PhysicalStoreMapWrapperEntryPoint.PROMOTIONS -> {
                                    findNavController().popBackStack()
                                }

                                PhysicalStoreMapWrapperEntryPoint.OTHER -> {
                                    navigator.clearAndNavigate(findNavController(), true)
                                }
                            }
                        },
                        onNavigateToDallaBexScanner = { },
                        onNavigateToScanlibScanner = {}
                    )
                }
            }
        }
    }
}
