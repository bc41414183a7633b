/*
 * Turns domain offers into list rows in one pass. Each offer becomes an OfferProductModel, and the
 * offers are split by availability. The available ones may be grouped under department headers.
 * The unavailable ones either go into one block at the top or are appended after the available
 * rows. The class holds no state, so one instance can map any number of lists.
 */
package com.cysanex.fid.android.presentation.models.mapper

import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ValidFreshnessGuaranteeDomain
import com.cysanex.fid.android.domain.models.offer.AvailableType
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.UnavailableType
import com.cysanex.fid.android.presentation.models.OfferDepartmentModel
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.OfferUnavailableModel
import com.cysanex.fid.android.presentation.models.ProductModel
import javax.inject.Inject

/** The offers of a product list as the list's rows: the offers, department headers and the unavailable offers' block. */
class OfferListModelDataMapper @Inject constructor() {

    /**
     * Example: offers A (available), B (unavailable), C (available) with both defaults give rows
     * A, C, B. With HEADER_LIST they give OfferUnavailableModel([B]), A, C. With no unavailable
     * offer the available rows come back alone, whatever unavailableType is.
     */
    fun transform(
        offers: List<OfferProductDomain>,
        availableType: AvailableType = AvailableType.DEFAULT,
        unavailableType: UnavailableType = UnavailableType.DEFAULT
    ): List<OfferModel> {
        // partition keeps the offers' order on each side; any availability other than AVAILABLE
        // counts as unavailable.
        val (available, unavailable) = offers.map { it.toOfferProductModel() }
            .partition { it.availability == OfferAvailability.AVAILABLE }
        // This when has no else branch, so a new AvailableType constant needs its own case here
        // for the code to compile.
        val availableRows: List<OfferModel> = when (availableType) {
            AvailableType.DEFAULT -> available
            AvailableType.WITH_DEPARTMENTS -> withDepartments(available)
        }
        return when {
            unavailable.isEmpty() -> availableRows
            // Any unavailableType other than HEADER_LIST, DEFAULT included, appends the
            // unavailable offers as plain rows after the available ones.
            unavailableType == UnavailableType.HEADER_LIST -> listOf(OfferUnavailableModel(unavailable)) + availableRows
            else -> availableRows + unavailable
        }
    }

    /** Each department's header then its offers, the departments in the order of their score (highest first). */
    private fun withDepartments(offers: List<OfferProductModel>): List<OfferModel> =
        offers.groupBy { it.mainNodeId ?: it.product?.category?.id }
            .entries
            .sortedByDescending { (_, departmentOffers) -> departmentOffers.first().scoreMainNodeId ?: 0.0 }
            .flatMap { (nodeId, departmentOffers) ->
                val header = OfferDepartmentModel(
                    nodeId = nodeId,
                    label = departmentOffers.first().product?.category?.name,
                    count = departmentOffers.size,
                    scoreMainNodeId = departmentOffers.first().scoreMainNodeId ?: 0.0
                )
                // Offers are grouped by mainNodeId, falling back to the product's category id;
                // offers with neither share one null-keyed department. Each header's label and
                // score come from the department's first offer, with a missing score counted as
                // 0.0. The sort is stable, so equal scores keep the order in which departments
                // first appear. Example: X scoring 0.2, then Y scoring 0.9, gives Y's header, Y's
                // offers, X's header, X's offers.
                listOf<OfferModel>(header) + departmentOffers
            }

    /**
     * A null strategy becomes "undefined". A freshness guarantee that is not a
     * ValidFreshnessGuaranteeDomain becomes null through the safe cast.
     */
    private fun OfferProductDomain.toOfferProductModel() = OfferProductModel(
        availability = availability,
        flags = flags,
        id = id,
        product = product?.let {
            // The product's flags are taken in flagsSortedByListPriority order; an offer without a
            // product keeps a null product.
            ProductModel(
                category = it.category,
                ean = it.ean,
                flags = it.flagsSortedByListPriority,
                images = it.images,
                nutriScore = it.nutriScore,
                origin = it.origin,
                packaging = it.packaging,
                ref = it.ref,
                title = it.title,
                isVariableWeight = it.isVariableWeight,
                isNotFood = it.isNotFood,
                brand = it.brand,
                containAlcohol = it.containAlcohol
            )
        },
        price = price,
        priceDiscountAmount = priceDiscountAmount,
        offerTotalAmount = offerTotalAmount,
        discount = discount,
        discountPromoCode = discountPromoCode,
        quantity = quantity,
        incrementQty = incrementQty,
        maxSellingQty = maxSellingQty,
        minSellingQty = minSellingQty,
        isInShoppingList = isInShoppingList,
        feesPreparationAmount = feesPreparationAmount,
        freshnessGuarantee = freshnessGuaranteeDomain as? ValidFreshnessGuaranteeDomain,
        strategy = strategy ?: "undefined",
        score = score,
        categoryRank = categoryRank,
        categoryScore = categoryScore,
        mainNodeId = mainNodeId,
        scoreMainNodeId = scoreMainNodeId
    )
}
