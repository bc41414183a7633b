/*
 * Hosts the scanner screen as a Compose view inside a navigation fragment. The view renders
 * DallaBexScannerStateful inside the app theme. It passes in the injected analytics, the store
 * info from the navigation arguments, and a close callback that runs the activity's back handling.
 * onStart and onStop switch the window's soft-input mode, so the keyboard resizes the layout only
 * while the fragment is started. Once the view exists, the screen is tracked as shown and the
 * injected fragment utility is set up.
 */
package com.cysanex.fid.android.scan.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.shared.util.FragmentUtil
import entrypoint.FragmentEntryPoint
import javax.inject.Inject
import navigation.ScannerNavArgs
import tracking.trackViewShown

@FragmentEntryPoint
class DallaBexScannerFragment : BaseFragment() {

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    @Inject
    lateinit var analytics: ScannerAnalytics

    private val navArgs by navArgs<ScannerNavArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view lifecycle rather than to window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            AppTheme {
                DallaBexScannerStateful(
                    analytics = analytics,
                    from = navArgs.storeInfo,
                    onClose = { requireActivity().onBackPressed() }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Let the window resize for the keyboard while the scanner is shown
        requireActivity().window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        super.onStop()

        // The window is shared by the whole activity, so resizing is switched back off when the
        // scanner stops.
        requireActivity().window?.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackViewShown(isFromOverlay = false)
        fragmentUtil.setUp(this)
    }
}
