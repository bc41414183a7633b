/*
 * Every public call builds one request lambda and hands it to summaryCall, or to bffCall, which
 * keeps only the baskets. summaryCall gets the headers, runs the lambda inside runSafeApiCall and
 * maps the list response to the domain. Each plain variant and its WithSummary twin share one
 * request, so changing one changes both. Headers depend only on the token and the optional
 * reference, so calls without a reference send basket headers built for a null id.
 */
package com.cysanex.fid.android.basket.data.api.datasources

import com.cysanex.fid.android.basket.data.api.entities.bff.request.AddPromoCodeBody
import com.cysanex.fid.android.basket.data.api.entities.bff.request.BffBookSlotRequest
import com.cysanex.fid.android.basket.data.api.entities.bff.request.BffOfferRequest
import com.cysanex.fid.android.basket.data.api.entities.bff.request.BffSynchronizeBasketRequest
import com.cysanex.fid.android.basket.data.api.entities.bff.request.BffUpdateOffer
import com.cysanex.fid.android.basket.data.api.entities.bff.request.BffYieldFeesRequest
import com.cysanex.fid.android.basket.data.api.entities.bff.request.LoyaltyCard
import com.cysanex.fid.android.basket.data.api.entities.bff.request.SwitchFacilityBody
import com.cysanex.fid.android.basket.data.api.entities.bff.response.BffBasketListResponse
import com.cysanex.fid.android.basket.data.api.entities.v4.request.FacilityServiceRequest
import com.cysanex.fid.android.basket.data.api.entities.v4.request.ShippingTypeRequest
import com.cysanex.fid.android.basket.data.api.entities.v4.response.extension.toDomain
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.addAccessAndBearerToken
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Inject

/**
 * The basket calls of the repository: BFF basket, promo code and facility services, and the v4 basket
 * service for initialisation, shipping type and yield fee removal. Every answer is the whole basket list
 * (the v4 service answers the BFF's list document), mapped to the domain; an HTTP error fails the call
 * with its HttpException.
 */
