/*
 * Hosts the product barcode scanner screen. It embeds a child scanner fragment, sends each scanned
 * code to the view model as a ProductScanned intent, and reacts to what the view model emits.
 * States open the tutorial or not-found bottom sheets, and a result from either sheet sends Reset
 * back to the view model. One-off events show error snackbars, check a found offer's availability
 * before asking for its details, or open the product details page. Analytics calls are made
 * alongside each of these steps.
 */
package com.cysanex.fid.android.presentation.ui.scan

import android.os.Bundle
import android.view.View
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.fragment.app.clearFragmentResult
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.type.SearchType
import com.cysanex.fid.android.databinding.FragmentBarCodeScannerBinding
import com.cysanex.fid.android.design.components.compose.m3.ActionIcon
import com.cysanex.fid.android.design.components.compose.m3.NavigationActionHeader
import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics
import com.cysanex.fid.android.presentation.viewmodels.scan.BarcodeScannerViewModel
import com.cysanex.fid.android.presentation.viewmodels.scan.ScanBarCodeAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.scan.mvi.BarcodeScannerUi
import com.cysanex.fid.android.scan.core.constants.ScanType
import com.cysanex.fid.android.shared.feature.scan.ScannerFragment
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.setBackdropResultListener
import com.cysanex.fid.android.shared.extension.showSnackbar
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.ProductDetailsThrowable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.navigation.Navigator

/**
 * The binding is inflated by the base class from the generated inflate function. The header, the
 * child scanner and all listeners are set up in onViewCreated.
 */
