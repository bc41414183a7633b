/*
 * Shows the service slot picking screen as Compose content inside a Hilt-injected fragment, and
 * reacts to booking results. The composable collects the view model's flows for fsid, loading,
 * refreshing, slots and UI state, and it keeps the clicked slot and booking state in local
 * remembered state. When the view is created, one-time `SlotEvent`s are routed to `handleEffect`
 * and a `GetSlotDetails` intent built from the nav args starts the load. Errors become
 * notifications, and a successful booking leaves the screen in a way chosen by where it was opened
 * from.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.checkout.presentation.ui.slot.component.TodayBanner
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotsState
import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel
import com.cysanex.fid.android.design.components.widgets.NotificationComponent.Variant
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.BasketSlotBooked
import com.cysanex.fid.android.domain.models.slot.BasketSlotBookedMessageType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.extension.isValidFsid
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.navigation.Navigator
import checkout.slot.SlotReducer.SlotEvent
import checkout.slot.SlotReducer.SlotIntent
import checkout.slot.SlotReducer.SlotUiState
import resources.R
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics
import com.cysanex.fid.android.shared.base.ComposeFragment

@AndroidEntryPoint(ComposeFragment::class)
class ServiceSlotFragment :
    Hilt_ServiceSlotFragment() {

    companion object {
        /**
         * Key under which a successful booking is stored on the previous back stack entry's
         * `savedStateHandle` when the screen was opened from the home page, so the screen that
         * reads it must use the same key.
         */
        const val HOME_SLOT_BOOKED_KEY = "KEY_HOME_SLOT_BOOKED"
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    @Inject
    lateinit var analytics: ServiceSlotAnalytics

    /**
     * Scoped to this fragment by `viewModels()`, so it survives configuration changes and view
     * recreation, while the `remember`ed state below does not.
     */
    val viewModel: ServiceSlotViewModel by viewModels()

    val navArgs: SlotArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the flow
            // collectors stop when the view is destroyed rather than when the view leaves its
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val facilityServiceId by viewModel.facilityServiceId.collectAsState()
                // A delegated `by` property cannot be smart-cast, so this plain local copy lets
                // the null check in `banner` narrow it to non-null for `actionToBuckets`.
                val omrFsid = facilityServiceId
                val isLoading by viewModel.isLoading.collectAsState()
                val isRefreshing by viewModel.isRefreshing.collectAsState()
                val slots by viewModel.slots.collectAsState()
                // `SlotUiState.DEFAULT` is what the screen renders until `uiState` emits its first
                // value.
                val state by viewModel.uiState.collectAsState(initial = SlotUiState.DEFAULT)

                // `processingSlot` is set to the tapped slot's id before `bookSlot` is called, so
                // the screen can mark that slot while the booking runs. Nothing in this file
                // resets it after the booking ends.
                var processingSlot by remember { mutableStateOf<SlotId?>(null) }
                var bookingState by remember { mutableStateOf<SlotsState>(SlotsState.NoneState) }

                oneAppThemeM3 {
                    ServiceSlotScreen(
                        state = state,
                        slots = slots,
                        isLoading = isLoading,
                        isRefreshing = isRefreshing,
                        bookingState = bookingState,
                        onBookingStateChange = { bookingState = it },
                        processingSlot = processingSlot,
                        onSlotClick = { slot ->
                            processingSlot = slot.slotId
                            viewModel.bookSlot(slot)
                        },
                        banner = {
                            // The banner is only shown for a valid facility service id once loading is done
                            if (omrFsid != null && omrFsid.isValidFsid() && !state.isLoading) {
                                // A tap records the analytics event, then opens the buckets screen
                                // with the fsid plus the nav args this screen received, so that
                                // screen gets the same order and slot context.
                                TodayBanner(
                                    onBucketsTap = {
                                        analytics.tagClickOnOmrLink()
                                        val isFromHomePage = navArgs.isFromHomePage
                                        val slot = navArgs.slot
                                        val orderId = navArgs.orderId
                                        val orderType: OrderType? = navArgs.orderType
                                        findNavController().navigate(
                                            ServiceSlotFragmentDirections.actionToBuckets(
                                                omrFsid,
                                                isFromHomePage,
                                                slot,
                                                navArgs.basket,
                                                navArgs.slotId,
                                                orderId,
                                                orderType
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    override
    fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // `super` must run first so the view lifecycle is in place before event collection starts.
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Handle one-time operations
        processEvent(viewModel) { event: SlotEvent ->
            handleEffect(event)
        }
        // Event handling is registered before the load intent is sent. Because this runs on every
        // view creation, returning to the fragment from the back stack reloads the slot details.
        sendSlotIntent()
    }

    /**
     * `slot?.ref?.id` is null when no slot was passed in, and the booked flag falls back to
     * `false` in that case.
     */
    private fun sendSlotIntent() {
        viewModel.sendIntent(
            SlotIntent.GetSlotDetails(
                navArgs.facilityStoreId,
                navArgs.slotId,
                navArgs.isFromOrderDetail,
                navArgs.isFromHomePage,
                navArgs.slot?.ref?.id,
                navArgs.slot?.isBooked ?: false
            )
        )
    }

    private fun showBookingError(t: Throwable) {
        // `SlotUnavailableError` also resends `GetSlotDetails`, so the list is refreshed to show
        // current availability. `MissingProductError` uses a dismissible info notification, and
        // the screen is popped only when that notification is hidden. Any other throwable shows
        // the generic server error.
        when (t) {
            is ServiceSlotViewModel.BookSlotError -> {
                showNotification(Variant.ERROR, getString(R.string.basket_book_slot_error))
            }

            is ServiceSlotViewModel.SlotUnavailableError -> {
                showNotification(Variant.ERROR, getString(R.string.slot_unavailable))
                sendSlotIntent()
            }

            is ServiceSlotViewModel.MissingProductError -> {
                showNotification(
                    variant = Variant.INFO,
                    title = getString(R.string.basket_changed_snackbar_title),
                    description = getString(R.string.basket_changed_snackbar),
                    actionTitle = getString(R.string.understood),
                    onHideListener = { findNavController().popBackStack() },
                    shouldShowClose = true,
                    shouldShowIcon = true
                )
            }

            else -> {
                showNotification(
                    Variant.ERROR,
                    getString(R.string.general_error_parameters_server_not_responding_01)
                )
            }
        }
    }
    /**
     * The exits are checked in order: opened from order detail means a plain pop, opened from the
     * home page means the result is stored and then popped, and otherwise the user moves on to the
     * checkout step. If both flags are true, order detail wins.
     */
    private fun navigateAfterBooking(slot: Slot, basket: Basket) {
        val isFromOrderDetail = navArgs.isFromOrderDetail
        val isFromHomePage = navArgs.isFromHomePage
        if (isFromOrderDetail)
            findNavController().popBackStack()
        else if (isFromHomePage) {
            val controller = findNavController()
            // When there is no previous entry, the safe calls skip storing the result, and the pop
            // below still runs.
            controller.previousBackStackEntry?.savedStateHandle?.set(
                HOME_SLOT_BOOKED_KEY,
                BasketSlotBooked(slot, basket, BasketSlotBookedMessageType.Success)
            )
            controller.popBackStack()
        } else navigator.navigateToCheckoutStep(
            findNavController(),
            false,
            BasketSlotBookedMessageType.Success,
            slot,
            navArgs.basket
        )
    }

    /**
     * Handles one-time events:
     * [SlotEvent.ErrorEvent] shows a notification,
     * [SlotEvent.BookSlotSuccess] navigates after booking,
     * [SlotEvent.OrderUpdated] opens the given url.
     */
    private fun handleEffect(effect: SlotEvent) {
        // Events other than the three handled here need no side effect in the fragment.
        when (effect) {
            is SlotEvent.Error ->
                showBookingError(effect.throwable)

            is SlotEvent.BookSlotSuccess -> {
                navigateAfterBooking(effect.slot, effect.basket)
            }

            is SlotEvent.OrderUpdated ->
                navigateToUrl(effect.orderId)

            else -> { /* no side-effects needed */
            }
        }
    }

    private fun navigateToUrl(url: String) {
        // `handleEffect` passes `effect.orderId` here. The deep link opens only when the screen
        // was given an `orderType`; otherwise an `OrderUpdated` event does nothing.
        if (navArgs.orderType != null)
            navigator.openDeepLink(this, url)
    }
}
