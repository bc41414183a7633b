/*
 * Builds the services screen entirely in Compose and returns it as the fragment's view.
 * onCreateView themes the content and passes ServicesStateful the show_mobile navigation argument
 * plus three callbacks. Two callbacks run through redirectToWebApp, one launching an app by
 * package name and one opening a URL. The third pops the back stack. onViewCreated calls
 * hideActivityToolbar once the view exists.
 */
package com.cysanex.fid.android.presentation.ui.account.services

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.extension.redirectToWebApp
import com.cysanex.fid.android.shared.util.Utilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class ServicesFragment() : Hilt_ServicesFragment() {
  private val args: ServicesFragmentArgs by navArgs()

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    var localContext: Context = requireContext()
    var composeView: ComposeView = ComposeView(localContext)
    // The composition follows viewLifecycleOwner rather than the fragment, so it is disposed when
    // the view is destroyed even if the fragment stays on the back stack.
    composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )
    composeView.setContent {
      OneAppThemeM3 {
        var showMobile: Boolean = args.showMobile
        // remember keyed on the fragment and the ComposeView keeps the same lambda across
        // recompositions. composeView.context is read only when the lambda runs.
        var openApp: (String) -> Unit = remember(this, composeView) {
          { packageName ->
            this@ServicesFragment.redirectToWebApp {
              Utilities.startAppByIntent(composeView.context, packageName)
            }
          }
        }
        var openMobileSite: (String) -> Unit = remember(this, composeView) {
          { url ->
            this@ServicesFragment.redirectToWebApp {
              Utilities.openURL(composeView.context, url)
            }
          }
        }
        // The Boolean from popBackStack is ignored, so a press with nothing to pop does nothing.
        var navigateBack: () -> Unit = remember(this) {
          { findNavController().popBackStack() }
        }
        ServicesStateful(
          mobileSite = showMobile,
          onOpenApp = openApp,
          onOpenMobileSite = openMobileSite,
          onNavigationBackClick = navigateBack
        )
      }
    }
    return composeView
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    hideActivityToolbar()
  }
}
