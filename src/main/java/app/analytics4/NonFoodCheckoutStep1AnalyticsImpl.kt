/*
 * Reports non-food checkout step one through the injected AnalyticGlobalDispatcher. Four methods
 * each send one event with the checkout and basket categories. trackBasket sends a screen view,
 * then a ViewCart model, then a BeginCheckoutEvent model. No state is kept between calls, so the
 * methods can run in any order and any number of times, and every call sends its own hits.
 */
package app.analytics4

import analytics.ecommerce.BeginCheckoutEvent
import analytics.ecommerce.ViewCart
import app.analytics.mapping2.basketTypeAnalytics
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketSizeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.CheckoutStepAnalytics
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.utils.mapProducts
import javax.inject.Inject

class NonFoodCheckoutStep1AnalyticsImpl @Inject constructor(var analyticManager: AnalyticGlobalDispatcher) :
    AnalyticsTracker {
    /**
     * Sends a checkout-progress event labelled for adding a promo code; nothing here holds state
     * that could be cleared.
     */
    override fun reset() {
        analyticManager.trackEvent(
            category = "checkout",
            subCategory = "basket",
            action = "ecommerce",
            event = "checkout-progress",
            eventLabel = "ajouter-code-promo"
        )
    }

    /**
     * The promo code is appended after a pipe in the label, so code ABC is sent as
     * failure-case-discount-code|ABC.
     */
    override fun trackScreen(promoCode: String) {
        analyticManager.trackEvent(
            category = "checkout",
            subCategory = "basket",
            action = "ecommerce",
            event = "voucher-fail",
            eventLabel = "failure-case-discount-code|$promoCode"
        )
    }

    override fun trackBasket(
        isMultiBasket: Boolean,
        basketType: BasketType,
        type: StoreServiceType?,
        isOneAdProduct: Boolean,
        basketProductsConsolidated: List<BasketProductConsolidated>,
        totalPrice: Double
    ) {
        // Built once and shared by both ecommerce models below, so the two hits list the same
        // products; positions start at 0 and every product is tagged as a classic source.
        val products =
            basketProductsConsolidated.map { it.productPlp }
                .mapProducts(startIndex = 0, productSource = ProductSourceAnalytics.CLASSIC)
        // The panier_type and business dimensions always carry the non-food values, whatever
        // basketType is; only the size dimension varies, MULTI when isMultiBasket is true and
        // SIMPLE otherwise.
        analyticManager.trackScreenView(
            category = "checkout",
            subCategory = "basket",
            dimensions = mapOf(
                "panier_type" to BasketTypeAnalytics.NON_FOOD_DELIVERY.h(),
                "env_basketBusiness" to BasketBusinessAnalytics.NON_FOOD.h(),
                "env_basketSize" to if (isMultiBasket) BasketSizeAnalytics.MULTI.h() else BasketSizeAnalytics.SIMPLE.h()
            )
        )

        // totalPrice is narrowed from Double to Float, so a total such as 19.99 is sent as the
        // nearest Float value; basketTypeAnalytics gets false for both models.
        analyticManager.trackModel(
            ViewCart(
                category = "checkout",
                subCategory = "basket",
                value = totalPrice.toFloat(),
                basketType = basketType.basketTypeAnalytics(false),
                envBasketBusiness = BasketBusinessAnalytics.NON_FOOD,
                isMultiBasket = isMultiBasket,
                products = products
            )
        )

        analyticManager.trackModel(
            BeginCheckoutEvent(
                category = "checkout",
                subCategory = "basket",
                checkoutStep = CheckoutStepAnalytics.FIRST,
                value = totalPrice.toFloat(),
                basketType = basketType.basketTypeAnalytics(false),
                envBasketBusiness = BasketBusinessAnalytics.NON_FOOD,
                isMultiBasket = isMultiBasket,
                products = products
            )
        )
    }

    /**
     * Reports basket validation with the currency fixed to EUR and the step fixed to FIRST; the
     * event carries the total but no product list.
     */
    override fun trackPurchase(offers: List<BasketProductConsolidated>, totalPrice: Double) {
        analyticManager.trackEvent(
            category = "checkout",
            subCategory = "basket",
            action = "ecommerce",
            event = "valider-panier",
            map = mapOf(
                "currency" to "EUR",
                "checkout_step" to CheckoutStepAnalytics.FIRST,
                "value" to totalPrice.toFloat()
            )
        )
    }

    /**
     * Sends a checkout-progress event labelled as a successful promo code, the counterpart of the
     * label that reset sends.
     */
    override fun flush() {
        analyticManager.trackEvent(
            category = "checkout",
            subCategory = "basket",
            action = "ecommerce",
            event = "checkout-progress",
            eventLabel = "code-promo-ok"
        )
    }
}
