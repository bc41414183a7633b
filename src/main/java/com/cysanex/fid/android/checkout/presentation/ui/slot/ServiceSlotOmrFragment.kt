/*
 * Shows the bookable service slots for a store, books the one the user taps and then routes on the
 * result. onCreateView hosts a Compose header that renders the view model's slot map,
 * collab-delivery flag and slot-loading flag, and marks a tapped slot as processing until the next
 * uiEvent arrives. onViewCreated subscribes to effects and state, then sends a GetSlotDetails
 * intent built from the navigation arguments. State only toggles the loading view. Effects show
 * errors, return to the home screen with a result, go to the basket, or open a URL.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.checkout.R
import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotOmrViewModel
import com.cysanex.fid.android.design.components.widgets.MessageComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.slot.BasketSlotBooked
import com.cysanex.fid.android.domain.models.slot.BasketSlotBookedMessageType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.extension.ObserveAsEvents
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import com.cysanex.fid.android.shared.util.FragmentDialogs
import ui.layout.FragmentServiceSlotOmrBinding
import contract.ServiceSlotOmrContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import ui.fragments.Navigator2

@AndroidEntryPoint
class ServiceSlotOmrFragment : BaseFragment<FragmentServiceSlotOmrBinding>(FragmentServiceSlotOmrBinding::inflate) {

    companion object {
        /**
         * Key under which the booked-slot result is put into the previous back stack entry's
         * savedStateHandle; any reader of that result must use this same string.
         */
        const val homeSlotBookedKey = "KEY_HOME_SLOT_BOOKED"
    }

    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    private val viewModel by viewModels<ServiceSlotOmrViewModel>()
    /**
     * Supplies facilityStoreId, isFromHomePage, slot, orderId and homeArgs; it is read lazily, so
     * it is only touched after the fragment's arguments exist.
     */
    private val navArgs by navArgs<ServiceSlotOmrFragmentArgs>()

    override fun loadingLayout() = binding.loadingLayout

    override fun errorMessageLayout() = binding.stubServiceSlotError

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class returns the root view, and binding is only used after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.serviceSlotOmrHeaderLayout.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's, so the header is torn down when the view is destroyed, for example on
            // the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The initial state is shown until uiState emits its first value.
                val uiState by viewModel.uiState.collectAsState(ServiceSlotOmrContract.State.initial())
                // Held with remember, so the mark survives recomposition but starts again as null
                // whenever the composition is recreated with a new view.
                var processingSlot by remember { mutableStateOf<SlotId?>(null) }
                // A null slotMap is rendered as an empty map, not as an error.
                val slotMap = uiState.slotMap ?: emptyMap()
                val isCollabDelivery by viewModel.isCollabDelivery.collectAsState()
                val isSlotsLoading by viewModel.isSlotsLoading.collectAsState()
                oneAppThemeM3 {
                    // Tapping a slot stores its id as processing and asks the view model to book
                    // it; the info action opens a collab-delivery dialog; back is passed to the
                    // activity.
                    ServiceSlotOmrScreen(
                        slotMap = slotMap,
                        processingSlotId = processingSlot,
                        isCollabDelivery = isCollabDelivery,
                        isSlotsLoading = isSlotsLoading,
                        onSlotSelected = { selectedSlot ->
                            processingSlot = selectedSlot.id
                            viewModel.bookSlot(selectedSlot)
                        },
                        onCollabInfoClick = {
                            showAlertDialog(
                                NotificationComponent.Variant.INFO,
                                getString(R.string.collab_delivery_slot_title),
                                getString(R.string.collab_delivery_slot_description),
                                getString(R.string.understood),
                                null,
                                true,
                                true
                            )
                        },
                        onBackClick = { requireActivity().onBackPressed() }
                    )
                }
                // Any new event ends the pending slot processing
                ObserveAsEvents(
                    viewModel.uiEvent,
                    collector = remember { FlowCollector<Any?> { processingSlot = null } }
                )
                // The Unit key runs this once per composition, so a screen view is tracked each
                // time the view is created, not on each recomposition.
                LaunchedEffect(Unit) {
                    viewModel.trackScreenView()
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors are registered before the first intent is sent below.
        processEvent(viewModel) { handleEffect(it) }
        processState(viewModel) { handleState(it) }

        // Runs on every onViewCreated, so coming back to this fragment with a new view requests
        // the slots again.
        sendInitIntent()
    }

    private fun sendInitIntent() {
        // With no slot in the arguments, the slice id is null and the booked flag falls back to
        // false.
        viewModel.sendIntent(
            ServiceSlotOmrContract.Intent.GetSlotDetails(
                navArgs.facilityStoreId,
                null,
                false,
                navArgs.isFromHomePage,
                navArgs.slot?.sliceId,
                navArgs.slot?.isBooked ?: false
            )
        )
    }

    private fun handleState(state: ServiceSlotOmrContract.State) {
        // A null isLoading is handled as not loading, because setLoadingVisible only treats true
        // as loading.
        setLoadingVisible(state.isLoading)
    }

    private fun handleEffect(effect: ServiceSlotOmrContract.Effect) {
        // Every effect ends loading first, so an error or navigation never leaves the spinner
        // shown.
        setLoadingVisible(false)
        when (effect) {
            is ServiceSlotOmrContract.Effect.ErrorEvent -> {
                showSlotError(effect.throwable)
            }
            is ServiceSlotOmrContract.Effect.BookSlotSuccess -> {
                navigateToBookedSlot(effect.slot, effect.basket)
            }
            is ServiceSlotOmrContract.Effect.OrderUpdated -> {
                navigateToUrl(effect.orderId)
            }
        }
    }

    private fun showSlotError(throwable: Throwable) {
        // A BookSlotError only opens a dialog and keeps the slot list visible; any other error
        // replaces the list with the message view through showLoadError.
        when(throwable) {
            is ServiceSlotOmrViewModel.BookSlotError -> {
                showAlertDialog(
                    NotificationComponent.Variant.ERROR,
                    getString(R.string.general_error_parameters_server_not_responding_01)
                )
            }
            else -> showLoadError(throwable)
        }
    }

    private fun setLoadingVisible(isLoading: Boolean?) {
        // Only true shows the loader; false and null both hide it and show the slot group again.
        if (isLoading == true) {
            showLoading()
            binding.serviceSlotGroup.visibility = View.GONE
        } else {
            hideLoading()
            binding.serviceSlotGroup.visibility = View.VISIBLE
        }
    }

    private fun navigateToUrl(url: String) {
        // The value from the effect is opened only when this screen was reached with an orderId;
        // otherwise the effect does nothing.
        if (navArgs.orderId != null) {
            navigator.openUrl(findNavController(), url)
        }
    }

    private fun navigateToBookedSlot(slot: Slot, basket: Basket) {
        // When opened from home, the result goes back to the previous entry and this screen is
        // popped; otherwise the app goes to the basket with a Success message, the booked slot and
        // the home arguments.
        if (navArgs.isFromHomePage) {
            val navController = findNavController()
            // The result is written before the pop, so it lands on the entry below this screen;
            // with no previous entry the safe calls skip it.
            navController.previousBackStackEntry?.savedStateHandle?.set(
                homeSlotBookedKey,
                BasketSlotBooked(
                    slot,
                    basket,
                    type = BasketSlotBookedMessageType.Success
                )
            )
            navigator.popBackStack(navController, inclusive = true)
        } else {
            navigator.navigateToBasket(
                findNavController(),
                isTakeaway = false,
                BasketSlotBookedMessageType.Success, slot, navArgs.homeArgs
            )
        }
    }

    private fun showLoadError(throwable: Throwable) {
        binding.serviceSlotGroup.visibility = View.GONE
        // An EmptyListThrowable gets the empty-slots text and no retry label; any other throwable
        // gets the server-error text with a try-again label.
        val isEmpty = throwable is EmptyListThrowable
        val text = getString(
            if (isEmpty) R.string.service_slot_empty
            else R.string.general_error_parameters_server_not_responding_01
        )
        val messageViewModel = MessageComponent.MessageViewModel(
            ContextCompat.getDrawable(requireContext(), R.drawable.ds_il_catalog_without_result),
            text,
            null,
            if (isEmpty) null else getString(R.string.general_try_again),
            null,
            null,
            MessageComponent.Type.ERROR,
        )
        // The message action repeats the initial GetSlotDetails request, so a retry reloads the
        // slots with the same navigation arguments.
        show(
            messageViewModel,
            actionClickListener = {
                sendInitIntent()
            }
        )
        hide()
    }
}
