/*
 * Shows an order's progress on two matching seek bars that the user cannot drag, with one step for
 * each ongoing order status. The caller passes an OrderStatusUIViewModel to bindViewModel, which
 * shows or hides both bars and then sets their range and position from the delivery type and
 * current status. The view is its own coroutine scope on the main thread, so each progress change
 * runs after a short delay, and pending changes are dropped when the view leaves the window.
 */
package com.cysanex.fid.android.presentation.ui.home.orderStatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding3.VolumeControlBinding
import com.cysanex.fid.android.core.extension.OngoingOrderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class OrderStatusSeekBarComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * SupervisorJob keeps one failed progress coroutine from cancelling the scope for later binds.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Inflated on first access, so the bars exist only once a bind method touches them.
     */
    private val binding: VolumeControlBinding by lazy {
        VolumeControlBinding.inflateInto(
            LayoutInflater.from(context), this
        )
    }

    /**
     * Cancelled orders hide both bars, but their progress is still set, so the bars show it if a
     * later bind makes them visible.
     */
    fun bindViewModel(uiViewModel: OrderStatusUIViewModel) {
        when {
            uiViewModel.isCancelled -> {
                binding.seekBarOne.visibility = View.GONE
                binding.seekBarTwo.visibility = View.GONE
            }
            else -> {
                binding.seekBarOne.visibility = View.VISIBLE
                binding.seekBarTwo.visibility = View.VISIBLE
            }
        }
        bindOrderSeekBar(
            isHomeDelivery = uiViewModel.isDelivery,
            currentStatus = uiViewModel.onGoingStatus
        )
        // Forces a redraw and re-measure, since the bars' visibility may have changed.
        invalidate()
        requestLayout()
    }


    fun bindOrderSeekBar(isHomeDelivery: Boolean, currentStatus: OngoingOrderStatus?) {
        val enumValuesList = OngoingOrderStatus.values().toList()
        // The PROCESSED step only applies to home deliveries
        val filteredList = when {
            isHomeDelivery -> enumValuesList
            else -> enumValuesList.filter { it != OngoingOrderStatus.PROCESSED }
        }
        val maxStep = (filteredList.size - 1)
        // This is -1 when the status is null or not in the list, for example PROCESSED on a pickup
        // order.
        val index = filteredList.indexOf(currentStatus)

        binding.seekBarOne.run {
            // A disabled SeekBar takes no touch input, so the user cannot change the progress.
            isEnabled = false
            max = maxStep
            // Each bind starts its own coroutine, and earlier pending ones are not cancelled here,
            // so repeated binds each apply their progress in launch order.
            launch {
                delay(300)
                setProgress(index, true)
            }
        }

        binding.seekBarTwo.run {
            isEnabled = false
            max = maxStep
            launch {
                delay(300)
                setProgress(index, true)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the scope's children drops any pending delayed progress update, while
        // coroutines launched after this still run.
        coroutineContext.cancelChildren()
    }

    /**
     * With no status given, the default is VALIDATED and the order counts as not cancelled.
     */
    data class OrderStatusUIViewModel(
        val isDelivery: Boolean,
        val onGoingStatus: OngoingOrderStatus? = OngoingOrderStatus.VALIDATED,
        val isCancelled: Boolean = false
    )
}