class BasketApiDataSource @Inject constructor(
    private val service: BasketService,
    private val bffService: BffBasketService,
    private val promoCodeService: BffPromoCodeService,
    private val switchFacilityService: BffSwitchFacilityService,
    private val basketHeadersProvider: BasketHeadersProvider,
    private val tokenProvider: TokenProvider
) {

    /**
     * Passes null for both type parameters, where the typed overload below passes the joined type
     * names.
     */
    suspend fun getBaskets(): Result<List<Basket>> = bffCall { bffService.getBasketList(it, null, null) }

    /**
     * A single offer is sent as a one-pair list, so a single update and a batch update reach the
     * same request.
     */
    suspend fun updateOffer(
        reference: BasketReference?,
        type: BasketType,
        facilityId: String?,
        gtin: String,
        cardNumber: String,
        encodedCardNumber: String,
        quantity: Int,
        slotId: String?,
        synchronize: Boolean
    ): Result<List<Basket>> = updateOffers(
        reference, type, facilityId, listOf(Gtin(gtin) to quantity), cardNumber, encodedCardNumber, slotId, synchronize
    )

    /**
     * Sends the same request as updateOffersWithSummary and drops the computed summary.
     */
    suspend fun updateOffers(
        reference: BasketReference?,
        type: BasketType,
        facilityId: String?,
        gtinQuantityPairs: List<Pair<Gtin, Int>>,
        cardNumber: String,
        encodedCardNumber: String,
        slotId: String?,
        synchronize: Boolean
    ): Result<List<Basket>> =
        updateOffersWithSummary(reference, type, facilityId, gtinQuantityPairs, cardNumber, encodedCardNumber, slotId, synchronize)
            .map { it.baskets }

    /**
     * The reference reaches the request only through headers; the body carries the facility
     * service, the loyalty card (absent for an empty card number), offers, synchronize flag, type
     * name and slot. Example: pairs [(Gtin("123"), 2)] become offers [BffOfferRequest("123", 2)].
     */
    suspend fun updateOffersWithSummary(
        reference: BasketReference?,
        type: BasketType,
        facilityId: String?,
        gtinQuantityPairs: List<Pair<Gtin, Int>>,
        cardNumber: String,
        encodedCardNumber: String,
        slotId: String?,
        synchronize: Boolean
    ): Result<BasketsWithComputedSummary> = summaryCall(reference) {
        bffService.updateOfferInBasket(
            it, null, null,
            BffUpdateOffer(
                facilityServiceId = facilityId,
                loyaltyCard = loyaltyCard(cardNumber, encodedCardNumber),
                offers = gtinQuantityPairs.map { (gtin, quantity) -> BffOfferRequest(gtin.value, quantity) },
                synchronize = synchronize,
                type = type.name,
                slotId = slotId
            )
        )
    }

    /**
     * Delegates with the reference and gtin only and keeps the baskets of the answer.
     */
    suspend fun deleteOffer(reference: BasketReference, gtin: String, synchronize: Boolean): Result<List<Basket>> =
        deleteOfferWithSummary(reference, gtin).map { it.baskets }

    /**
     * The reference id goes both into the headers and into the delete call itself.
     */
    suspend fun deleteOfferWithSummary(reference: BasketReference, gtin: String): Result<BasketsWithComputedSummary> =
        summaryCall(reference) { bffService.deleteOfferInBasket(it, reference.id, gtin, null, null) }

    /** The baskets of these types, with the BFF's summary computed over them. */
    suspend fun getBaskets(types: List<BasketType>): Result<BasketsWithComputedSummary> =
        summaryCall { bffService.getBasketList(it, types.names(), types.names()) }

    /**
     * Example: types [BASKET_V4_MARKETPLACE, BASKET_V4_HOME_DELIVERY_NAL] are sent as
     * "BASKET_V4_MARKETPLACE,BASKET_V4_HOME_DELIVERY_NAL" in both type slots, next to the card and
     * the reference ids in the body.
     */
    suspend fun synchronizeBaskets(
        types: List<BasketType>,
        referenceIds: List<String>,
        cardNumber: String,
        encodedCardNumber: String
    ): Result<BasketsWithComputedSummary> = summaryCall {
        bffService.synchronizeBasket(
            it, types.names(), types.names(), BffSynchronizeBasketRequest(loyaltyCard(cardNumber, encodedCardNumber), referenceIds)
        )
    }

    /**
     * A one-id list through getBasketsByReference; the reference itself adds no header here.
     */
    suspend fun synchronizeBasket(reference: BasketReference, cardNumber: String, encodedCardNumber: String): Result<List<Basket>> =
        getBasketsByReference(listOf(reference.id), cardNumber, encodedCardNumber)

    /**
     * Same synchronize endpoint as synchronizeBaskets, but with null type parameters, no reference
     * header and the summary dropped.
     */
    suspend fun getBasketsByReference(referenceIds: List<String>, cardNumber: String, encodedCardNumber: String): Result<List<Basket>> =
        bffCall {
            bffService.synchronizeBasket(it, null, null, BffSynchronizeBasketRequest(loyaltyCard(cardNumber, encodedCardNumber), referenceIds))
        }

    /**
     * The reference id goes into both the headers and the delete call.
     */
    suspend fun deleteBasket(reference: BasketReference): Result<List<Basket>> =
        bffCall(reference) { bffService.deleteBaskets(it, reference.id, null, null) }

    /**
     * The body carries only the slot's token price; the basket is named by the reference headers.
     */
    suspend fun updateYieldFees(slot: Slot, reference: BasketReference): Result<List<Basket>> =
        bffCall(reference) { bffService.updateYieldFees(it, BffYieldFeesRequest(slot.tokenPrice)) }

    /**
     * Leaves the request's action at its default, where unbookSlot below sets it to "unbook"; both
     * hit the same bookSlot endpoint.
     */
    suspend fun bookSlot(slotId: String, reference: BasketReference): Result<List<Basket>> =
        bffCall(reference) { bffService.bookSlot(it, reference.id, null, null, BffBookSlotRequest(slotId)) }

    suspend fun unbookSlot(slotId: String, reference: BasketReference): Result<List<Basket>> =
        bffCall(reference) { bffService.bookSlot(it, reference.id, null, null, BffBookSlotRequest(slotId, action = "unbook")) }

    /**
     * The body names both the basket (reference id) and the target facility service.
     */
    suspend fun switchFacilityService(facilityServiceId: String, reference: BasketReference): Result<List<Basket>> =
        bffCall(reference) { switchFacilityService.switchFacility(it, SwitchFacilityBody(reference.id, facilityServiceId)) }

    suspend fun addPromotionCode(promotionCode: String, reference: BasketReference): Result<List<Basket>> =
        addPromotionCodeWithSummary(promotionCode, reference).map { it.baskets }

    /**
     * Asks for every basket type but NONE in the types slot, so the answer can cover all the
     * user's baskets.
     */
    suspend fun addPromotionCodeWithSummary(promotionCode: String, reference: BasketReference): Result<BasketsWithComputedSummary> =
        summaryCall(reference) {
            promoCodeService.addPromoCode(it, reference.id, ALL_BASKET_TYPES, null, AddPromoCodeBody(promotionCode))
        }

    suspend fun removePromotionCode(reference: BasketReference): Result<List<Basket>> =
        removePromotionCodeWithSummary(reference).map { it.baskets }

    suspend fun removePromotionCodeWithSummary(reference: BasketReference): Result<BasketsWithComputedSummary> =
        summaryCall(reference) { promoCodeService.deletePromoCode(it, reference.id, null) }

    /**
     * Uses the v4 service with no reference, so headers are built for a null id.
     */
    suspend fun initializeBasket(facilityServiceId: String): Result<List<Basket>> =
        bffCall { service.initializeBasket(it, FacilityServiceRequest(facilityServiceId)) }

    /**
     * The delivery code's enum name is the shipping type; the reference id is sent in the headers
     * and the body.
     */
    suspend fun setDeliveryType(deliveryCode: DeliveryCode, reference: BasketReference, providerId: String): Result<List<Basket>> =
        bffCall(reference) { service.setShippingType(it, ShippingTypeRequest(deliveryCode.name, reference.id, providerId)) }

    /**
     * Neither a reference nor a body: the token and the basket headers for a null id are all that
     * is sent.
     */
    suspend fun deleteYieldFees(): Result<List<Basket>> = bffCall { service.deleteYieldFees(it) }

    /** No card number, no loyalty card in the body; the encoded number is the card's kind. */
    private fun loyaltyCard(cardNumber: String, encodedCardNumber: String) =
        cardNumber.takeIf { it.isNotEmpty() }?.let { LoyaltyCard(id = it, type = encodedCardNumber) }

    /**
     * Null when there is no token; otherwise the basket headers for the reference id are copied
     * into a mutable map and the access and bearer token are added.
     */
    private suspend fun headers(reference: BasketReference?): MutableMap<String, String>? =
        tokenProvider.getToken()?.let { token ->
            basketHeadersProvider.getHeaders(reference?.id).toMutableMap().addAccessAndBearerToken(token)
        }

    /**
     * Same flow as summaryCall; only the computed summary is dropped from a success.
     */
    private suspend fun bffCall(
        reference: BasketReference? = null,
        call: suspend (Map<String, String>) -> Response<BffBasketListResponse>?
    ): Result<List<Basket>> = summaryCall(reference, call).map { it.baskets }

    /**
     * Shared by every call of this class, so header building, the sign-in check and response
     * mapping change for all of them at once.
     */
    private suspend fun summaryCall(
        reference: BasketReference? = null,
        call: suspend (Map<String, String>) -> Response<BffBasketListResponse>?
    ): Result<BasketsWithComputedSummary> = runSafeApiCall {
        // Fails before the lambda runs, so no request goes out without a token.
        val headers = headers(reference) ?: return@runSafeApiCall Result.failure(RequireSignInThrowable())
        // The Java services declare their answer nullable; Retrofit always gives one.
        val response = requireNotNull(call(headers))
        // A successful status with a null body still fails with HttpException.
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Result.success(
                BasketsWithComputedSummary(body.data?.baskets.orEmpty().mapNotNull { it.toDomain() }, body.data?.computedSubBasketsSummary)
            )
        } else {
            // The HttpException wraps the whole response, so callers can read its status code.
            Result.failure(HttpException(response))
        }
    }

    /**
     * Joins the enum names with commas, with no spaces; an empty list gives an empty string.
     */
    private fun List<BasketType>.names() = joinToString(",") { it.name }

    /**
     * Built once when the class loads, in the enum's declaration order.
     */
    private companion object {
        /** The promo code calls want the returned types; the basket API sends these type names. */
        val ALL_BASKET_TYPES = BasketType.entries.filter { it != BasketType.NONE }.joinToString(",") { it.name }
    }
}
