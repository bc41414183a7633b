/*
 * Shows the notifications screen from a Hilt entry-point fragment. Its view is a ComposeView that
 * renders NotificationsStateful inside oneAppTheme. The parent fragment manager is passed down so
 * the composable can place another fragment itself.
 */
package com.cysanex.fid.android.presentation.ui.account.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.cysanex.fid.android.design.theme.oneAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal is tied to the view lifecycle rather than the fragment's. The composition
            // is therefore released whenever the view is destroyed, even if the fragment instance
            // lives on, such as on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                oneAppTheme {
                    NotificationsStateful(parentFragmentManager)
                }
            }
        }
    }
}
