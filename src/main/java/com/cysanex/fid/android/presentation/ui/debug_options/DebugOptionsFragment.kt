/*
 * Hosts the debug options Compose UI in a Hilt-injected fragment. The companion adds a new
 * instance under TAG, and the view it creates renders DebugOptionsStateful inside the M3 theme.
 */
package com.cysanex.fid.android.presentation.ui.debug_options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@dagger.hilt.android.AndroidEntryPoint
class DebugOptionsFragment : DebugOptionsBaseHiltBottomSheet() {

    companion object {
        const val TAG = "DebugOptionsFragment"

        /**
         * Each call builds a new instance, so calling it again while one is showing adds a second
         * copy under the same TAG.
         */
        fun show(fragmentManager: FragmentManager) {
            DebugOptionsFragment().show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose the composition when the view's lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                OneAppThemeM3 {
                    // A back press inside the composable calls dismiss, which closes this
                    // fragment.
                    DebugOptionsStateful(onBackPress = ::dismiss)
                }
            }
        }
    }
}
