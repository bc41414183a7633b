/*
 * Shows a dismissable screen that asks the user to keep or change the store passed in its
 * arguments. The screen's content is built with Compose. The store read from the arguments goes
 * into ValidationStoreStateful. The keep callback logs analytics, hands the store back through the
 * navigator and dismisses. The change callback logs analytics and opens the store locator. The
 * validation outcome is logged each time the view is created, after the content is set.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.ui.binding3.FragmentValidationDallaBexStoreBinding
import com.cysanex.fid.android.scan.presentation.ui.dallabex.DallaBexAnalytics
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.shared.util.type.StoreLocatorType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.fragments.Navigator2

@AndroidEntryPoint
class ValidationDallaBexStoreFragment : HiltValidationDallaBexStoreFragment<FragmentValidationDallaBexStoreBinding>(
    FragmentValidationDallaBexStoreBinding::inflate,
    FragmentValidationDallaBexStoreBinding::bind,
    true
) {

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var analytics: DallaBexAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the store straight from the arguments rather than through
        // ValidationDallaBexStoreFragmentArgs, so a missing store gives null instead of throwing,
        // and the screen still composes with null.
        val selectedStore = arguments?.getParcelable<DallaBexStoreInfo>(SELECTED_STORE_KEY)
        binding.composeView.apply {
            // Disposes the composition when the view detaches from the window, so the callbacks
            // that capture this fragment are released along with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                ValidationStoreStateful(
                    selectedStore = selectedStore,
                    onChangeStoreClicked = {
                        analytics.onChangeFavoriteStore()
                        navigateToStoreLocator()
                    },
                    onKeepStoreClicked = {
                        analytics.onKeepFavoriteStore()
                        returnStoreInfo(it)
                        this@ValidationDallaBexStoreFragment.dismiss()
                    },
                    onCloseClicked = {
                        this@ValidationDallaBexStoreFragment.dismiss()
                    },
                )
            }
        }
        hideBackDropHandle()
        // A null result logs nothing; true and false each log their own analytics event.
        when (selectedStore?.isValidated) {
            true -> analytics.onFavoriteStoreValidated()
            false -> analytics.onFavoriteStoreValidationKo()
            null -> Unit
        }
    }

    /**
     * Opens the store locator in DALLABEX mode from this fragment's nav controller; unlike the
     * keep path, the change path does not call dismiss() afterwards.
     */
    private fun navigateToStoreLocator() {
        navigator.navigateToStoreLocator(
            findNavController(),
            StoreLocatorType.DALLABEX
        )
    }

    /**
     * The keep callback calls this before dismiss(), so the chosen store is handed to the
     * navigator while the fragment is still shown.
     */
    private fun returnStoreInfo(store: DallaBexStoreInfo) {
        navigator.returnStoreInfo(
            findNavController(),
            store
        )
    }
    companion object {
        /**
         * This must match the "selectedStore" key that ValidationDallaBexStoreFragmentArgs
         * reads and writes.
         */
        const val SELECTED_STORE_KEY = "selectedStore"
    }

}
