/*
 * Checks an online order refund through OrderRefundViewModel, using the real product and submit
 * use cases over a fake repository. The fake returns a chosen order and logs each submission.
 * Preferences go through AppPreferencesStorage on the Robolectric application's DataStore, which
 * the tests read back to see whether the order id was recorded after a submit. The happy path runs
 * load, select, validate selection, give a quantity and reason, then submit. Events are collected
 * on the main dispatcher into a list that is read after idle.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund

import android.os.Looper
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.datastore.dataStore
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.domain.interactors.refund.GetRefundProductsByOrderIdUseCase
import com.cysanex.fid.android.domain.interactors.refund.SubmitRefundUseCase
import com.cysanex.fid.android.domain.models.refund.Amount
import com.cysanex.fid.android.domain.models.refund.Prices
import com.cysanex.fid.android.domain.models.refund.RefundOrderDomain
import com.cysanex.fid.android.domain.models.refund.RefundOrderOfferDomain
import com.cysanex.fid.android.domain.models.refund.RefundReasonDomain
import com.cysanex.fid.android.domain.repositories.OrderRefundRepository
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferencesKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Asking a refund of an online order: products chosen, a quantity and reason for each, then sent. */
@RunWith(RobolectricTestRunner::class)
class OrderRefundViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * One (orderId, offers, comment) entry per submit call, in call order.
     */
    private val sent = mutableListOf<Triple<String, List<OrderProductCardModel>, String>>()

    /**
     * Amount made from a cents value with 2 and "EUR" as fixed arguments.
     */
    private fun euros(cents: Int) = Amount(cents, 2, "EUR")

    /**
     * Ordered quantity is always 2 and only preparedQuantity varies; the paid amount is 250 times
     * prepared, so prepared 0 means nothing paid.
     */
    private fun offer(gtin: String, line: Int, prepared: Int, refundable: Boolean = true) = RefundOrderOfferDomain(
        gtin = gtin, itemLineNumber = line, prices = Prices(standardPrice = euros(250)), category = "Epicerie",
        name = "Product $gtin", quantity = 2, preparedQuantity = prepared,
        offerTotalAmount = euros(500), offerTotalPaidAmount = euros(250 * prepared), isProductRefundable = refundable
    )

    /**
     * Product loading returns order for any id; submit logs its arguments and then returns submit.
     */
    private fun viewModel(order: Result<RefundOrderDomain>, submit: Result<Unit> = Result.success(Unit)): OrderRefundViewModel {
        val repository = object : OrderRefundRepository {
            override suspend fun getRefundOrderProducts(orderId: String) = order
            override suspend fun submitRefundOrder(orderId: String, offers: List<OrderProductCardModel>, comment: String): Result<Unit> {
                sent += Triple(orderId, offers, comment)
                return submit
            }
        }
        // Every analytics call does nothing, so tracking is not asserted.
        val analytics = object : OrderRefundAnalytics {
            override fun trackScreenView(screenName: String, screenClass: String) = Unit
            override fun sendValidateProductSelection(numberOfSelectedProduct: Int) = Unit
            override fun sendValidateRefundReasons() = Unit
            override fun sendSubmitRefund() = Unit
            override fun sendBackToOrder() = Unit
            override fun trackConfirmationEvent() = Unit
        }
        return OrderRefundViewModel(
            GetRefundProductsByOrderIdUseCase(repository),
            SubmitRefundUseCase(repository),
            AppPreferencesStorage(context),
            analytics
        )
    }

    /**
     * Drains the main looper 50 times with 20 ms pauses, about a second in all, so work on other
     * threads such as the DataStore write can post its results back.
     */
    private fun idle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Returns the list at once. The collector starts only when the main looper runs, so the list
     * fills during idle and must be read afterwards.
     */
    private fun OrderRefundViewModel.collectEvents(): List<OrderRefundEvent> {
        val events = mutableListOf<OrderRefundEvent>()
        CoroutineScope(Dispatchers.Main).launch { this@collectEvents.events.collect { events += it } }
        return events
    }

    @Test
    fun aRefundIsAskedForTheChosenProductWithItsQuantityAndReason() {
        val reasons = listOf(RefundReasonDomain("DAMAGED", "Produit abîmé"), RefundReasonDomain("MISSING", "Produit manquant"))
        val viewModel = viewModel(Result.success(RefundOrderDomain("O-1", reasons, listOf(offer("111", 1, 2), offer("222", 2, 2)))))
        val events = viewModel.collectEvents()

        viewModel.getRefundOrderProductsByOrderId("O-1")
        idle()
        // itemLine comes from the offer's itemLineNumber, and a prepared quantity of 2 gives a
        // DELIVERED card.
        val product = viewModel.viewState.value.refundableProducts.first { it.gtin == "222" }
        assertEquals(2, product.itemLine)
        assertEquals(OrderProductCardType.DELIVERED, product.cardType)
        // With both offers refundable and prepared, no no-refund warning is shown.
        assertFalse(viewModel.viewState.value.showWarningNoRefund)

        viewModel.updateProductSelection(product)
        viewModel.validateProductsSelection()
        idle()
        // Product 222 gets quantity 1 and reason text "produit abîmé"; the submitted offer is
        // expected to carry the key DAMAGED.
        viewModel.onRefundProductReasonValidated("222", 1, "produit abîmé")
        idle()
        viewModel.submitRefund("Abîmé à la livraison")
        idle()

        val (orderId, offers, message) = sent.single()
        assertEquals("O-1", orderId)
        assertEquals("Abîmé à la livraison", message)
        assertEquals(listOf(Triple(2, 1, "DAMAGED")), offers.map { Triple(it.itemLine, it.selectedRefundQuantity, it.selectedRefundReasonKey) })
        // Three events, in the order the steps were taken.
        assertEquals(
            listOf(OrderRefundEvent.ValidateProductsSelection.INSTANCE, OrderRefundEvent.SubmitRefundReasons.INSTANCE, OrderRefundEvent.RefundSubmitSuccess.INSTANCE),
            events
        )
        // After a successful submit the order id is stored in the REFUND_ORDERS_LIST preference.
        val asked = runBlocking { context.dataStore.data.first()[AppPreferencesKeys.INSTANCE.getREFUND_ORDERS_LIST()] }
        assertTrue(asked.orEmpty().contains("O-1"))
        assertFalse(viewModel.viewState.value.isSubmitRefundLoading)
    }

    @Test
    fun aNotDeliveredProductStaysUnselectedAndARefusedRefundIsTold() {
        val viewModel = viewModel(
            Result.success(RefundOrderDomain("O-2", emptyList(), listOf(offer("333", 1, 0, refundable = false)))),
            submit = Result.failure(IllegalStateException("refused"))
        )
        val events = viewModel.collectEvents()

        viewModel.getRefundOrderProductsByOrderId("O-2")
        idle()
        val product = viewModel.viewState.value.refundableProducts.single()
        // Prepared quantity 0 gives NOT_DELIVERED and turns on the no-refund warning.
        assertEquals(OrderProductCardType.NOT_DELIVERED, product.cardType)
        assertTrue(viewModel.viewState.value.showWarningNoRefund)
        viewModel.updateProductSelection(product)
        // Selecting a not-delivered product leaves it unselected.
        assertFalse(viewModel.viewState.value.refundableProducts.single().isSelected)

        viewModel.submitRefund("")
        idle()
        // A failed submit yields only RefundSubmitError, and the order id is not stored.
        assertEquals(listOf<OrderRefundEvent>(OrderRefundEvent.RefundSubmitError.INSTANCE), events)
        assertFalse(runBlocking { context.dataStore.data.first()[AppPreferencesKeys.INSTANCE.getREFUND_ORDERS_LIST()] }.orEmpty().contains("O-2"))
    }

    @Test
    fun aFailedLoadIsAnError() {
        val viewModel = viewModel(Result.failure(IllegalStateException("down")))
        viewModel.getRefundOrderProductsByOrderId("O-3")
        idle()
        // A failed load sets the Error state but still keeps the requested order id.
        assertEquals(RefundOrderState.Error, viewModel.viewState.value.refundOrderState)
        assertEquals("O-3", viewModel.viewState.value.orderId)
    }
}
