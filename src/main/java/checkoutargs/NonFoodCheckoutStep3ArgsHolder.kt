package checkoutargs

import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What step 2 of the non-food checkout hands to step 3: the basket it validated. One instance for
 * the app, so step 3's view model reads what step 2's view model wrote.
 */
@Singleton
class NonFoodCheckoutStep3ArgsHolder @Inject constructor() {

    var args: NonFoodCheckoutStep3Args? = null

    data class NonFoodCheckoutStep3Args(val basket: Basket)
}
