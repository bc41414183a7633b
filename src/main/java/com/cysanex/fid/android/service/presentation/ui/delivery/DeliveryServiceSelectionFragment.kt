/*
 * Hosts the delivery service selection screen in a Compose view and turns each callback of that
 * screen into a navigation step of this fragment's NavController. The view model is scoped to this
 * fragment, the Navigator is injected by Hilt, and the kind of delivery is read back from the
 * arguments on every access to deliveryType. The composition lives as long as the fragment's view,
 * not the fragment itself.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding3.ComposeBinding2
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.DeliveryServiceSelectionStateful
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.DeliveryServiceSelectionViewModel
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The delivery service selection, opened with the kind of delivery ("deliveryType", or the
 * onboarding's "storeServiceType"): the delivery address comes from the address screens, then the
 * chosen service opens the delivery summary.
 */
@AndroidEntryPoint
class DeliveryServiceSelectionFragment : Hilt_DeliveryServiceSelectionFragment<ComposeBinding2>(ComposeBinding2::inflate) {

    /**
     * Hilt sets this during attach, before onViewCreated, so the change-address callback can use
     * it.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Scoped to this fragment, so the view model survives configuration changes and the same
     * instance is handed to the composition each time it is built.
     */
    private val viewModel: DeliveryServiceSelectionViewModel by viewModels()

    private val deliveryType: DeliveryType
        get() {
            // requireArguments throws when the fragment was opened with no bundle at all.
            val args = requireArguments()
            // An explicit "deliveryType" always wins over the onboarding key.
            BundleCompat.getSerializable(args, "deliveryType", DeliveryType::class.java)?.let { return it }
            val serviceType = BundleCompat.getParcelable(args, "storeServiceType", StoreServiceType::class.java)
            // Only H1h3 maps to express; any other service type, or no "storeServiceType" at all,
            // gives Clcv, e.g. Drive gives Clcv.
            return if (serviceType == StoreServiceType.H1h3) DeliveryType.H1h3 else DeliveryType.Clcv
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disposing with the view tree lifecycle releases the composition in onDestroyView, so a
        // recreated view gets a fresh one.
        binding.root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.root.setContent {
            oneAppTheme {
                // The address screens open with confirmation enabled, without saving the address
                // as a preference, pre-filled with an empty delivery-category address and no
                // return key; the summary is opened with restartSelectionOnBack left at false.
                DeliveryServiceSelectionStateful(
                    viewModel = viewModel,
                    deliveryType = deliveryType,
                    onChangeAddress = {
                        navigator.navigateToDeliveryAddress(
                            navController = findNavController(),
                            enableConfirm = true,
                            savePreference = false,
                            filledDeliveryAddress = Address(category = AddressCategory.DELIVERY),
                            returnKey = null,
                        )
                    },
                    // The address screens close once they hand the address back
                    onAddressValidated = { findNavController().popBackStack(R.id.deliveryServiceSelectionFragment, false) },
                    onNavigateToSummary = { address, telephone, type ->
                        findNavController().navigate(
                            R.id.deliverySummaryFragment,
                            DeliverySummaryFragmentArgs(address, type, telephone).toBundle(),
                        )
                    },
                    onNavigateToDrive = { findNavController().navigate(R.id.drive_graph) },
                    showError = { message -> showNotification(NotificationComponent.Variant.ERROR, message) },
                    onBack = { findNavController().navigateUp() },
                )
            }
        }
    }
}
