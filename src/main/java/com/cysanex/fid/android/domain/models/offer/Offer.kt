package com.cysanex.fid.android.domain.models.offer

import android.os.Parcelable
import com.cysanex.fid.android.domain.models.product.BffProductErrors
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One offer of a product on one channel (drive, home delivery, market place, ...), as the basket
 * and the product lists show it. The first twenty-four parameters are positional in the callers.
 */
@Keep
@Parcelize
data class Offer(
    val identifier: OfferIdentifier,
    val facilityServiceId: FacilityServiceId?,
    val channelType: ChannelType?,
    val purchasingStep: Int,
    val purchasingMinimum: Int,
    val purchasingMaximum: Int,
    val availability: OfferAvailability,
    val prices: Prices,
    val discounts: List<Discount>,
    val businessOfferType: String?,
    val businessLabel: String?,
    val lineAmount: Double?,
    val isBasketInError: Boolean,
    val isBasketLocked: Boolean,
    val lockedReason: String,
    val fid: String,
    val isOfferInError: Boolean,
    val isInProgress: Boolean,
    val userFeedback: String?,
    val isBonus: Boolean,
    val isOnLoyalty: Boolean = false,
    val errorMessages: List<BffProductErrors> = emptyList(),
    val messages: List<OfferMessage> = emptyList(),
    val categoryLimit: CategoryLimit? = null,
    val pictures: List<OfferPicture> = emptyList(),
    val quantity: Int = 0,
    val quantityInBasket: Int = 0,
    val subOffers: List<String>? = null,
    val isDigitalCard: Boolean = false,
    val soldByCarrefour: Boolean = false,
    val deal: Deal? = null,
    val isSponsored: Boolean = false,
    val origin: String = "",
) : Parcelable {

    val id: OfferIdentifier
        get() = identifier

    val purchasingMin: Int
        get() = purchasingMinimum

    val purchasingMax: Int
        get() = purchasingMaximum

    /**
     * The most of this offer that one basket line may hold.
     */
    val quantityToSell: Int
        get() = purchasingMaximum

    val isPurchasable: Boolean
        get() = availability == OfferAvailability.AVAILABLE

    /**
     * An offer without any discount: its card shows the anti-inflation button.
     */
    fun isAntiInflation(): Boolean = discounts.isEmpty()

    /**
     * The store lists the product, even when it can't be bought now (no stock, unavailable).
     */
    val isInAssortment: Boolean
        get() = availability != OfferAvailability.NOT_IN_STORE && availability != OfferAvailability.UNKNOWN

    /**
     * The promotion type of the discount shown (the first one), e.g. "RI", "RD"; null without one.
     */
    val discountType: String?
        get() = discounts.firstOrNull()?.type?.name

    enum class ChannelType {
        DRIVE_CLCV,
        HOME_DELIVERY_NAL,
        MARKET_PLACE,
        EXPRESS_DELIVERY,
        PHYSICAL_STORE
    }
}