@AndroidEntryPoint
class BarcodeScannerFragment :
    Hilt_BarcodeScannerFragment<FragmentBarCodeScannerBinding>(FragmentBarCodeScannerBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var productSearchAnalytics: ProductSearchAnalytics

    @Inject
    lateinit var scanBarCodeAnalyticsViewModel: ScanBarCodeAnalyticsViewModel

    @Inject
    lateinit var appPreferencesStorage: AppPreferencesStorage

    /**
     * The view model is scoped to this fragment by viewModels(), so it outlives view recreation on
     * configuration changes.
     */
    private val viewModel: BarcodeScannerViewModel by viewModels()

    /**
     * NetworkException is the only error tracked in analytics and shown with the no-network text.
     * Any other Throwable, including the ProductDetailsThrowable from handleProductFound, gets the
     * generic unknown-error snackbar. The safe call skips the snackbar when the fragment has no
     * activity.
     */
    private fun showError(error: Throwable) {
        when (error) {
            is NetworkException -> {
                scanBarCodeAnalyticsViewModel.trackNetworkError()
                activity?.showSnackbar(NotificationComponent.Variant.ERROR, getString(R.string.no_network))
            }

            else -> activity?.showSnackbar(NotificationComponent.Variant.ERROR, getString(R.string.unknown_error))
        }
    }

    private fun initHeader() {
        hideActivityToolbar()
        binding.barcodeScanHeader.setContent {
            oneAppTheme {
                NavigationActionHeader(
                    title = stringResource(R.string.onboarding_scan_title),
                    navigationDescription = stringResource(R.string.navigation_back_symbol),
                    onNavigationClicked = {
                        requireActivity().onBackPressed()
                    },
                    actions = {
                        ActionIcon(
                            icon = painterResource(R.drawable.ic_tutorial),
                            contentDescription = stringResource(R.string.scan_description),
                            onClick = {
                                viewModel.sendIntent(BarcodeScannerUi.UserAction.ShowTutorial)
                            },
                        )
                    },
                )
            }
        }
    }

    /**
     * Only AVAILABLE and NOT_IN_STORE count as a successful scan. These log the search and scan
     * analytics and hand the offer back to the view model as ShowProductDetails. UNKNOWN and
     * UNAVAILABLE become a generic error snackbar, and any other value is ignored.
     */
    private fun handleProductFound(productOffer: OfferProductModel) {
        when (productOffer.availability) {
            OfferAvailability.AVAILABLE, OfferAvailability.NOT_IN_STORE -> {
                productSearchAnalytics.trackSearch(SearchType.EVENT_SEARCH_SCAN)
                scanBarCodeAnalyticsViewModel.trackProductScanned()
                viewModel.sendIntent(BarcodeScannerUi.UserAction.ShowProductDetails(productOffer))
            }

            OfferAvailability.UNKNOWN, OfferAvailability.UNAVAILABLE -> showError(ProductDetailsThrowable())
            else -> Unit
        }
    }

    /**
     * NavigateToProductPage goes through the availability check first. NavigateToPdp navigates at
     * once with this fragment's NavController and false as the third argument.
     */
    private fun handleEvent(event: BarcodeScannerUi.UiEvent) {
        when (event) {
            is BarcodeScannerUi.UiEvent.Error -> showError(event.throwable)
            is BarcodeScannerUi.UiEvent.NavigateToProductPage -> handleProductFound(event.offerProductModel)
            is BarcodeScannerUi.UiEvent.NavigateToPdp -> navigator.navigateToProductDetails(
                findNavController(),
                event.offerProductModel.toOfferIdentifier(),
                false,
            )
        }
    }

    private fun handleState(state: BarcodeScannerUi.UiState) {
        // Any other state needs no UI here and is ignored.
        when (state) {
            BarcodeScannerUi.UiState.OnboardingTutorial -> {
                showBackdrop(ScanOnBoardingFragment())
            }
            BarcodeScannerUi.UiState.ProductNotFound -> {
                scanBarCodeAnalyticsViewModel.trackScanError()
                showBackdrop(ScanErrorBottomSheetDialogFragment())
            }
            else -> Unit
        }
    }

    /**
     * The sheet is shown on the activity's fragment manager, not childFragmentManager. A new
     * result listener is registered with each show, and its Reset intent lets the view model leave
     * the dialog state so that scanning can continue.
     */
    private fun <T : BaseWidgetBindingFragment<*>> showBackdrop(
        dialog: T,
    ) {
        dialog.show(requireActivity().supportFragmentManager, null)
        setBackdropResultListener {
            viewModel.sendIntent(BarcodeScannerUi.UserAction.Reset)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        scanBarCodeAnalyticsViewModel.trackScreenDisplayed()

        // replace keeps at most one scanner fragment in the container, even when the view is
        // created again.
        childFragmentManager.beginTransaction()
            .replace(
                binding.barcodeView.id,
                ScannerFragment.newInstance(ScanType.PRODUCT),
            )
            .commit()

        // The scanner reports codes under this key. If the bundle has no string, toString() turns
        // the null into the text "null", and that text is still sent as the barcode.
        childFragmentManager.setFragmentResultListener("SCANNER_REQUEST_KEY", viewLifecycleOwner) { _, bundle ->
            sendBarcode(barcode = bundle.getString("SCANNER_BUNDLE_KEY").toString())
            clearFragmentResult("SCANNER_REQUEST_KEY")
        }
        // State drives the tutorial and not-found dialogs, while the event branch below handles the
        // one-off results.
        processState(viewModel) { state: BarcodeScannerUi.UiState ->
            handleState(state)
        }
        // Events are handled once each as they arrive, unlike states, which describe what the
        // screen currently shows.
        processEvent(viewModel) { event: BarcodeScannerUi.UiEvent ->
            handleEvent(event)
        }
    }

    /**
     * A missing id or missing id parts fall back to empty strings, so this never fails on a null
     * id. It then builds an identifier with an empty Gtin and an empty reference.
     */
    private fun OfferProductModel.toOfferIdentifier() =
        OfferIdentifier(Gtin(id?.id.orEmpty()), ProductReference(id?.cdbase.orEmpty()))

    /**
     * The raw scanned text is passed as the ean field without any validation here.
     */
    private fun sendBarcode(barcode: String) {
        viewModel.sendIntent(BarcodeScannerUi.UserAction.ProductScanned(ean = barcode))
    }
}
