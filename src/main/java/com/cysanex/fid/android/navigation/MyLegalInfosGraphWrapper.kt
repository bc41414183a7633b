/*
 * Fragment that hosts the legal infos Compose graph inside fragment-based navigation and links the
 * graph's callbacks to app actions. Hilt injects AppEnvironment, which supplies the base URL for
 * web links.
 */
package com.cysanex.fid.android.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.extension.redirectToWebApp
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComposeFragment::class)
class MyLegalInfosGraphWrapper : Hilt_MyLegalInfosGraphWrapper() {

    @Inject
    lateinit var environment: AppEnvironment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not the
            // fragment itself, so the UI is released whenever the view is torn down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                this@MyLegalInfosGraphWrapper.viewLifecycleOwner))
            setContent {
                OneAppThemeM3 {
                    MyLegalInfosGraph(
                        onOpenWebview = {
                            redirectToWebApp { startIntentBrowser(environment.groupBaseURL + it) }
                        },
                        onShowPreferenceCenter = {
                            (activity as? BottomNavActivity)?.showPreferenceCenter()
                        },
                        onNavigationBackClick = {
                            findNavController().popBackStack()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on each view creation, including when returning from the back stack, so the
        // toolbar is hidden again every time.
        hideActivityToolbar()
    }
}
