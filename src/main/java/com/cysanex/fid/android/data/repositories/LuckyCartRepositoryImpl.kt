/*
 * Requests a LuckyCart ticket for a confirmed order. getLuckyCartTicket first checks consent
 * through isFeatureEnabled. It then converts the order into a LuckyCartBody with the private
 * toLuckyCartBody extension, sends it through LuckyCartApiService and maps the reply to a
 * LuckyCartTicketDomain. The body carries a timestamp, the logged-in user's refresh token,
 * per-product category levels looked up by GTIN, and a signature built from the timestamp and the
 * environment secret.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.data.entities.luckycart.LuckyCartBody
import com.cysanex.fid.android.data.entities.luckycart.LuckyCartProduct
import com.cysanex.fid.android.data.entities.mapper.toLuckyCartTicketDomain
import com.cysanex.fid.android.data.service.LuckyCartApiService
import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.repositories.LuckyCartRepository
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import com.cysanex.fid.android.shared.extension.buildSignature
import com.cysanex.fid.android.shared.extension.formatSlotDate
import com.cysanex.fid.android.shared.io.LuckyCartOptOutThrowable
import com.cysanex.fid.android.shared.io.LuckyCartThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.privacy.PrivacyFeature
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LuckyCartRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val apiService: LuckyCartApiService,
    private val loginRepository: LoginRepository,
    private val appEnvironment: AppEnvironment,
) : PrivacyFeature,
    LuckyCartRepository {

    /**
     * Consent category key taken from PrivacyConsentCategory.LUCKY_CART and exposed as this
     * class's PrivacyFeature identifier.
     */
    override val privacyId: String = PrivacyConsentCategory.LUCKY_CART.value

    override suspend fun getLuckyCartTicket(
        orderConfirmationModel: OrderConfirmationModel?,
        categoryListByGtin: HashMap<String, CategoryModel>
    ): Result<LuckyCartTicketDomain> =
        handleHttpErrors {

            // Without consent the API is never called, and the result is LuckyCartOptOutThrowable,
            // a failure type distinct from the LuckyCartThrowable returned for a bad reply below.
            if (isFeatureEnabled(context).not()) {
                return@handleHttpErrors Result.failure(LuckyCartOptOutThrowable())
            }

            // A null order yields a null body, which is still passed to getTicket.
            val luckyCartBody =
                orderConfirmationModel?.toLuckyCartBody(categoryListByGtin = categoryListByGtin)
            val response = apiService.getTicket(luckyCartBody)
            val responseBody = response.body()
            val imageUrl: String? = responseBody?.imageUrl
            val redirectionUrl: String? = responseBody?.redirectionUrl
            // Success needs all four checks: a 2xx response with a body whose imageUrl and
            // redirectionUrl are both non-empty. For example, a 200 reply with an empty imageUrl
            // still becomes LuckyCartThrowable.
            if (response.isSuccessful && responseBody != null
                && imageUrl.isNullOrEmpty().not()
                && redirectionUrl.isNullOrEmpty().not()
            ) {
                Result.success(responseBody.toLuckyCartTicketDomain())
            } else {
                Result.failure(LuckyCartThrowable())
            }
        }


    private fun OrderConfirmationModel.toLuckyCartBody(categoryListByGtin: HashMap<String, CategoryModel>): LuckyCartBody {
        // Seconds since the epoch as text, truncated by integer division: 5999 ms gives "5".
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val id = orderId
        // Null when no user is logged in; the body is still built and sent without a token.
        val token = loginRepository.user?.refreshToken
        val products = products?.map {
            // Products whose GTIN has no entry in the map get null rayon1 to rayon4, and a null
            // products list stays null.
            val category = categoryListByGtin[it.gtin]
            LuckyCartProduct(
                gtinAlias = it.gtin,
                quantity = it.quantity,
                salePriceValue = it.salePrice,
                standardPriceValue = it.standardPrice,
                rayon1 = category?.level1,
                rayon2 = category?.level2,
                rayon3 = category?.level3,
                rayon4 = category?.level4
            )
        }
        // Only an exact "INSTORE" maps to the in-store label; any other value, null included,
        // becomes "Paiement_en_ligne".
        val paymentChoice = if (paymentChoice == "INSTORE") "Paiement_en_magasin" else "Paiement_en_ligne"
        val subChannel = appEnvironment.getPartner()
        // The signature is built from the same timestamp string that is sent as timeStamp, so both
        // must come from this single value.
        val signatureBeforeApi = buildSignature(
            timestamp,
            appEnvironment.getSecret()
        )

        return LuckyCartBody(
            id = id,
            token = token,
            orderAmount = orderAmount,
            orderDiscountAmount = orderDiscountAmount,
            promoCode = promoCode,
            promoDiscountAmount = promoDiscountAmount,
            fendaLixAmount = fendaLixAmount,
            slotDateBegin = slotDateBegin.formatSlotDate(),
            products = products,
            storeId = storeId,
            storeFormat = storeFormat,
            paymentChoice = paymentChoice,

            subChannel = subChannel,
            signature = signatureBeforeApi,
            timeStamp = timestamp
        )
    }
}
