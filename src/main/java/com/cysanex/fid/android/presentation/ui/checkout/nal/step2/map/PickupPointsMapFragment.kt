/*
 * A fragment that hosts a Compose view listing the pickup points for the delivery code found in
 * its arguments. On first creation it starts the pickup search on PickupPointsMapViewModel and
 * sends a screen-view event. The composition shows the name of the current point above
 * PickupPointListStateful. Choosing a point tracks the choice, posts the point to
 * AppPickupPointProvider and navigates up. Once the view exists, every error the view model emits
 * shows the same error notification.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.events.checkout.AppPickupPointProvider
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.analytics.NonFoodCheckoutStep2Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.extension.showNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The pickup points of the chosen delivery mode, opened from step 2 of the non-food checkout.
 * The map is a plain stand-in (no maps service here): the points are listed under it, and the
 * one chosen goes back to step 2 through the pickup point provider.
 */
@AndroidEntryPoint(BaseFragment::class)
class PickupPointsMapFragment : HiltPickupPointsMapFragment() {

    /**
     * Hilt injects these fields in onAttach, so they are ready by onCreate.
     */
    @Inject
    lateinit var nonFoodCheckoutStep2Analytics: NonFoodCheckoutStep2Analytics

    @Inject
    lateinit var pickupPointProvider: AppPickupPointProvider

    /**
     * The view model is scoped to this fragment and survives configuration changes, along with the
     * search results it holds.
     */
    private val viewModel: PickupPointsMapViewModel by viewModels()

    /**
     * This is read from the arguments on every access. A missing value, or one that is not a
     * DeliveryCode, gives null, which is passed to the search as is.
     */
    private val deliveryCode: DeliveryCode?
        get() = requireArguments().getSerializable(DELIVERY_CODE) as? DeliveryCode

    /**
     * getFloat returns 0f when the argument is absent.
     */
    private val externalPickupPrice: Float
        get() = requireArguments().getFloat(EXTERNAL_PICKUP_PRICE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment recreated with saved state neither searches nor logs the screen view again.
        if (savedInstanceState == null) {
            viewModel.searchPickupPoints(deliveryCode)
            // PRC sends the store screen-view event. Every other code, including null, sends the
            // pickup one.
            if (deliveryCode == DeliveryCode.PRC) {
                nonFoodCheckoutStep2Analytics.sendScreenViewLocateMeStore()
            } else {
                nonFoodCheckoutStep2Analytics.sendScreenViewLocateMePickup()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle rather than the fragment's,
            // because the view can be destroyed and rebuilt while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                oneAppTheme {
                    // The current point starts from the view model's selected point when
                    // composition begins. After that it changes only through onCurrentItemChanged
                    // and is not re-read from the view model.
                    var current by remember { mutableStateOf(viewModel.selectedPickupPoint.value) }
                    Column(Modifier.fillMaxSize()) {
                        // Map stand-in: shows the point the list stands on.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .background(Color.LightGray),
                            contentAlignment = Alignment.Center,
                        ) {
                            current?.let { Text(it.name) }
                        }
                        // On selection, the analytics event is sent first, then the point is
                        // posted to the provider, and navigateUp comes last, so the point is
                        // posted before this screen is left. The relay flag is true only for PRC.
                        PickupPointListStateful(
                            viewModel = viewModel,
                            externalPickupPrice = externalPickupPrice,
                            onCurrentItemChanged = { current = it },
                            onPickupSelected = { pickupPoint ->
                                nonFoodCheckoutStep2Analytics.trackPickupSelection(isRelayReseauCrf = deliveryCode == DeliveryCode.PRC)
                                pickupPointProvider.post(pickupPoint)
                                findNavController().navigateUp()
                            },
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This collection runs on the view lifecycle scope and is cancelled when the view is
        // destroyed. Every error shows the same generic message, whatever the error contains.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errors.collect {
                showNotification(NotificationComponent.Variant.ERROR, getString(R.string.pickup_flow_error_message))
            }
        }
    }

    private companion object {
        // The argument names of the step 2 action that opens this screen.
        const val DELIVERY_CODE = "delivery_code"
        /**
         * getFloat here returns 0f unless the caller's arguments use this exact key.
         */
        const val EXTERNAL_PICKUP_PRICE = "external_pickup_price"
    }
}
