/*
 * Checks that AdditionalOrderSearchViewModel follows the basket flow it is given: isBasketNotEmpty
 * is false while the flow holds a default Basket, and true once the flow emits a basket with two
 * products.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import android.os.Looper
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The additional-order search follows the basket: it is not empty once it holds a product. */
@RunWith(RobolectricTestRunner::class)
class AdditionalOrderSearchViewModelTest {

    @Test
    fun theBasketIsNotEmptyOnceItHoldsAProduct() {
        // A MutableStateFlow always has a current value, so the view model gets the empty basket
        // as soon as it starts collecting.
        val basket = MutableStateFlow(Basket())
        val viewModel = AdditionalOrderSearchViewModel(object : ObserveBasketUseCase {
            override fun invoke(): Flow<Basket> = basket
        })
        // Runs the work queued on the paused main looper, so the view model has collected the
        // first basket before isBasketNotEmpty is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.isBasketNotEmpty.value)

        // Setting value emits the new basket to the collector, and the looper is idled again so
        // the second assertion sees the update.
        basket.value = Basket(productCount = 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.isBasketNotEmpty.value)
    }
}
