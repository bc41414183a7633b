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

/**
 * The LuckyCart game ticket of a confirmed order: the order, its products with their aisles, and
 * the store are posted to LuckyCart, signed with the partner's secret. Nothing is sent unless the
 * user consented to LuckyCart; a refusal answers LuckyCartOptOutThrowable, a ticket without picture
 * or link LuckyCartThrowable.
 */
internal class LuckyCartRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: LuckyCartApiService,
    private val loginRepository: LoginRepository,
    private val appEnvironment: AppEnvironment,
) : LuckyCartRepository, PrivacyFeature {

    override val privacyId: String = PrivacyConsentCategory.LUCKY_CART.code

    override suspend fun getLuckyCartTicket(
        orderConfirmationModel: OrderConfirmationModel?,
        categoryListByGtin: HashMap<String, CategoryModel>
    ): Result<LuckyCartTicketDomain> = handleHttpErrors {
        if (!isFeatureEnabled(context)) return@handleHttpErrors Result.failure(LuckyCartOptOutThrowable())
        val response = apiService.getTicket(orderConfirmationModel?.toLuckyCartBody(categoryListByGtin))
        val body = response.body()
        if (response.isSuccessful && body != null && !body.imageUrl.isNullOrEmpty() && !body.redirectionUrl.isNullOrEmpty()) {
            Result.success(body.toLuckyCartTicketDomain())
        } else {
            Result.failure(LuckyCartThrowable())
        }
    }

    private fun OrderConfirmationModel.toLuckyCartBody(categoryListByGtin: HashMap<String, CategoryModel>): LuckyCartBody {
        // The signature is made over the same timestamp that is sent, in seconds.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        return LuckyCartBody(
            id = orderId,
            token = loginRepository.user?.refreshToken,
            orderAmount = orderAmount,
            orderDiscountAmount = orderDiscountAmount,
            promoCode = promoCode,
            promoDiscountAmount = promoDiscountAmount,
            fendaLixAmount = fendaLixAmount,
            slotDateBegin = slotDateBegin.formatSlotDate(),
            products = products?.map {
                val category = categoryListByGtin[it.gtin]
                LuckyCartProduct(
                    gtinAlias = it.gtin,
                    quantity = it.quantity,
                    salePriceValue = it.salePrice,
                    standardPriceValue = it.standardPrice,
                    rayon1 = category?.level1,
                    rayon2 = category?.level2,
                    rayon3 = category?.level3,
                    rayon4 = category?.level4,
                )
            },
            storeId = storeId,
            storeFormat = storeFormat,
            paymentChoice = if (paymentChoice == "INSTORE") "Paiement_en_magasin" else "Paiement_en_ligne",
            subChannel = appEnvironment.getPartner(),
            signature = buildSignature(timestamp, appEnvironment.getSecret()),
            timeStamp = timestamp,
        )
    }
}
