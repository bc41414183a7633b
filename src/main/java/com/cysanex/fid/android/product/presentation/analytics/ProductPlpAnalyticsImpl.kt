package com.cysanex.fid.android.product.presentation.analytics

import android.content.Context
import app.analytics.AppsFlyerTrackingManager
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.shared.extension.formatForAnalytics
import analytics.ecommerce.AddToCart
import analytics.ecommerce.AddToWishlist
import analytics.ecommerce.EcommerceItem
import analytics.ecommerce.RemoveFromCart
import analytics.ecommerce.RemoveFromWishlist
import analytics.ecommerce.SelectItem
import analytics.ecommerce.SelectPromotion
import analytics.ecommerce.ViewItemList
import analytics.ecommerce.ViewPromotion
import javax.inject.Inject
import mapping.productTypeAnalytics
import mapping.promoTypeFromCode
import offers.findBestOffer
import offers.price
import offers.quantityPrice
import app.plp.model.PlpItemData
import app.plp.model.ProductListTracker
import tracking.PageGabarit

class ProductPlpAnalyticsImpl @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
) : ProductListTracker {
    /**
     * pageNumber is incremented once for each growth of the list, and it is sent as list_page in
     * the screen views.
     */
    private var pageNumber: Int = 0
    private var lastListSize: Int = 0

    /**
     * source, screenClass and screenName are lateinit and are set only by tagProductListClicked.
     * Any method that reads them before that call throws UninitializedPropertyAccessException.
     * tagPopularFilterApplied uses literal values and is not affected.
     */
    private lateinit var source: ProductListSource

    private lateinit var screenClass: String
    private lateinit var screenName: String

    /**
     * The page and screen values are fixed literals, so this works before tagProductListClicked
     * has run.
     */
    override fun tagPopularFilterApplied(filter: String) {
        analyticManager.trackEvent(
            page = "product-list",
            screenName = "filtres-rayons",
            catégorie = "filtres-populaires",
            action = "appliquer-filtre",
            label = filter.formatForAnalytics()
        )
    }

    override fun tagFilterOpened() {
        analyticManager.trackEvent(
            page = screenClass,
            screenName = screenName,
            catégorie = "ecommerce",
            action = "profite"
        )
    }

    override fun tagFilterReset() {
        analyticManager.trackEvent(
            page = screenClass,
            screenName = screenName,
            catégorie = "ecommerce",
            action = "non-merci"
        )
    }

    override fun tagProductListImpressions(products: List<PlpItemData>, source: ProductListSource) {
        // Impressions are sent only when the list has grown since the last call. A list that stays
        // the same size or shrinks sends nothing and leaves lastListSize and pageNumber unchanged.
        // Example: a list of 20 followed by one of 30 gives delta 10 and sends only the last 10
        // products.
        if (products.size > lastListSize) {
            val delta = products.size - lastListSize
            pageNumber++
            sendScreenView(source = source, products = products, delta = delta)

            // The search keyword is taken from the source parameter, not from the stored source
            // field.
            val search = (source as? ProductListSource.Search)?.searchParam.orEmpty()

            // Only the newly loaded products are sent, by chunks of 10
            products.map { it.productPlp }
                .takeLast(delta)
                .chunked(10)
                .forEachIndexed { index, chunked ->

                    val listName = if (search.isEmpty()) screenName else search

                    // A new list is built for each chunk, so each ViewItemList carries at most 10
                    // items.
                    val productList = ArrayList<EcommerceItem>()

                    // listIndex counts from 1 across the chunks of this delta only, not across the
                    // whole list. Example: with a delta of 25, the fifth item of the third chunk
                    // gets 2 * 10 + 4 + 1 = 25.
                    chunked.forEachIndexed { itemIndex, product ->
                        val itemList =
                            index * 10 + itemIndex + 1 // index is 0-based, so we need to increase by 1
                        // Products without a best offer are skipped. A chunk can therefore send
                        // fewer than 10 items, or none at all, while still producing a
                        // ViewItemList.
                        product.findBestOffer()?.let { offer ->
                            productList.add(
                                EcommerceItem(
                                    id = product.id,
                                    name = product.name,
                                    category = product.category?.name ?: "",
                                    price = offer.price(),
                                    listIndex = itemList,
                                    quantity = 1,
                                    isFood = product.isFood,
                                    locationId = null,
                                    promoCode = offer.promoCode?.promoTypeFromCode(),
                                    inStock = offer.availability == OfferAvailability.AVAILABLE,
                                    productSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                                    design = offer.hasDesign,
                                    productType = product.productTypeAnalytics(offer),
                                    variant = null,
                                )
                            )
                        }
                    }
                    // One ViewItemList is sent per chunk of 10. Example: a delta of 25 sends three
                    // events.
                    analyticManager.trackModel(
                        ViewItemList(
                            pageClass = screenClass,
                            pageName = screenName,
                            list = listName,
                            searchKeyword = search,
                            items = productList
                        )
                    )
                }
            // The size is recorded after sending, so the next call compares against the full list
            // that was just seen.
            lastListSize = products.size
        }
    }

    /**
     * Resetting lastListSize makes the next call to tagProductListImpressions treat the whole list
     * as newly loaded. pageNumber is not reset here.
     */
    override fun tagSortOpened() {
        lastListSize = 0
    }

    override fun tagPromotionSelected(
        product: ProductPlp?,
        type: Int?,
        position: Int?,
        promoCode: String?,
        idDesign: String?,
        promoName: String?,
    ) {

        // A null product or a product without a best offer sends nothing.
        if (product == null) return
        val offer = product.findBestOffer() ?: return

        // Null promo fields are sent as empty strings.
        val itemPromoId = idDesign.orEmpty()
        val itemPromoName = promoName.orEmpty()
        val itemPromoType = promoCode.orEmpty()

        val item = EcommerceItem(
            id = product.id,
            name = product.name,
            category = product.category?.name ?: "",
            price = offer.price(),
            listIndex = type,
            quantity = position ?: 1,
            isFood = product.isFood,
            locationId = null,
            promoCode = offer.promoCode?.promoTypeFromCode(),
            inStock = offer.availability == OfferAvailability.AVAILABLE,
            productSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            design = offer.hasDesign,
            productType = product.productTypeAnalytics(offer),
            variant = null,
        )

        analyticManager.trackModel(
            model = SelectPromotion(
                pageClass = screenClass,
                pageName = screenName,
                creative = itemPromoName,
                idDesign = itemPromoId,
                typePromo = itemPromoType,
                name = "products",
                item = item,
            )
        )
    }

    override fun tagActionBasketRemove(
        product: ProductPlp,
        isSponsored: Boolean,
        productValue: Int,
        productIndex: Int,
        searchKeyword: ProductListSource?,
    ) {

        // When there is no best offer, nothing is sent.
        val offer = product.findBestOffer() ?: return

        val searchKeywords = (searchKeyword as? ProductListSource.Search)?.searchParam.orEmpty()
        // The list name falls back to screenName when the source is not a search or has an empty
        // search parameter.
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        val ecommerceItem = EcommerceItem(
            id = product.id,
            name = product.name,
            category = product.category?.name ?: "",
            price = offer.price(),
            listIndex = productIndex,
            quantity = productValue,
            isFood = product.isFood,
            locationId = null,
            promoCode = offer.promoCode?.promoTypeFromCode(),
            inStock = offer.availability == OfferAvailability.AVAILABLE,
            productSource = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            design = offer.hasDesign,
            productType = product.productTypeAnalytics(offer),
            variant = null,
        )

        // value is the offer's price for productValue units, while item.price stays the
        // single-unit price.
        analyticManager.trackModel(
            RemoveFromCart(
                pageClass = screenClass,
                pageName = screenName,
                searchKeywords = listName,
                value = offer.quantityPrice(productValue),
                item = ecommerceItem,
            )
        )
    }

    override fun tagBasketOpened() {
        analyticManager.trackEvent(
            page = screenClass,
            screenName = screenName,
            catégorie = "ecommerce",
            action = "info-panachage-produit"
        )
    }

    override fun tagProductListClicked(source: ProductListSource) {
        this.source = source
        // Both when blocks are expressions, so they must cover every ProductListSource subtype.
        // Adding a subtype requires a branch in each of them and in sendScreenView.
        screenClass = when (source) {
            is ProductListSource.Search -> "search"
            is ProductListSource.SearchForAdditionalOrder -> "complement-commande"
            is ProductListSource.Department,
            is ProductListSource.MixingBottomSheet,
            ProductListSource.Promo,
            is ProductListSource.Query -> "product-list"

            ProductListSource.FrequentPurchases -> "mes-produits"
        }

        screenName = when (source) {
            is ProductListSource.Search -> "resultats-recherche"
            is ProductListSource.Promo -> "promotions"
            is ProductListSource.Department -> source.productCategory.name
            is ProductListSource.Query -> "offres-du-moment"
            is ProductListSource.SearchForAdditionalOrder -> "complement-commande-liste"
            // MixingBottomSheet gets an empty screenName. Any list name that falls back to
            // screenName is then empty too.
            ProductListSource.FrequentPurchases -> "mes-achats-frequents"
            is ProductListSource.MixingBottomSheet -> String()
        }
    }

    override fun tagProductClicked(
        product: ProductPlp,
        productIndex: Int,
        searchKeyword: ProductListSource?,
    ) {
        // When there is no best offer, nothing is sent.
        val offer = product.findBestOffer() ?: return


        val searchKeywords = (searchKeyword as? ProductListSource.Search)?.searchParam.orEmpty()
        // The list name falls back to screenName when the keyword is empty. idCardList receives
        // the raw keyword, which may be empty.
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        analyticManager.trackModel(
            AddToWishlist(
                pageClass = screenClass,
                pageName = screenName,
                productList = listName,
                value = offer.price(),
                idCardList = searchKeywords,
                item = EcommerceItem(
                    id = product.id,
                    name = product.name,
                    category = product.category?.name ?: "",
                    price = offer.price(),
                    listIndex = productIndex,
                    quantity = 1,
                    isFood = product.isFood,
                    locationId = null,
                    promoCode = offer.promoCode?.promoTypeFromCode(),
                    inStock = offer.availability == OfferAvailability.AVAILABLE,
                    productSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                    design = offer.hasDesign,
                    productType = product.productTypeAnalytics(offer),
                    variant = null,
                )
            ),
        )
    }

    override fun tagFilterApplied(filter: Filter.BooleanFilter) {
        analyticManager.trackEvent(
            page = screenClass,
            screenName = screenName,
            catégorie = "filtrer",
            action = "filtrer-acces-rapide",
            label = filter.name.formatForAnalytics()
        )
    }

    override fun tagCategorySelected(bannerName: String) {
        analyticManager.trackEvent(
            page = screenClass,
            screenName = screenName,
            catégorie = "luckycart",
            action = "view-promotion",
            label = bannerName
        )
    }

    override fun tagPromotionViewed(
        product: ProductPlp,
        productIndex: Int,
        productValue: Int,
        type: String,
        idDesign: String?,
        promoName: String?,
    ) {
        // When there is no best offer, nothing is sent. The promo type comes directly from the
        // type parameter.
        val offer = product.findBestOffer() ?: return

        val itemPromoId = idDesign.orEmpty()
        val itemPromoName = promoName.orEmpty()

        val item = EcommerceItem(
            id = product.id,
            name = product.name,
            category = product.category?.name ?: "",
            price = offer.price(),
            listIndex = productIndex,
            quantity = productValue,
            isFood = product.isFood,
            locationId = null,
            promoCode = offer.promoCode?.promoTypeFromCode(),
            inStock = offer.availability == OfferAvailability.AVAILABLE,
            productSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            design = offer.hasDesign,
            productType = product.productTypeAnalytics(offer),
            variant = null,
        )

        analyticManager.trackModel(
            ViewPromotion(
                pageClass = screenClass,
                pageName = screenName,
                creative = itemPromoName,
                idDesign = itemPromoId,
                typePromo = type,
                name = "products",
                items = listOf(item),
            )
        )
    }

    override fun tagCategoryViewed(productCategory: ProductCategory) {
        analyticManager.trackEvent(
            page = screenClass,
            screenName = screenName,
            catégorie = "filtre",
            action = "tagline",
            label = productCategory.name.formatForAnalytics()
        )
    }

    override fun tagQueryChanged(bannerName: String) {
        analyticManager.trackEvent(
            page = screenClass,
            screenName = screenName,
            catégorie = "luckycart",
            action = "select-content",
            label = bannerName
        )
    }

    override fun tagFavoriteToggled(
        productPlp: ProductPlp,
        isSponsored: Boolean,
        productIndex: Int?,
    ) {
        // The AppsFlyer content view is logged before the offer lookup, so it is sent even when
        // the product has no best offer and SelectItem is skipped.
        trackAppsFlyerContentView(productPlp)
        val offer = productPlp.findBestOffer() ?: return


        // The stored source from tagProductListClicked is used here, not a parameter.
        val searchKeywords = (source as? ProductListSource.Search)?.searchParam.orEmpty()
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        analyticManager.trackModel(
            SelectItem(
                pageClass = screenClass,
                pageName = screenName,
                list = listName,
                searchKeyword = searchKeywords,
                item = EcommerceItem(
                    id = productPlp.id,
                    name = productPlp.name,
                    category = productPlp.category?.name ?: "",
                    price = offer.price(),
                    listIndex = productIndex,
                    quantity = 1,
                    isFood = productPlp.isFood,
                    locationId = null,
                    promoCode = offer.promoCode?.promoTypeFromCode(),
                    inStock = offer.availability == OfferAvailability.AVAILABLE,
                    productSource = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                    design = offer.hasDesign,
                    productType = productPlp.productTypeAnalytics(offer),
                    variant = null,
                )
            )
        )
    }

    override fun tagActionBasketAdd(
        product: ProductPlp,
        productValue: Int,
        isSponsored: Boolean,
        productIndex: Int,
        searchKeyword: ProductListSource?,
    ) {
        // When there is no best offer, neither AppsFlyer nor analyticManager receives an event.
        val offer = product.findBestOffer() ?: return

        // The AppsFlyer add-to-cart event is sent only when productValue is exactly 1. Other
        // quantities reach only analyticManager.
        if (productValue == 1)
            trackAppsFlyerAddToCart(product.id, productValue)

        val searchKeywords = (searchKeyword as? ProductListSource.Search)?.searchParam.orEmpty()
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        val ecommerceItem = EcommerceItem(
            id = product.id,
            name = product.name,
            category = product.category?.name.orEmpty(),
            price = offer.price(),
            listIndex = productIndex,
            quantity = productValue,
            isFood = product.isFood,
            locationId = null,
            promoCode = offer.promoCode?.promoTypeFromCode(),
            inStock = offer.availability == OfferAvailability.AVAILABLE,
            productSource = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            design = offer.hasDesign,
            productType = product.productTypeAnalytics(offer),
            variant = null,
        )

        analyticManager.trackModel(
            AddToCart(
                pageClass = screenClass,
                pageName = screenName,
                productList = listName,
                value = offer.quantityPrice(productValue),
                searchKeywords = searchKeywords,
                item = ecommerceItem,
            )
        )
    }

    override fun tagProductViewed(product: ProductPlp) {
        // Only the single-unit price is sent, and no item is attached.
        val offer = product.findBestOffer() ?: return

        // As in tagFavoriteToggled, the keyword comes from the stored source.
        val searchKeywords = (source as? ProductListSource.Search)?.searchParam.orEmpty()
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        val price = offer.price()

        analyticManager.trackModel(
            RemoveFromWishlist(
                pageClass = screenClass,
                pageName = screenName,
                productList = listName,
                value = price,
            )
        )
    }

    /**
     * These are member extensions, so they can be called only where this class is in scope.
     * sendScreenView uses them for the frequent-purchases counts.
     */
    fun List<Offer>.countAvailableOffers(): Int =
        count { offer -> offer.availability == OfferAvailability.AVAILABLE }

    fun List<Offer>.countNotInStoreOffers(): Int =
        count { offer -> offer.availability == OfferAvailability.NOT_IN_STORE }

    fun List<Offer>.countUnavailableOffers(): Int =
        count { offer -> offer.availability == OfferAvailability.UNAVAILABLE }

    private fun sendScreenView(source: ProductListSource, products: List<PlpItemData>, delta: Int) {
        // EANs are joined with "|" only on the first page, and every product in the list is
        // included, not just the delta. Example: ids "a" and "b" give "a|b". Later pages send an
        // empty string.
        val listProductEanValue = if (pageNumber == 1) products.joinToString("|") { it.productPlp.id } else ""

        // Both of these sources send no screen view. pageNumber is still incremented and the
        // ViewItemList impressions are still sent for them.
        when (source) {
            is ProductListSource.Search ->
                analyticManager.trackScreenView(
                    pageClass = "search",
                    screenName = "resultats-recherche",
                    params = mapOf(
                        "list_page" to pageNumber.toString(),
                        "list_size_product" to "0",
                        "list_name_product" to "resultats-recherche",
                        "search_keywords" to source.searchParam,
                        "search_resultsNumber" to "0",
                        "list_product_EAN" to listProductEanValue,
                    ),
                    updatePage = true,
                )

            is ProductListSource.SearchForAdditionalOrder,
            is ProductListSource.MixingBottomSheet -> Unit

            is ProductListSource.Promo ->
                analyticManager.trackScreenView(
                    pageClass = "product-list",
                    screenName = "promotions",
                    params = mapOf(
                        "list_page" to pageNumber.toString(),
                        "list_size_product" to "0",
                        "list_name_product" to "promotions",
                        "screen_cat1ID" to "group_8",
                        "screen_cat1Name" to "promotions",
                        "list_product_EAN" to listProductEanValue,
                    ),
                    updatePage = true,
                )

            is ProductListSource.Department -> {
                // The map is read by level 1 to 4, and a missing level is sent as an empty string.
                // page_gabarit depends only on how many levels the map holds.
                val map = source.productCategory.categoryNamesByLevelMap
                analyticManager.trackScreenView(
                    pageClass = "product-list",
                    screenName = source.productCategory.name,
                    params = mapOf(
                        "list_page" to pageNumber.toString(),
                        "list_size_product" to delta.toString(),
                        "list_name_product" to source.productCategory.name,
                        "screen_cat2Name" to map[2].orEmpty(),
                        "screen_cat1Name" to map[1].orEmpty(),
                        "screen_cat3Name" to map[3].orEmpty(),
                        "screen_cat4Name" to map[4].orEmpty(),
                        "page_gabarit" to PageGabarit.forSize(map.size),
                        "list_product_EAN" to listProductEanValue,
                    ),
                    sendPreviousScreen = true,
                    updatePage = true,
                )
            }

            is ProductListSource.Query ->
                analyticManager.trackScreenView(
                    pageClass = "product-list",
                    screenName = "promotions",
                    params = mapOf(
                        "page_gabarit" to "rayon-cat-1",
                        "screen_cat1Name" to "promotions",
                    ),
                    updatePage = true,
                )

            // This is the only screen view sent without updatePage, and it ignores pageNumber and
            // delta.
            ProductListSource.FrequentPurchases -> {
                val offers = products.mapNotNull { item -> item.productPlp.findBestOffer() }
                val listSizeProductDispo = offers.countAvailableOffers()
                val listSizeProductIndispo = offers.countUnavailableOffers()
                // Not-in-store offers are subtracted from the unavailable count. Example: 5
                // UNAVAILABLE and 2 NOT_IN_STORE give 3. Products without a best offer are left
                // out of these counts but are still counted in list_size_product.
                val listSizeProductIndispoStock = listSizeProductIndispo - offers.countNotInStoreOffers()

                analyticManager.trackScreenView(
                    pageClass = "mes-produits",
                    screenName = "mes-achats-frequents",
                    params = mapOf(
                        "list_name_product" to "mes-achats-frequents",
                        "list_size_product" to products.size.toString(),
                        "list_size_productDispo" to listSizeProductDispo.toString(),
                        "list_size_productIndispo" to listSizeProductIndispo.toString(),
                        "list_size_productIndispoS" to listSizeProductIndispoStock.toString(),
                        "screen_error" to "0",
                    ),
                )
            }

        }
    }

    private fun trackAppsFlyerAddToCart(productId: String, quantity: Int) {
        appsFlyerTrackingManager.logEvent(
            context,
            "af_add_to_cart",
            mapOf(
                "af_add_to_cart" to "Oui",
                "af_content_id" to productId,
                "af_quantity" to quantity.toString(),
                "af_content_type" to "product"
            )
        )
    }

    private fun trackAppsFlyerContentView(product: ProductPlp) {
        appsFlyerTrackingManager.logEvent(
            context,
            "af_content_view",
            mapOf(
                "af_content_view" to product.name,
                "af_content_id" to product.id,
                "af_quantity" to "1",
                "af_content_type" to "product"
            )
        )
    }

}
