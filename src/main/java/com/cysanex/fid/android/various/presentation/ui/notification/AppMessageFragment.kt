/*
 * Hosts the app message screen in a ComposeView and connects the composable's callbacks to the
 * platform: window brightness, opening the action URL, leaving the screen and finishing the
 * activity. The system back press goes to the view model instead of popping the stack directly.
 * AppMessageStateful decides which callback fires, and the fragment only carries out the platform
 * side.
 */
package com.cysanex.fid.android.various.presentation.ui.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app message of the remote config, opened by the splash: its action opens the message's
 * link, leaving it goes back to the splash, and a blocking message finishes the app on back.
 */
@AndroidEntryPoint(ComposeFragment::class)
class AppMessageFragment : Hilt_AppMessageFragment() {

    /**
     * Scoped to this fragment, so it survives view recreation such as a rotation but not the
     * fragment itself.
     */
    private val viewModel: AppMessageViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Bound to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not add a second one. While it is registered, back no longer pops the screen
        // by itself.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.backPressed() }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the
            // composition lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                oneAppThemeM3 {
                    // The brightness follows WindowManager.LayoutParams: 0 to 1 sets a level, and
                    // a negative value returns to the user's setting. Reassigning
                    // window.attributes is what makes the window apply the change.
                    AppMessageStateful(
                        model = viewModel,
                        onUpdateWindowBrightness = { screenBrightness ->
                            val window = requireActivity().window
                            window.attributes = window.attributes.apply { this.screenBrightness = screenBrightness }
                        },
                        onExecuteMessageAction = { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                        onExitNotificationScreen = { findNavController().popBackStack() },
                        onFinishApp = { requireActivity().finish() },
                    )
                }
            }
        }
    }
}
