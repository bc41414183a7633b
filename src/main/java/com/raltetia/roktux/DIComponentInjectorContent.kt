/*
 * Resolves a LayoutViewModel through a factory taken from the component that componentViewModel
 * holds, scopes it to the current ViewModelStoreOwner, and renders RoktLayout with it and the
 * styling and saved-state callback passed in.
 */
package com.raltetia.roktux

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.roktux.viewmodel.component.DIComponentViewModel
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

@Suppress("MagicNumber")
internal class DIComponentInjectorContent(
    private val componentViewModel: DIComponentViewModel,
    private val fontMap: FontMap,
    private val modifier: Modifier,
    private val colorMode: ColorMode,
    private val updateSavedState: (Int, Map<String, Int>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val factory: ViewModelProvider.Factory =
            componentViewModel.component.get(LayoutViewModel.RoktViewModelFactory::class.java)
        // With no owner in the composition, the Elvis branch throws IllegalStateException, so this
        // must run under a LocalViewModelStoreOwner provider.
        val viewModel = LocalViewModelStoreOwner.current?.let { viewModelStoreOwner ->
            val extras =
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    // Owners that have a default factory pass their creation extras on to the
                    // factory; any other owner gets empty extras.
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }

            // Later recompositions get back the instance already stored in this owner, so the
            // factory builds it once per owner.
            viewModel<LayoutViewModel>(
                factory = factory,
                extras = extras,
                viewModelStoreOwner = viewModelStoreOwner,
            )
        } ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        RoktLayout(
            viewModel = viewModel,
            fontMap = fontMap,
            modifier = modifier,
            colorMode = colorMode,
            updateSavedState = updateSavedState,
        )
    }
}
