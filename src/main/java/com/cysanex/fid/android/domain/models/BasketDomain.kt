/*
 * Android Parcel model of a basket, deprecated in favour of basket.Basket. Four properties are var
 * and can be reassigned after construction; EMPTY supplies a blank instance.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcelable
import com.cysanex.fid.android.domain.models.basket.BasketReturnableBags
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketType
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Old Basket", replaceWith = ReplaceWith("com.cysanex.fid.android.domain.models.basket.Basket"))
data class BasketDomain(
    val amounts: BasketAmounts?,
    val errorMessages: List<BasketErrorMessage>?,
    val facility: String?,
    var isFullNotFood: Boolean,
    val lastUpdateVersion: String?,
    var offers: List<BasketOfferDomain>?,
    var pickingEligibility: String,
    var productCount: Int,
    val promotionCode: BasketPromotionCode?,
    val returnableBags: BasketReturnableBags?,
    val quantities: Map<String, Int>?,
    val ref: String,
    val serviceType: BasketServiceType?,
    val slot: BasketSlot?,
    val discounts: List<OfferDiscountDomain>?,
    val basketType: BasketType = BasketType.BASKET_V4_DRIVE,
    val storeId: String? = null,
    val stampsCount: Int? = null,
) : Parcelable {

    companion object  {
        /**
         * Positional arguments leave each nullable field null, isFullNotFood false, productCount
         * 0, and pickingEligibility and ref empty; basketType, storeId and stampsCount keep their
         * defaults. This single object is shared, so reassigning its var fields changes it for
         * every reader.
         */
        val EMPTY = BasketDomain(null,null,null,false,
            null,null,"",0,
            null, null,null,"",null,null,null,)
    }
}
