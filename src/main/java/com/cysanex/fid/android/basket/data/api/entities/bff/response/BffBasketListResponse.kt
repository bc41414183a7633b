/*
 * Describes the JSON shape of a basket list response as kotlinx.serialization classes, nested from
 * the root response down to offers, prices and amounts. Decoding runs top-down: the root holds
 * optional data and metadata, data holds the basket list plus a computed summary, and each basket
 * fans out into offers, services, discounts, slot, CO2 and monetary totals. Every money value
 * shares the single Amount class, whose getter turns the unscaled integer and scale into a Double,
 * and StandardPricePerMeasure builds a display string on top of that getter. Apart from these two
 * getters the classes hold no logic and no shared state.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDeliveryOptionDuration
import com.cysanex.fid.android.domain.models.basket.ComputedSubBasketsSummary
import com.cysanex.fid.android.shared_core.extension.amountWithScale
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.orZero
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffBasketListResponse(
    val data: Data? = null,
    val metadata: Metadata? = null
) {
    /**
     * Neither property has a default, so with default Json settings a data object lacking the
     * baskets or computed_sub_baskets_summary key fails to decode, even though an explicit null is
     * accepted. ComputedSubBasketsSummary is a domain model used directly in this response, so it
     * needs its own serializer for this class to compile.
     */
    @Serializable
    @Keep
    data class Data(
        @SerialName("baskets")
        val baskets: List<BffBasket>?,
        @SerialName("computed_sub_baskets_summary")
        val computedSubBasketsSummary: ComputedSubBasketsSummary?
    ) {
        /**
         * Only seven properties carry a null default: the two next-threshold amounts and the
         * level, emitted coupon, picking eligibility, the without-services total and
         * bffComputedAmounts. Every other key must appear in the JSON, though its value may be
         * null. The many totals are kept as separate Amount objects exactly as sent; nothing here
         * recomputes them or checks them against each other.
         */
        @Keep
        @Serializable
        data class BffBasket(
            @SerialName("amount_to_next_delivery_threshold") val amountToNextDeliveryThreshold: Amount? = null,
            @SerialName("basket_stamps_count") val basketStampsCount: Int?,
            @SerialName("co2") val co2: Co2?,
            @SerialName("creation_date") val creationDate: String?,
            @SerialName("discounts") val discounts: List<BffDiscount>?,
            @SerialName("emitted_coupon") val emittedCoupon: EmittedCoupon? = null,
            @SerialName("error_messages") val errorMessages: List<ErrorMessage>?,
            @SerialName("facility_service_id") val facilityServiceId: String?,
            @SerialName("id") val id: String?,
            @SerialName("is_full_non_food") val isFullNonFood: Boolean?,
            @SerialName("is_pro") val isPro: Boolean?,
            @SerialName("last_modified") val lastModified: String?,
            @SerialName("loyalty_card") val loyaltyCard: LoyaltyCard?,
           @SerialName("max_quantity_buyable_per_offer") val maxQuantityBuyablePerOffer: Int?,
            @SerialName("next_threshold_delivery_amount") val nextThresholdDeliveryAmount: Amount? = null,
            @SerialName("next_threshold_delivery_level") val nextThresholdDeliveryLevel: Int? = null,
            @SerialName("offers") val offers: List<Offer>?,
            @SerialName("offers_count") val offersCount: Int?,
            @SerialName("offers_stamps_count") val offersStampsCount: Int?,
            @SerialName("picking_eligibility") val pickingEligibility: String? = null,
            @SerialName("service_type") val serviceType: String?,
            @SerialName("services") val services: List<Service>?,
            @SerialName("shop_name") val shopName: String?,
            @SerialName("slot_info") val slotInfo: SlotInfo?,
            @SerialName("stamps_count") val stampsCount: Int?,
            @SerialName("store_format") val storeFormat: String?,
            @SerialName("store_id") val storeId: String?,
            @SerialName("store_remained_amount") val storeRemainedAmount: Amount?,
            @SerialName("total_amount_without_discount") val totalAmountWithoutDiscount: Amount?,
            @SerialName("total_bonus_loyalty_amount") val totalBonusLoyaltyAmount: Amount?,
            @SerialName("total_bundle_discount_amount") val totalBundleDiscountAmount: Amount?,
            @SerialName("total_coupon_amount") val totalCouponAmount: Amount?,
            @SerialName("total_discount_amount") val totalDiscountAmount: Amount?,
            @SerialName("total_discount_code_amount") val totalDiscountCodeAmount: Amount?,
            @SerialName("total_inflated_monetary_amount_including_taxes") val totalInflatedMonetaryAmountIncludingTaxes: Amount?,
            @SerialName("total_inflated_offers_monetary_amount") val totalInflatedOffersMonetaryAmount: Amount?,
            @SerialName("total_loyalty_amount") val totalLoyaltyAmount: Amount?,
            @SerialName("total_monetary_amount_including_taxes_without_services") val totalMonetaryAmountIncludingTaxesWithoutServices: Amount? = null,
            @SerialName("total_monetary_amount_including_taxes") val totalMonetaryAmountIncludingTaxes: Amount?,
            @SerialName("total_net_amount") val totalNetAmount: Amount?,
            @SerialName("total_offers_monetary_amount") val totalOffersMonetaryAmount: Amount?,
            @SerialName("total_rd_pass_discount_amount") val totalRdPassDiscountAmount: Amount?,
            @SerialName("total_service_amount") val totalServiceAmount: Amount?,
            @SerialName("total_simple_discount_amount") val totalSimpleDiscountAmount: Amount?,
            @SerialName("total_unrestricted_monetary_amount_including_taxes") val totalUnrestrictedMonetaryAmountIncludingTaxes: Amount?,
            @SerialName("type") val type: String?,
            @SerialName("bff_computed_amounts") val bffComputedAmounts: BffComputedAmounts? = null
        ) {
            // message and type need no @SerialName because the property names already match the
            // JSON keys; only error_code is renamed.
            @Serializable
            @Keep
            data class ErrorMessage(
                @SerialName("error_code") val errorCode: String?,
                val message: String?,
                val type: String?
            )

            // ean is non-null with no default, so an emitted_coupon object that lacks ean or has
            // it null makes decoding of the whole response fail, while an absent emitted_coupon
            // key just leaves the coupon null.
            @Serializable
            @Keep
            data class EmittedCoupon(
                val ean: String
            )

            // Both keys are required, but either value may be null.
            @Serializable
            @Keep
            data class LoyaltyCard(
                val id: String?,
                val type: String?
            )


            // The four weights and the distance are plain Doubles in the units their JSON keys
            // name; all four keys are required.
            @Keep
            @Serializable
            data class Co2(
                @SerialName("total_basket_distance_km")
                val totalBasketDistanceKm: Double?,
                @SerialName("total_basket_weight_kg")
                val totalBasketWeightKg: Double?,
                @SerialName("total_delivery_weight_kg")
                val totalDeliveryWeightKg: Double?,
                @SerialName("total_offers_weight_kg")
                val totalOffersWeightKg: Double?
            )

            // Basket-level discount. It differs from the Prices.BffDiscount nested under offers:
            // this one carries promo_code and lets bundle, forced_price and label be omitted,
            // whereas the offer-level one has no promo_code and only trigger_articles is optional.
            // The JSON key discount_amount is read into a property named amount here.
            @Keep
            @Serializable
            data class BffDiscount(
                val bundle: Int? = null,
                @SerialName("discount_amount")
                val amount: Amount?,
                @SerialName("end_date")
                val endDate: String?,
                @SerialName("forced_price")
                val forcedPrice: Amount? = null,
                @SerialName("financing_type_code")
                val financingTypeCode: String?,
                @SerialName("is_bonus")
                val isBonus: Boolean?,
                @SerialName("is_displayed_as_promo")
                val isDisplayedAsPromo: Boolean?,
                @SerialName("is_promotion")
                val isPromotion: Boolean?,
                val label: String? = null,
                @SerialName("mandate_id")
                val mandateId: Long?,
                @SerialName("promo_code")
                val promoCode: String?,
                @SerialName("quantity_of_triggered_discount")
                val quantityOfTriggeredDiscount: Int?,
                @SerialName("start_date")
                val startDate: String?,
                @SerialName("trigger_articles")
                val triggerArticles: List<DiscountArticle>?,
                val type: String?
            ) {
                // Both fields default to null, so an empty JSON object decodes. It has the same
                // shape as DiscountArticleResponse but is a separate type that cannot be swapped
                // in for it.
                @Keep
                @Serializable
                data class DiscountArticle(
                    val gtin: String? = null,
                    val quantity: Int? = null
                )
            }


            // Both keys are required once the object is present. The object itself is optional on
            // the basket because bff_computed_amounts defaults to null there.
            @Keep
            @Serializable
            data class BffComputedAmounts(
                @SerialName("total_monetary_amount_including_taxes_without_returnable_bags")
                val totalMonetaryAmountIncludingTaxesWithoutReturnableBags: Amount?,

                @SerialName("total_inflated_monetary_amount_including_taxes_without_returnable_bags")
                val totalInflatedMonetaryAmountIncludingTaxesWithoutReturnableBags: Amount?
            )

            // Slot boundaries stay as raw strings; no date parsing or validation happens in this
            // class.
            @Keep
            @Serializable
            data class SlotInfo(
                @SerialName("is_slot_booked")
                val isSlotBooked: Boolean?,
                @SerialName("slot_date_begin")
                val slotDateBegin: String?,
                @SerialName("slot_date_end")
                val slotDateEnd: String?,
                @SerialName("slot_id")
                val slotId: String?,
                @SerialName("slot_slice_id")
                val slotSliceId: String?
            )

            // discounts here is a list of plain Amount values, not discount objects like the
            // basket-level list. The label, the two durations and the two dates may be omitted,
            // and the dates stay unparsed strings.
            @Keep
            @Serializable
            data class Service(
                val discounts: List<Amount>?,
                val id: String?,
                val items: List<Item>?,
                val label: String? = null,
                @SerialName("service_amount")
                val serviceAmount: Amount?,
                @SerialName("service_amount_without_discount")
                val serviceAmountWithoutDiscount: Amount?,
                @SerialName("min_duration")
                val minDuration: BffDeliveryOptionDuration? = null,
                @SerialName("max_duration")
                val maxDuration: BffDeliveryOptionDuration? = null,
                @SerialName("min_date")
                val minDate: String? = null,
                @SerialName("max_date")
                val maxDate: String? = null
            ) {
                // All five keys are required; unit_price uses the shared Amount class.
                @Keep
                @Serializable
                data class Item(
                    val cdbase: String?,
                    val gtin: String?,
                    val name: String?,
                    val quantity: Int?,
                    @SerialName("unit_price") val unitPrice: Amount?
                )
            }

            // gtin is the only non-null property, so an offer with a missing or null gtin makes
            // the whole response fail to decode. Each sub_offers entry carries only a gtin.
            // purchasing_min, purchasing_max and purchasing_step arrive as given and are not
            // checked against quantity here.
            @Keep
            @Serializable
            data class Offer(
                @SerialName("category_limit")
                val categoryLimit: OfferCategoryLimit?,
                @SerialName("cdbase")
                val cdbase: String?,
                @SerialName("gtin")
                val gtin: String,
                @SerialName("is_digital_card")
                val isDigitalCard: Boolean?,
                @SerialName("is_non_food")
                val isNonFood: Boolean?,
                @SerialName("messages")
                val messages: List<Message>?,
                @SerialName("name")
                val name: String?,
                @SerialName("offer_line")
                val offerLine: Int?,
                @SerialName("offer_total_amount")
                val offerTotalAmount: Amount?,
                @SerialName("pictures")
                val pictures: List<Picture>?,
                @SerialName("prices")
                val prices: Prices?,
                @SerialName("purchasing_max")
                val purchasingMax: Int?,
                @SerialName("purchasing_min")
                val purchasingMin: Int?,
                @SerialName("purchasing_step")
                val purchasingStep: Int?,
                @SerialName("qty_to_sell")
                val qtyToSell: Int?,
                @SerialName("quantity")
                val quantity: Int?,
                @SerialName("sub_offers")
                val subOffers: List<SubOffer>?,
            ) {
                /**
                 * Both fields default to null, so an empty message object decodes.
                 */
                @Keep
                @Serializable
                data class Message(
                    @SerialName("code")
                    val code: String? = null,
                    @SerialName("message")
                    val message: String? = null,
                )

                /**
                 * value is a Long, unlike the Int counts elsewhere; all three fields are optional.
                 */
                @Keep
                @Serializable
                data class OfferCategoryLimit(
                    val label: String? = null,
                    val unit: String? = null,
                    val value: Long? = null
                )

                /**
                 * Both keys are required; nothing in this class orders pictures by order.
                 */
                @Keep
                @Serializable
                data class Picture(
                    val order: Int?,
                    val path: String?
                )

                /**
                 * gtin is non-null and required, so a sub-offer entry without it fails decoding.
                 */
                @Keep
                @Serializable
                data class SubOffer(
                    val gtin: String
                )

                /**
                 * Inside Prices the simple name BffDiscount resolves to the nested
                 * Prices.BffDiscount, not the basket-level class, so discounts here uses the
                 * stricter offer-level shape. Only filtered_loyalty_amount may be omitted.
                 */
                @Keep
                @Serializable
                data class Prices(
                    @SerialName("discount_amount") val discountAmount: Amount?,
                    val discounts: List<BffDiscount>?,
                    @SerialName("filtered_loyalty_amount") val filteredLoyaltyAmount: Amount? = null,
                    @SerialName("inflated_line_price") val inflatedLinePrice: Amount?,
                    @SerialName("inflated_unit_price") val inflatedUnitPrice: Amount?,
                    @SerialName("line_price") val linePrice: Amount?,
                    @SerialName("line_price_discounted") val linePriceDiscounted: Amount?,
                    @SerialName("loyalty_amount") val loyaltyAmount: Amount?,
                    @SerialName("sale_price") val salePrice: Amount?,
                    @SerialName("standard_price_per_measure") val standardPricePerMeasure: StandardPricePerMeasure?,
                    @SerialName("unit_price") val unitPrice: Amount?,
                ) {
                    // Every key except trigger_articles is required, unlike the basket-level
                    // discount, which allows bundle, forced_price and label to be absent.
                    @Keep
                    @Serializable
                    data class BffDiscount(
                        @SerialName("bundle")
                        val bundle: Int?,
                        @SerialName("discount_amount")
                        val discountAmount: Amount?,
                        @SerialName("end_date")
                        val endDate: String?,
                        @SerialName("financing_type_code")
                        val financingTypeCode: String?,
                        @SerialName("forced_price")
                        val forcedPrice: Amount?,
                        @SerialName("is_bonus")
                        val isBonus: Boolean?,
                        @SerialName("is_displayed_as_promo")
                        val isDisplayedAsPromo: Boolean?,
                        @SerialName("is_promotion")
                        val isPromotion: Boolean?,
                        @SerialName("label")
                        val label: String?,
                        @SerialName("mandate_id")
                        val mandateId: Long?,
                        @SerialName("quantity_of_triggered_discount")
                        val quantityOfTriggeredDiscount: Int?,
                        @SerialName("start_date")
                        val startDate: String?,
                        @SerialName("trigger_articles")
                        val triggerArticles: List<DiscountArticleResponse>? = null,
                        @SerialName("type")
                        val type: String?
                    )

                    // Both fields default to null, so an empty object decodes.
                    @Keep
                    @Serializable
                    data class DiscountArticleResponse(
                        val gtin: String? = null,
                        val quantity: Int? = null
                    )

                    // Both keys are required. The price and its unit are joined into display text
                    // only by the formatted getter below.
                    @Keep
                    @Serializable
                    data class StandardPricePerMeasure(
                        @SerialName("price_per_unit_value")
                        val pricePerUnitValue: Amount?,
                        @SerialName("unit_measure")
                        val unitMeasure: String?
                    ) {
                        // Computed on every read and, having no backing field, is neither stored
                        // nor serialized. It returns null whenever unitMeasure is null, even if a
                        // price is present. Otherwise it joins the price text and the unit with a
                        // slash, so unitMeasure "kg" yields the formatAsEuros text followed by
                        // "/kg".
                        val formatted: String?
                            get() {
                                // When pricePerUnitValue is null, the safe call gives a null
                                // Double that is still passed to formatAsEuros. The price text
                                // then depends on how that extension handles null.
                                val formattedPrice = pricePerUnitValue?.amountWithScale.formatAsEuros()
                                return unitMeasure?.let { "$formattedPrice/$it" }
                            }
                    }
                }
            }
        }

        /**
         * Every money field in the response uses this one class. currency is carried but not read
         * by the getter, and all three keys are required although each value may be null.
         */
        @Keep
        @Serializable
        data class Amount(
            val currency: String?,
            val scale: Int?,
            @SerialName("unscaled_amount")
            val unscaledAmount: Int?
        ) {
            // Scale defaults to 2 decimals when the backend omits it
            val amountWithScale: Double
                get() = (unscaledAmount?.let {
                    // unscaledAmount is widened to Long before scaling. For example, 1299 with
                    // scale absent is passed as 1299L with scale 2. When unscaledAmount is null
                    // the let yields null, and orZero supplies the non-null Double the getter
                    // declares.
                    it.toLong().amountWithScale(scale ?: 2)
                }).orZero()
        }
    }

    /**
     * All four keys are required, with nullable values. includes is a list of Int that nothing in
     * this class interprets.
     */
    @Serializable
    @Keep
    data class Metadata(
        val total: Int?,
        val limit: Int?,
        val offset: Int?,
        val includes: List<Int>?
    )
}
