/*
 * Computes basket totals in cents or as euro strings, and merges marketplace and NAL home-delivery
 * baskets into one. The cents totals prefer the inflated amount and fall back to the tax-inclusive
 * amount. For drive stores that offer both returnable and rejectable bags, the total shown before
 * the bag choice comes from the BFF computed amounts, which exclude returnable bags.
 * mergeNalAndMarketplaceBaskets folds the NAL-type baskets into a single basket whose amounts come
 * from the summary. It can put drive and express baskets in front of that basket.
 */
package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.orZero

/**
 * Permet de recupérer le montant total de l'input de basket, par ordre de priorité entre totalInflatedMonetaryAmount
 * et totalMonetaryAmountIncludingTaxes
 * @param basket panier d'entré
 * @return le montant total du basket en centimes
 */
private fun getTotalBasket(basket: Basket): Int {
    // The inflated amount wins only when it is strictly positive. For example, inflated 0 and
    // tax-inclusive 1250 return 1250, and a negative inflated value also falls back.
    return if (basket.amounts.totalInflatedMonetaryAmountInCents > 0) {
        basket.amounts.totalInflatedMonetaryAmountInCents
    } else {
        basket.amounts.totalMonetaryAmountIncludingTaxesInCents
    }
}

/**
 * Permet de récupérer le montant total du panier d'entrée avant la sélection de sacs réutilisables
 * pour, le cas échéant, prendre en compte le calcul compamount du BFF.
 * Par ordre de priorité, totalInflatedMonetaryAmountIncludingTaxesWithoutReturnableBags Puis
 * totalMonetaryAmountIncludingTaxesWithoutReturnableBags.
 * Sinon le montant total du basket non corrigée par le calcul compamount du BFF.
 * @param storeService
 * @param basket panier d'entré
 * @return le montant total du basket en centimes
 */
fun getTotalBasketBeforeReturnableBagsChoice(storeService: StoreService, basket: Basket): Int {
    return if (shouldHideReturnableBagsPriceBeforeBagsChoice(storeService)) {
        // A null bffComputedAmounts falls back to getTotalBasket. A zero inflated amount without
        // bags falls back to the non-inflated amount without bags, and that value is returned even
        // when it is also zero.
        basket.bffComputedAmounts?.let {
            (it.totalInflatedMonetaryAmountIncludingTaxesWithoutReturnableBagsInCents.takeIf { it != 0 }
                ?: it.totalMonetaryAmountIncludingTaxesWithoutReturnableBagsInCents)
        } ?: getTotalBasket(basket)
    } else {
        getTotalBasket(basket)
    }
}

fun getTotalLadMktpFromBasketList(basket: Basket): Int {
    return basket.amounts.totalMonetaryAmountIncludingTaxesWithoutServicesInCents
}

val BasketAmounts.alTotal: String
    get() = alTotalAmount.formatAsEuros()
/**
 * The Double is compared exactly with 0.0, so any other value is returned as the total, including
 * a negative one.
 */
val BasketAmounts.alTotalAmount: Double
    @Deprecated(message = "Usage of Double for a prince", replaceWith = ReplaceWith("getAlTotalAmountInCents"))
    get() =
        if (totalInflatedMonetaryAmount == 0.0) {
            totalMonetaryAmountIncludingTaxes
        } else {
            totalInflatedMonetaryAmount
        }
/**
 * Only zero triggers the fallback here. An inflated value of -100 is returned as -100, whereas
 * getTotalBasket would return the tax-inclusive amount.
 */
val BasketAmounts.alTotalAmountInCents: Int
    get() = totalInflatedMonetaryAmountInCents.takeIf { it != 0 }
        ?: totalMonetaryAmountIncludingTaxesInCents

@Suppress("DEPRECATION")
val BasketAmounts.nalTotal: String get() = nalTotalAmount.formatAsEuros()
/**
 * Preparation fees are taken off the tax-inclusive total. For example, 52.30 minus 2.50 gives
 * 49.80 before formatting.
 */
val BasketAmounts.nalTotalAmount: Double get() = totalMonetaryAmountIncludingTaxes - feesPreparationAmount

fun BasketsWithComputedSummary.mergeNalAndMarketplaceBaskets(includeDriveBaskets: Boolean): List<Basket> {
    val nalTypes = listOf(
        BasketType.BASKET_V4_MARKETPLACE,
        BasketType.BASKET_V4_HOME_DELIVERY_NAL
    )
    val baskets = this.baskets

    // Because ifEmpty is inline, this return leaves the whole function. With no marketplace or NAL
    // basket, the original list comes back unchanged, and includeDriveBaskets is ignored.
    val nalBaskets = baskets
        .filter { it.type in nalTypes }
        .ifEmpty { return baskets }

    val driveTypes = listOf(
        BasketType.BASKET_V4_DRIVE,
        BasketType.BASKET_V4_EXPRESS_DELIVERY,
    )
    // Drive and express baskets keep their original relative order and come before the merged
    // basket in the result.
    val driveBaskets = if (includeDriveBaskets) {
        baskets
            .filter { it.type in driveTypes }
    } else {
        emptyList()
    }

    // reduce folds from the left and throws on an empty list, which the earlier return rules out.
    // With a single NAL basket the lambda never runs, so that basket keeps its own amounts and
    // type. Otherwise, scalar fields come from the first basket, lists are concatenated (error
    // messages and services deduplicated), and nullable fields take the first non-null value. The
    // amounts are replaced by summary values, which become 0 when the summary is missing.
    val result: List<Basket> = driveBaskets + listOf(nalBaskets.reduce { acc, second ->
        Basket(
            amounts = BasketAmounts(),
            discounts = acc.discounts + second.discounts,
            errorMessages = (acc.errorMessages + second.errorMessages).distinct(),
            facilityServiceId = acc.facilityServiceId,
            isEntirelyNonFood = acc.isEntirelyNonFood && second.isEntirelyNonFood,
            loyaltyCard = acc.loyaltyCard ?: second.loyaltyCard,
            offers = acc.offers + second.offers,
            bffOffers = acc.bffOffers + second.bffOffers,
            pickingEligibility = acc.pickingEligibility ?: second.pickingEligibility,
            productCount = acc.productCount + second.productCount,
            promotionCode = acc.promotionCode ?: second.promotionCode,
            quantities = acc.quantities + second.quantities,
            reference = acc.reference,
            serviceType = acc.serviceType,
            slot = acc.slot,
            storeId = acc.storeId,
            type = BasketType.BASKET_V4_HOME_DELIVERY_NAL,
            stampsCount = acc.stampsCount.orZero() + second.stampsCount.orZero(),
            services = (acc.services + second.services).distinct(),
            returnableBags = acc.returnableBags,
            emittedCoupon = acc.emittedCoupon,
        ).copy(
            amounts = BasketAmounts(
                totalMonetaryAmountIncludingTaxesWithoutServicesInCents =
                this.bffSummary?.totalMonetaryAmountIncludingTaxesWithoutServices?.unscaledAmount.orZero(),
                totalMonetaryAmountIncludingTaxesInCents =
                this.bffSummary?.totalMonetaryAmountIncludingTaxes?.unscaledAmount.orZero(),
            ),
        )
    })
    return result
}

fun shouldHideReturnableBagsPriceBeforeBagsChoice(storeService: StoreService): Boolean {
    val isDriveService = FacilityServiceId(storeService.facilityServiceId).isDrive()
    // All three flags must hold. The result decides whether
    // getTotalBasketBeforeReturnableBagsChoice reads the BFF computed amounts.
    return isDriveService && storeService.returnableShoppingBag && storeService.rejectShoppingBag
}
