/*
 * Hosts the price-check scanner screen as Compose content inside a fragment. The injected
 * analytics and the navigation args' storeInfo go to PriceCheckScannerStateful, and its back
 * request goes to the activity's back handling. While the fragment is started, the window's
 * soft-input mode is resize, so the layout makes room for the keyboard. On stop it goes back to
 * adjust-nothing, so other screens keep that mode.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import args.PriceCheckerScannerFragmentArgs
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.shared.util.FragmentDialogs
import fragments.propagateFlag
import javax.inject.Inject

@di.Injectable
class DallaBexScannerFragment : DallaBexBaseFragment() {
    @Inject
    lateinit var fragmentUtil: FragmentDialogs
    @Inject
    lateinit var analytics: DallaBexAnalytics
    private val navArgs: PriceCheckerScannerFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppTheme {
                    PriceCheckScannerStateful(
                        analytics = analytics,
                        storeInfo = navArgs.storeInfo,
                        onBack = { requireActivity().onBackPressed() }
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        propagateFlag(false)

        // Asks the injected dialog helper to dismiss its dialog for this fragment once the view
        // exists.
        fragmentUtil.dismissDialog(this)
    }
}
