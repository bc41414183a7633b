/*
 * Checks the order status card. bound() builds a fresh activity per card, binds the model and
 * advances the main looper's clock by a second so the delayed progress update has run. model()
 * fills in a fixed order number and address, leaving delivery mode, status, addition state and
 * cancellation to each test. Tests then read the step bar's max and progress, the itinerary
 * image's visibility, the status text and the additional order views.
 */
package com.cysanex.fid.android.design.components.widgets

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.widgets.OrderStatusComponent.AdditionOrderStatus
import com.cysanex.fid.android.design.components.widgets.OrderStatusComponent.OngoingOrderStatus
import com.cysanex.fid.android.design.components.widgets.OrderStatusComponent.OrderStatusUIViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderStatusComponentTest {

    /**
     * Returns the card only after the delay has passed, so callers read its final values.
     */
    private fun bound(model: OrderStatusUIViewModel): OrderStatusComponent {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return OrderStatusComponent(activity).also {
            activity.setContentView(it)
            it.bind(model)
            // the bar fills after the card's 300 ms delay: well past it, whatever the clock held before
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /**
     * addition defaults to NONE and isCancelled to false.
     */
    private fun model(
        isDelivery: Boolean,
        status: OngoingOrderStatus?,
        addition: AdditionOrderStatus = AdditionOrderStatus.NONE,
        isCancelled: Boolean = false,
    ) = OrderStatusUIViewModel("42", "1 rue de la Paix", isDelivery, status, addition, isCancelled)

    @Test
    fun aPickUpOrderHasNoProcessedStepSoInvoicedFillsTheBar() {
        // For a pick-up, the bar's max is 2 and INVOICED sits at 2, the end, since there is no
        // PROCESSED step.
        val card = bound(model(isDelivery = false, status = OngoingOrderStatus.INVOICED))
        val bar = card.requireViewById<SeekBar>(R.id.order_seek_bar_step)
        assertEquals(2, bar.max)
        assertEquals(2, bar.progress)
        assertEquals(View.VISIBLE, card.requireViewById<View>(R.id.order_itinerary_image).visibility)

        // For a delivery, the max is 3, one more step than pick-up, and PROCESSED sits at 2. In
        // these two cases the itinerary image shows only for the pick-up card.
        val delivery = bound(model(isDelivery = true, status = OngoingOrderStatus.PROCESSED))
        val deliveryBar = delivery.requireViewById<SeekBar>(R.id.order_seek_bar_step)
        assertEquals(3, deliveryBar.max)
        assertEquals(2, deliveryBar.progress)
        assertEquals(View.GONE, delivery.requireViewById<View>(R.id.order_itinerary_image).visibility)
    }

    @Test
    fun aCancelledOrderHidesItsStepsAndSaysSo() {
        // For a cancelled delivery with a null status, the step bar is hidden and the status text
        // is the cancelled string.
        val card = bound(model(isDelivery = true, status = null, isCancelled = true))
        assertEquals(View.GONE, card.requireViewById<View>(R.id.order_seek_bar_step).visibility)
        assertEquals(
            card.context.getString(R.string.order_txt_order_status_annulee),
            card.requireViewById<TextView>(R.id.order_text_status).text.toString(),
        )
    }

    @Test
    fun theAdditionalOrderButtonShowsOnlyWhileEligibleAndTellsItsListener() {
        var taps = 0
        // IS_ELIGIBLE shows the button and hides the info text, while COMPLETE does the opposite.
        val eligible = bound(model(isDelivery = false, status = OngoingOrderStatus.VALIDATED, addition = AdditionOrderStatus.IS_ELIGIBLE))
        // The listener is set after bind, and the tap still reaches it.
        eligible.setOnAdditionalOrderClickListener { taps++ }
        eligible.requireViewById<View>(R.id.additional_order_button).performClick()
        assertEquals(1, taps)
        assertEquals(View.GONE, eligible.requireViewById<View>(R.id.additional_order_info).visibility)

        val complete = bound(model(isDelivery = false, status = OngoingOrderStatus.VALIDATED, addition = AdditionOrderStatus.COMPLETE))
        assertEquals(View.GONE, complete.requireViewById<View>(R.id.additional_order_button).visibility)
        assertEquals(View.VISIBLE, complete.requireViewById<View>(R.id.additional_order_info).visibility)
    }
}
