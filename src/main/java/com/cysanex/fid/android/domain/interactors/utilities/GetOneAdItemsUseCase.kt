package com.cysanex.fid.android.domain.interactors.utilities

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartParameters
import com.cysanex.fid.android.domain.models.product.filter.FilterSelection
import com.cysanex.fid.android.domain.utilities.OneAdItems
import com.cysanex.fid.android.domain.utilities.Placement

/**
 * Get One Ad Items used case.
 */
interface GetOneAdItemsUseCase : UseCaseWithParameter<GetOneAdItemsUseCase.Params, List<OneAdItems>> {

    // region sealed classes

    /**
     * GetOneAdItems use case parameters.
     *
     * @property placement Placement to check.
     */
    sealed class Params(val placement: Placement, private val initialLuckyCartParameters: LuckyCartParameters? = null) {

        // region objects

        /**
         * No placement.
         */
        data object None : Params(Placement.NONE)

        /**
         * Catalog home page.
         */
        data object CatalogHomePage : Params(Placement.CATALOG_HP)

        /**
         * Inside the catalog.
         */
        data object CatalogInside : Params(Placement.CATALOG_INSITE)

        /**
         * When in category page.
         *
         * @property categories All categories list to check.
         * @property productFilters Filters to check items.
         */
        data class Category(val categories: List<String>, val productFilters: List<FilterSelection>? = null, override val luckyCartParameters: LuckyCartParameters?)
            : Params(Placement.CATEGORY, luckyCartParameters)

        /**
         * When showing a keyword search.
         *
         * @property searchTerm Keyword to search.
         * @property productFilters Filters to check items.
         */
        data class Search(val searchTerm: String, val productFilters: List<FilterSelection>? = null, override val luckyCartParameters: LuckyCartParameters?)
            : Params(Placement.SEARCH, luckyCartParameters)

        /**
         * When checking pdp product page.
         *
         * @property categories All categories list to check.
         * @property productFilters Filters to check items.
         */
        data class Pdp(val categories: List<String>? = null, val productFilters: List<FilterSelection>? = null) : Params(Placement.PDP)

        /**
         * Home page.
         *
         * @property facilityServiceIds Facility service ids to check.
         * @property luckyCartParameters Lucky Cart parameters.
         */
        data class Home(val facilityServiceIds: List<String>? = null, override val luckyCartParameters: LuckyCartParameters?)
            : Params(Placement.HOME, luckyCartParameters)

        /**
         * Promotions.
         *
         * @property productFilters Filters to check items.
         * @property luckyCartParameters Lucky Cart parameters.
         */
        data class Promotion(val productFilters: List<FilterSelection>? = null, override val luckyCartParameters: LuckyCartParameters?)
            : Params(Placement.PROMOTION, luckyCartParameters)

        /**
         * Basket page.
         */
        object Basket : Params(Placement.BASKET)

        /**
         * Add to basket button is clicked.
         *
         * @property luckyCartParameters Lucky Cart parameters.
         */
        data class AddToBasket(override val luckyCartParameters: LuckyCartParameters?) : Params(Placement.BASKET, luckyCartParameters)

        /**
         * Checkout page.
         */
        object Checkout : Params(Placement.CHECKOUT)


        // endregion

        // region val/vars

        /**
         * Lucky Cart parameters.
         * It can be initial parameters or parameters overridden by a subclass.
         */
        open val luckyCartParameters: LuckyCartParameters?
            get() = initialLuckyCartParameters

        // endregion

    }

    // endregion

}
