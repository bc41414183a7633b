/*
 * Turns product-list screen events into analytics calls: plain interactions and screen views go
 * through AnalyticGlobalDispatcher, ecommerce events are built as EcommerceItem-based models, and
 * two events also go to AppsFlyer. initSource must run before nearly every other method, because
 * it sets the source, screenClass and screenName they read. tagOffersListLoaded keeps pageNumber
 * and lastListSize between calls so that each growth of the list reports only the newly appended
 * products, and resetOffersLoading clears that state for a fresh list. Most ecommerce methods
 * first look up the product's displayed offer and return without sending anything when there is
 * none.
 */
package com.cysanex.fid.android.product.presentation.analytics

import android.content.Context
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectPromotion
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewPromotion
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import javax.inject.Inject
import tracking.PageGabarit

/**
 * The injected application context is used only as the first argument to AppsFlyer logEvent calls.
 */
class ProductPlpAnalyticsImpl @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: Context,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appsFlyerTrackingManager: AppsFlyerTrackingManager,
) : ProductPlpAnalytics {
    /**
     * Counts how many times the list has grown since the last reset. It is incremented before
     * sendScreenView runs, so the first load reports page 1, and only page 1 carries the product
     * EAN list.
     */
    private var pageNumber: Int = 0
    /**
     * Product count seen at the last growth. A list that stays the same size or shrinks is ignored
     * and leaves this value unchanged, so a shrink without resetOffersLoading makes later growth
     * compare against the older, larger size.
     */
    private var lastListSize: Int = 0

    /**
     * source, screenClass and screenName are lateinit and are set only by initSource.
     * Any method that reads them before that call throws UninitializedPropertyAccessException.
     * tagPopularFilterApplied uses literal values and is not affected.
     */
    private lateinit var source: ProductListSource

    private lateinit var screenClass: String
    /**
     * For MixingBottomSheet this is an empty string, so events from that screen carry an empty
     * screen name, and list names that fall back to it are empty too.
     */
    private lateinit var screenName: String

    /**
     * The page and screen values are fixed literals, so this works before initSource
     * has run.
     */
    fun tagPopularFilterApplied(filter: String) {
        analyticManager.sendInteraction(
            screenClass = "product-list",
            screenName = "filtres-rayons",
            eventCategory = "filtres-populaires",
            eventAction = "appliquer-filtre",
            eventLabel = filter.formatForAnalytics()
        )
    }

    /**
     * Reads screenClass and screenName, so it needs initSource to have run first. Only the action
     * value differs from tagActionMixingOverlayDismissed.
     */
    override fun tagMixingOverlayOfferAccepted() {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "ecommerce",
            eventAction = "profite"
        )
    }

    override fun tagActionMixingOverlayDismissed() {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "ecommerce",
            eventAction = "non-merci"
        )
    }

    /**
     * Only the PlpItemData half of each pair is read. The source parameter drives the screen view
     * and the search keyword, while listName falls back to the stored screenName. Example:
     * lastListSize 20 and 35 offers give delta 15 and raise pageNumber by one, and the last 15
     * products go out as a chunk of 10 and then a chunk of 5, with positions 1 to 15. Positions
     * restart at 1 on every call rather than continuing from lastListSize.
     */
    override fun tagOffersListLoaded(
        offers: List<Pair<Int, PlpItemData>>,
        facet: Facet,
        filters: List<Filter.BooleanFilter>,
        source: ProductListSource,
    ) {
        val products = offers.map { it.second }
        // An empty list, an unchanged size or a smaller size sends nothing at all, neither a
        // screen view nor any ViewItemList.
        if (products.size > lastListSize) {
            val delta = products.size - lastListSize
            // Must happen before sendScreenView, which checks for page 1 to decide whether to
            // include the EAN list.
            pageNumber++
            sendScreenView(source = source, products = products, delta = delta)

            // Taken from the parameter, not the stored source. For any non-search source this is
            // empty, so listName below becomes screenName.
            val search = (source as? ProductListSource.Search)?.searchParam?.text.orEmpty()

            // Only the newly loaded products are sent, by chunks of 10
            products.map { it.productPlp }
                .takeLast(delta)
                .chunked(10)
                .forEachIndexed { index, chunked ->

                    val listName = if (search.isEmpty()) screenName else search

                    // Built fresh for each chunk, so each ViewItemList holds at most 10 items.
                    val productList = ArrayList<EcommerceItem>()

                    // A product without a displayed offer is skipped but still uses up its
                    // position number. Positions can therefore have gaps, and a chunk whose
                    // products all lack offers still sends a ViewItemList with an empty item list.
                    chunked.forEachIndexed { itemIndex, product ->
                        val itemList =
                            index * 10 + itemIndex + 1 // index is 0-based, so we need to increase by 1
                        // Sponsorship here is inferred from criteoProduct being non-null, unlike
                        // the basket and selection methods, which take an explicit isSponsored
                        // flag.
                        product.getOfferDisplayed()?.let { offer ->
                            productList.add(
                                EcommerceItem(
                                    productId = product.gtin.value,
                                    productName = product.name,
                                    productCategory = product.category?.name ?: "",
                                    productPrice = offer.getDisplayablePriceForAnalytics(),
                                    productPosition = itemList,
                                    quantity = 1,
                                    dim52IsFood = product.isFood,
                                    dim53CouponId = null,
                                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                                    dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                                    dim117ProductType = product.toProductTypeValue(offer),
                                    dim127Strategy = null,
                                )
                            )
                        }
                    }
                    // One event per chunk, so 25 new products produce three ViewItemList events.
                    analyticManager.sendEcommerceEvent(
                        ViewItemList(
                            screenClass = screenClass,
                            screenName = screenName,
                            itemListName = listName,
                            searchKeywords = search,
                            items = productList
                        )
                    )
                }
            // Updated only inside the growth branch and only after every chunk has been sent.
            lastListSize = products.size
        }
    }

    /**
     * Resetting lastListSize makes the next call to tagOffersListLoaded treat the whole list
     * as newly loaded. pageNumber is reset too, so the reloaded list starts again at page 1.
     */
    override fun resetOffersLoading() {
        lastListSize = 0
        pageNumber = 0
    }

    /**
     * Both a null product and a product without a displayed offer return before anything is sent.
     * The promotion fields accept nulls and are normalised to empty strings below.
     */
    override fun tagPromotionSelected(
        product: ProductPlp?,
        type: Int?,
        position: Int?,
        promoCode: String?,
        idDesign: String?,
        promoName: String?,
    ) {

        if (product == null) return
        val offer = product.getOfferDisplayed() ?: return

        // promoCode ends up as the creativeName of the SelectPromotion event, not as a promotion
        // id. idDesign supplies the id and promoName supplies the name.
        val itemPromoId = idDesign.orEmpty()
        val itemPromoName = promoName.orEmpty()
        val itemPromoType = promoCode.orEmpty()

        val item = EcommerceItem(
            productId = product.gtin.value,
            productName = product.name,
            productCategory = product.category?.name ?: "",
            productPrice = offer.getDisplayablePriceForAnalytics(),
            productPosition = type,
            quantity = position ?: 1,
            dim52IsFood = product.isFood,
            dim53CouponId = null,
            dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
            dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
            dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            dim117ProductType = product.toProductTypeValue(offer),
            dim127Strategy = null,
        )

        analyticManager.sendEcommerceEvent(
            model = SelectPromotion(
                screenClass = screenClass,
                screenName = screenName,
                promotionId = itemPromoId,
                promotionName = itemPromoName,
                creativeName = itemPromoType,
                creativePosition = "products",
                item = item,
            )
        )
    }

    /**
     * Sponsorship comes from the isSponsored argument. productPrice is the unit price, while
     * totalPrice is computed from the offer for productValue units. The searchKeyword argument
     * only decides the list name, and RemoveFromCart is sent without a searchKeywords field.
     */
    override fun tagActionBasketRemove(
        product: ProductPlp,
        isSponsored: Boolean,
        productValue: Int,
        productIndex: Int,
        searchKeyword: ProductListSource?,
    ) {

        val offer = product.getOfferDisplayed() ?: return

        // Any source other than Search, including null, gives an empty keyword, and so does a
        // Search with empty text. In either case the list name falls back to screenName.
        val searchKeywords = (searchKeyword as? ProductListSource.Search)?.searchParam?.text.orEmpty()
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        val ecommerceItem = EcommerceItem(
            productId = product.gtin.value,
            productName = product.name,
            productCategory = product.category?.name ?: "",
            productPrice = offer.getDisplayablePriceForAnalytics(),
            productPosition = productIndex,
            quantity = productValue,
            dim52IsFood = product.isFood,
            dim53CouponId = null,
            dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
            dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
            dim113ProductSource = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            dim117ProductType = product.toProductTypeValue(offer),
            dim127Strategy = null,
        )

        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = listName,
                totalPrice = offer.getDisplayablePriceForAnalytics(productValue),
                item = ecommerceItem,
            )
        )
    }

    /**
     * Reads screenClass and screenName, which initSource sets, like the other interaction methods
     * apart from tagPopularFilterApplied.
     */
    override fun tagActionBasketNotifyMixing() {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "ecommerce",
            eventAction = "info-panachage-produit"
        )
    }

    /**
     * Both when expressions are used as values over ProductListSource and list every case, so a
     * new source type must be added to each of them. Promo and FrequentPurchases are matched as
     * single objects, while the other types are matched by type.
     */
    override fun initSource(source: ProductListSource) {
        this.source = source
        screenClass = when (source) {
            is ProductListSource.Search -> "search"
            is ProductListSource.SearchForAdditionalOrder -> "complement-commande"
            is ProductListSource.Department,
            is ProductListSource.MixingBottomSheet,
            ProductListSource.Promo,
            is ProductListSource.Query -> "product-list"

            // FrequentPurchases is the only source with its own screen class. Department,
            // MixingBottomSheet, Promo and Query all share one value.
            ProductListSource.FrequentPurchases -> "mes-produits"
        }

        // Department is the only source whose screen name is dynamic: it uses the category name,
        // which later events then also use as their default list name.
        screenName = when (source) {
            is ProductListSource.Search -> "resultats-recherche"
            is ProductListSource.Promo -> "promotions"
            is ProductListSource.Department -> source.productCategory.name
            is ProductListSource.Query -> "offres-du-moment"
            is ProductListSource.SearchForAdditionalOrder -> "complement-commande-liste"
            ProductListSource.FrequentPurchases -> "mes-achats-frequents"
            is ProductListSource.MixingBottomSheet -> String()
        }
    }

    /**
     * Quantity is fixed at 1 and totalPrice equals the unit price. Unlike the removal events, the
     * keyword comes from the searchKeyword argument and is also sent as searchKeywords.
     */
    override fun sendEventAddToWishlist(
        product: ProductPlp,
        productIndex: Int,
        searchKeyword: ProductListSource?,
    ) {
        val offer = product.getOfferDisplayed() ?: return


        val searchKeywords = (searchKeyword as? ProductListSource.Search)?.searchParam?.text.orEmpty()
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        analyticManager.sendEcommerceEvent(
            AddToWishlist(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = listName,
                totalPrice = offer.getDisplayablePriceForAnalytics(),
                searchKeywords = searchKeywords,
                item = EcommerceItem(
                    productId = product.gtin.value,
                    productName = product.name,
                    productCategory = product.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = productIndex,
                    quantity = 1,
                    dim52IsFood = product.isFood,
                    dim53CouponId = null,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                    dim117ProductType = product.toProductTypeValue(offer),
                    dim127Strategy = null,
                )
            ),
        )
    }

    /**
     * The filter name goes through formatForAnalytics before it is sent as the label, as in
     * trackProductCategoryClick.
     */
    override fun trackFilterClick(filter: Filter) {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "filtrer",
            eventAction = "filtrer-acces-rapide",
            eventLabel = filter.name.formatForAnalytics()
        )
    }

    /**
     * The banner name is sent as it is, without formatForAnalytics, in contrast to the filter and
     * category labels.
     */
    override fun tagLuckyCartBannerView(bannerName: String) {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "luckycart",
            eventAction = "view-promotion",
            eventLabel = bannerName
        )
    }

    /**
     * type becomes the creativeName. The single item is wrapped in a list because ViewPromotion
     * takes items, while SelectPromotion takes one item.
     */
    override fun tagProductPromotionDisplayed(
        product: ProductPlp,
        productIndex: Int,
        productValue: Int,
        type: String,
        idDesign: String?,
        promoName: String?,
    ) {
        val offer = product.getOfferDisplayed() ?: return

        val itemPromoId = idDesign.orEmpty()
        val itemPromoName = promoName.orEmpty()

        val item = EcommerceItem(
            productId = product.gtin.value,
            productName = product.name,
            productCategory = product.category?.name ?: "",
            productPrice = offer.getDisplayablePriceForAnalytics(),
            productPosition = productIndex,
            quantity = productValue,
            dim52IsFood = product.isFood,
            dim53CouponId = null,
            dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
            dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
            dim113ProductSource = if (product.criteoProduct != null) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            dim117ProductType = product.toProductTypeValue(offer),
            dim127Strategy = null,
        )

        // creativePosition is the same fixed value used in tagPromotionSelected, so displayed and
        // selected promotions from this screen share it.
        analyticManager.sendEcommerceEvent(
            ViewPromotion(
                screenClass = screenClass,
                screenName = screenName,
                promotionId = itemPromoId,
                promotionName = itemPromoName,
                creativeName = type,
                creativePosition = "products",
                items = listOf(item),
            )
        )
    }

    override fun trackProductCategoryClick(productCategory: ProductCategory) {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "filtre",
            eventAction = "tagline",
            eventLabel = productCategory.name.formatForAnalytics()
        )
    }

    override fun tagLuckyCartBannerClick(bannerName: String) {
        analyticManager.sendInteraction(
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "luckycart",
            eventAction = "select-content",
            eventLabel = bannerName
        )
    }

    /**
     * Sponsorship comes from the isSponsored argument, and a null productIndex is passed through
     * as the item position.
     */
    override fun tagProductSelected(
        productPlp: ProductPlp,
        isSponsored: Boolean,
        productIndex: Int?,
    ) {
        // Runs before the offer check, so the AppsFlyer content view is logged even when the
        // product has no displayed offer and no SelectItem is sent.
        trackAppsFlyerContentView(productPlp)
        val offer = productPlp.getOfferDisplayed() ?: return


        // The stored source from initSource is used here, not a parameter.
        val searchKeywords = (source as? ProductListSource.Search)?.searchParam?.text.orEmpty()
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = listName,
                searchKeywords = searchKeywords,
                item = EcommerceItem(
                    productId = productPlp.gtin.value,
                    productName = productPlp.name,
                    productCategory = productPlp.category?.name ?: "",
                    productPrice = offer.getDisplayablePriceForAnalytics(),
                    productPosition = productIndex,
                    quantity = 1,
                    dim52IsFood = productPlp.isFood,
                    dim53CouponId = null,
                    dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
                    dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
                    dim113ProductSource = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
                    dim117ProductType = productPlp.toProductTypeValue(offer),
                    dim127Strategy = null,
                )
            )
        )
    }

    /**
     * productValue is both the item quantity and the multiplier for totalPrice. For example,
     * productValue 3 sends quantity 3 with the totalPrice the offer gives for 3 units, but no
     * AppsFlyer event.
     */
    override fun tagActionBasketAdd(
        product: ProductPlp,
        productValue: Int,
        isSponsored: Boolean,
        productIndex: Int,
        searchKeyword: ProductListSource?,
    ) {
        val offer = product.getOfferDisplayed() ?: return

        // The AppsFlyer add-to-cart event is logged only when productValue is exactly 1, so its
        // af_quantity is always "1". It is logged after the offer check, so products without a
        // displayed offer never reach AppsFlyer here.
        if (productValue == 1)
            trackAppsFlyerAddToCart(product.gtin.value, productValue)

        val searchKeywords = (searchKeyword as? ProductListSource.Search)?.searchParam?.text.orEmpty()
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        val ecommerceItem = EcommerceItem(
            productId = product.gtin.value,
            productName = product.name,
            productCategory = product.category?.name.orEmpty(),
            productPrice = offer.getDisplayablePriceForAnalytics(),
            productPosition = productIndex,
            quantity = productValue,
            dim52IsFood = product.isFood,
            dim53CouponId = null,
            dim58PromoType = offer.discountType?.getPromoTypeAnalyticsValue(),
            dim71IsAvailable = offer.availability == OfferAvailability.AVAILABLE,
            dim113ProductSource = if (isSponsored) ProductSourceAnalytics.SPONSORED else ProductSourceAnalytics.CLASSIC,
            dim117ProductType = product.toProductTypeValue(offer),
            dim127Strategy = null,
        )

        analyticManager.sendEcommerceEvent(
            AddToCart(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = listName,
                totalPrice = offer.getDisplayablePriceForAnalytics(productValue),
                searchKeywords = searchKeywords,
                item = ecommerceItem,
            )
        )
    }

    /**
     * Removing from frequent purchases sends the very same RemoveFromWishlist event, with the same
     * keyword and list name rules.
     */
    override fun sendEventRemoveFromFrequentPurchases(product: ProductPlp) = sendEventRemoveFromWishlist(product)

    /**
     * Uses the stored source, so initSource must have run. With an empty list and delta 0,
     * pageNumber is not incremented, the EAN list is empty whatever the page, Department reports a
     * list size of "0", and FrequentPurchases reports zero for every count.
     */
    override fun sendScreenViewEmptyPlp() = sendScreenView(source = source, products = emptyList(), delta = 0)

    /**
     * Returns without sending when there is no displayed offer. The event carries only the unit
     * price and the list name, not an EcommerceItem.
     */
    override fun sendEventRemoveFromWishlist(product: ProductPlp) {
        val offer = product.getOfferDisplayed() ?: return

        // As in tagProductSelected, the keyword comes from the stored source.
        val searchKeywords = (source as? ProductListSource.Search)?.searchParam?.text.orEmpty()
        val listName = if (searchKeywords.isEmpty()) screenName else searchKeywords

        val price = offer.getDisplayablePriceForAnalytics()

        analyticManager.sendEcommerceEvent(
            RemoveFromWishlist(
                screenClass = screenClass,
                screenName = screenName,
                itemListName = listName,
                totalPrice = price,
            )
        )
    }

    /**
     * Declared as member extensions, so they can be called on a List<Offer> only inside this class
     * or through an instance of it. Each one counts a single availability value.
     */
    fun List<Offer>.countAvailableOffers(): Int =
        count { offer -> offer.availability == OfferAvailability.AVAILABLE }

    fun List<Offer>.countNotInStoreOffers(): Int =
        count { offer -> offer.availability == OfferAvailability.NOT_IN_STORE }

    fun List<Offer>.countUnavailableOffers(): Int =
        count { offer -> offer.availability == OfferAvailability.UNAVAILABLE }

    /**
     * The products argument is the whole loaded list, not just the delta. Search and Promo send a
     * literal "0" for list_size_product, while Department sends delta. SearchForAdditionalOrder
     * and MixingBottomSheet send no screen view at all. Query sends a fixed map without list_page
     * or EANs.
     */
    private fun sendScreenView(source: ProductListSource, products: List<PlpItemData>, delta: Int) {
        // Example: on page 1 with GTINs 111 and 222 this gives "111|222". Every later page sends
        // an empty string.
        val listProductEanValue = if (pageNumber == 1) products.joinToString("|") { it.productPlp.gtin.value } else ""

        when (source) {
            is ProductListSource.Search ->
                analyticManager.sendScreenView(
                    screenClass = "search",
                    screenName = "resultats-recherche",
                    screenParameters = mapOf(
                        "list_page" to pageNumber.toString(),
                        "list_size_product" to "0",
                        "list_name_product" to "resultats-recherche",
                        "search_keywords" to source.searchParam.text,
                        "search_resultsNumber" to "0",
                        "list_product_EAN" to listProductEanValue,
                    ),
                )

            is ProductListSource.SearchForAdditionalOrder,
            is ProductListSource.MixingBottomSheet -> Unit

            is ProductListSource.Promo ->
                analyticManager.sendScreenView(
                    screenClass = "product-list",
                    screenName = "promotions",
                    screenParameters = mapOf(
                        "list_page" to pageNumber.toString(),
                        "list_size_product" to "0",
                        "list_name_product" to "promotions",
                        "screen_cat1ID" to "group_8",
                        "screen_cat1Name" to "promotions",
                        "list_product_EAN" to listProductEanValue,
                    ),
                )

            is ProductListSource.Department -> {
                // Category names are looked up by the integer keys 1 to 4, and a missing level
                // becomes an empty string. The size of the map is what PageGabarit.forSize
                // receives.
                val map = source.productCategory.categoryNamesByLevel
                analyticManager.sendScreenView(
                    screenClass = "product-list",
                    screenName = source.productCategory.name,
                    screenParameters = mapOf(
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
                )
            }

            is ProductListSource.Query ->
                analyticManager.sendScreenView(
                    screenClass = "product-list",
                    screenName = "promotions",
                    screenParameters = mapOf(
                        "page_gabarit" to "rayon-cat-1",
                        "screen_cat1Name" to "promotions",
                    ),
                )

            // Products without a displayed offer count toward list_size_product but are left out
            // of the three availability counts, so those counts can add up to less than the list
            // size.
            ProductListSource.FrequentPurchases -> {
                val offers = products.mapNotNull { item -> item.productPlp.getOfferDisplayed() }
                val listSizeProductDispo = offers.countAvailableOffers()
                val listSizeProductIndispo = offers.countUnavailableOffers()
                // Example: 3 unavailable offers and 1 not-in-store offer report 2 here.
                val listSizeProductIndispoStock = listSizeProductIndispo - offers.countNotInStoreOffers()

                analyticManager.sendScreenView(
                    screenClass = "mes-produits",
                    screenName = "mes-achats-frequents",
                    screenParameters = mapOf(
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

    /**
     * Every value is sent as a string. The event name is repeated as a parameter key with a fixed
     * value.
     */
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

    /**
     * The product name is the value of the event-named parameter and the GTIN is the content id.
     * Quantity is always "1".
     */
    private fun trackAppsFlyerContentView(product: ProductPlp) {
        appsFlyerTrackingManager.logEvent(
            context,
            "af_content_view",
            mapOf(
                "af_content_view" to product.name,
                "af_content_id" to product.gtin.value,
                "af_quantity" to "1",
                "af_content_type" to "product"
            )
        )
    }

}
