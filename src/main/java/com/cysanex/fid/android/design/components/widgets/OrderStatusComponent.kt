/*
 * Fills one order card from an OrderStatusUIViewModel, with each click target wired by its own
 * setter. bind sets the texts and visibilities, then hands the status to bindOrderSeekBar. That
 * function builds the step list from the OngoingOrderStatus entries and sets the bar's progress in
 * a coroutine after a short delay. The component is its own main-thread CoroutineScope, and
 * pending bar fills are cancelled when the view leaves the window.
 */
package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.databinding.DsComponentOrderStatusBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The last order's card: its number, address, a seek bar of its steps and the additional-order
 * entry. The PROCESSED step only applies to deliveries.
 */
class OrderStatusComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * The Main dispatcher lets the delayed setProgress touch the bar on the UI thread. The
     * SupervisorJob is never cancelled itself, only its children, so a card that is detached and
     * attached again can still launch.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private val binding = DsComponentOrderStatusBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: OrderStatusUIViewModel) {
        binding.orderTextNumber.text = model.orderId
        binding.orderTextAddress.text = model.address
        // The itinerary leads to a store, so a delivery has none.
        binding.orderItineraryImage.isVisible = !model.isDelivery
        // A cancellation wins over any status. A null status on an order that is not cancelled
        // leaves the line empty.
        binding.orderTextStatus.text = when {
            model.isCancelled -> context.getString(R.string.order_txt_order_status_annulee)
            else -> model.currentOrderStatus?.let { context.getString(it.label) }.orEmpty()
        }
        // A cancelled order hides both bars, but bindOrderSeekBar still runs and queues its fill.
        binding.orderSeekBarStep.isVisible = !model.isCancelled
        binding.orderSeekBarStepBackground.isVisible = !model.isCancelled
        bindOrderSeekBar(model.isDelivery, model.currentOrderStatus)

        // NONE hides both the button and the info, IS_ELIGIBLE shows only the button and COMPLETE
        // shows only the info.
        binding.additionalOrderButton.isVisible = model.additionalOrderStatus == AdditionOrderStatus.IS_ELIGIBLE
        binding.additionalOrderInfo.isVisible = model.additionalOrderStatus == AdditionOrderStatus.COMPLETE
        binding.additionalOrderInfoTextview.setText(R.string.addition_order_complete)
    }

    private fun bindOrderSeekBar(isDelivery: Boolean, currentStatus: OngoingOrderStatus?) {
        // The steps follow the enum's declaration order. A delivery keeps all 4 steps (max 3); a
        // pickup drops PROCESSED and keeps 3 (max 2), so INVOICED there is index 2 and fills the
        // bar.
        val steps = OngoingOrderStatus.entries.filter { isDelivery || it != OngoingOrderStatus.PROCESSED }
        // -1 (no bar filled) when the status is null or a step the order does not have.
        val index = steps.indexOf(currentStatus)
        // Both bars are disabled so the user cannot drag them, and they share the same max so they
        // line up.
        binding.orderSeekBarStepBackground.run {
            isEnabled = false
            max = steps.size - 1
        }
        binding.orderSeekBarStep.run {
            isEnabled = false
            max = steps.size - 1
            // Each bind launches a new fill. If the card is bound again within the delay, the
            // older launch still runs first and the newer one lands last.
            launch {
                delay(ANIMATION_DELAY_DURATION)
                setProgress(index, true)
            }
        }
    }

    fun setOnItemClickListener(listener: () -> Unit) {
        binding.componentContainer.setOnClickListener { listener() }
        binding.orderStatusArrow.setOnClickListener { listener() }
    }

    fun setOnItineraryClickListener(listener: () -> Unit) {
        binding.orderItineraryImage.setOnClickListener { listener() }
    }

    /** The status line opens the order's withdrawal. */
    fun setOnWithdrawalClickListener(listener: () -> Unit) {
        binding.orderTextStatus.setOnClickListener { listener() }
    }

    fun setOnAdditionalOrderClickListener(listener: () -> Unit) {
        binding.additionalOrderButton.setOnClickListener { listener() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops fills still waiting on their delay, so they do not run on a detached view.
        coroutineContext.cancelChildren()
    }

    /**
     * label is a string resource id, read through getString in bind.
     */
    enum class OngoingOrderStatus(val label: Int) {
        VALIDATED(R.string.orderStatus_validated),
        BEING_PROCESSED(R.string.orderStatus_beingProcessed),
        PROCESSED(R.string.orderStatus_processed),
        INVOICED(R.string.orderStatus_invoiced),
    }

    enum class AdditionOrderStatus { NONE, IS_ELIGIBLE, COMPLETE }

    data class OrderStatusUIViewModel(
        val orderId: String,
        val address: String,
        val isDelivery: Boolean,
        val currentOrderStatus: OngoingOrderStatus?,
        val additionalOrderStatus: AdditionOrderStatus,
        val isCancelled: Boolean,
    )

    private companion object {
        /** The bar fills once the card is laid out. */
        const val ANIMATION_DELAY_DURATION = 300L
    }
}
