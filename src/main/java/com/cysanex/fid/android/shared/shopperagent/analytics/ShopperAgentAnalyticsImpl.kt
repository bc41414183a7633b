/*
 * Turns shopper-agent screen views and user actions into tracking calls on two channels.
 * analyticManager receives screen views, interactions and ecommerce events built from fixed screen
 * names, categories and actions. audienceTrackingAdapter receives named audience events, some with
 * custom properties. Several methods send on both channels in one call, for example the pre-basket
 * screen view, the chat-with-recipes display and the text search. Cart and list methods build an
 * EcommerceItem from each product's displayed offer and leave out products without one.
 * lastSentProductBatch carries state between calls, so tagOffersListLoaded reports only newly
 * appended products until resetOffersLoading zeroes it.
 */
package com.cysanex.fid.android.shared.shopperagent.analytics

import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemSource
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddAllToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.RemoveFromCart
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewItemList
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue
import com.cysanex.fid.android.shared.analytics.data.analytics.utils.MAX_PRODUCT_BATCH
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItemList
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePrice
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared_core.extension.roundToFloatValue
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Both collaborators are constructor-injected. Each method builds its payload from the constants
 * below, screenClass and its arguments, then hands it to one or both dispatchers without keeping a
 * result, apart from the expression-bodied overrides, which return whatever the dispatcher call
 * returns.
 */
class ShopperAgentAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking,
) : ShopperAgentAnalytics {

    /**
     * Fixed tracking vocabulary. Several names share a value, so changing one constant does not
     * change the others: SHOPPER_AGENT_CONTEXT, ACCOUNT_FAST_CHECKOUT_CATEGORY and screenClass all
     * hold "agent-shopper", and four constants hold "pre-panier".
     */
    companion object {
        private const val ITEM_CLICK_CATEGORY = "selection-label"
        private const val DELETE_ITEM_CATEGORY = "supression-produit"

        /**
         * ACCOUNT_FAST_CHECKOUT_SCREEN_NAME also serves as eventCategory for the CGU clicks, the
         * onboarding close and condition clicks and the fast checkout click, and as the screen
         * class in sendFastCheckoutScreenView.
         */
        private const val ACCOUNT_FAST_CHECKOUT_SCREEN_NAME = "mes-produits"
        private const val ACCOUNT_FAST_CHECKOUT_CATEGORY = "agent-shopper"
        private const val ACCOUNT_FAST_CHECKOUT_ACTION = "agentshopper_commencer"

        private const val ACCOUNT_SHARE_RECIPES = "partager-liste"
        private const val CATEGORY_RECIPE = "recettes"

        /**
         * Shared by every similar-products event: the screen view, back, continue, select and
         * unselect.
         */
        private const val SHOPPER_AGENT_SIMILAR_PRODUCTS_SCREEN_NAME = "produits-similaires"
        private const val SHOPPER_AGENT_SIMILAR_PRODUCTS_CONTINUE = "continuer"
        private const val SHOPPER_AGENT_SIMILAR_PRODUCTS_BACK = "close"

        /**
         * Holds the same text as SHOPPER_AGENT_SIMILAR_PRODUCTS_BACK, but each is used only on its
         * own screen.
         */
        private const val SHOPPER_ACTION_BEFORE_BASKET_CLOSE = "close"

        /**
         * Same value as SHOPPER_AGENT_BEFORE_BASKET_SCREEN_NAME. Only the recipes display event on
         * the pre-basket screen uses this name.
         */
        private const val PRE_BASKET_TOUCH_POINT_SCREEN_NAME = "pre-panier"

        /**
         * Passed as screenClass in most interactions, as itemListName for single-item cart events
         * and the item list view, and used to initialise screenClass.
         */
        private const val SHOPPER_AGENT_CONTEXT = "agent-shopper"

        private const val HOME_TOUCH_POINT_SCREEN_NAME = "home"
        private const val SEARCH_TOUCH_POINT_SCREEN_NAME = "search"
        /**
         * Screen name for chat interactions. It equals the literal used by
         * sendShopperAgentChatScreenView, so view and interaction events line up on the same
         * screen.
         */
        private const val CHAT_TOUCH_POINT_SCREEN_NAME = "selection-produit"
        private const val LIST_TOUCH_POINT_SCREEN_NAME = "produit-selectionne-liste"
        private const val SHOPPER_AGENT_BEFORE_BASKET_SCREEN_NAME = "pre-panier"
        private const val SHOPPER_AGENT_RECIPES_SCREEN_NAME = "hub-recettes"
        /**
         * Used as a prefix joined to the unavailable-product count with a pipe, not sent on its
         * own.
         */
        private const val SHOPPER_AGENT_BEFORE_BASKET_PRODUCTS_UNAVAILABLE_CATEGORY = "items-indisponibles"
        private const val SHOPPER_AGENT_BEFORE_BASKET_RECIPES_DISPLAY_ACTION = "recettes"
        private const val ADD_RECIPE_ACTION = "ajout-ingredients"
        private const val RECIPE_CLICK_ACTION = "recette-affichage"

        /**
         * Passed as event by all six touchpoint methods, the display and click variants for
         * basket, home and search.
         */
        private const val TOUCH_POINT_CATEGORY = "touchpoint"

        private const val SHOPPER_ACTION_BEFORE_BASKET_REDIRECT_TO_BASKET = "afficher-panier"
        /**
         * A parameter key inside eventParameters, not a value. trackSearchResultFailure puts the
         * formatted error text under it.
         */
        private const val SERVER_ERROR_TYPE = "error_type"

        /**
         * Used as the ecommerce screenName for add, add all, remove and item list events.
         */
        private const val SHOPPER_ADD_TO_CART_CATEGORY = "pre-panier"
        private const val SHOPPER_ADD_TO_CART_ALL_ACTION = "tout-ajouter-au-panier"
        /**
         * An alias, so add and remove events always report the same screen name.
         */
        private const val SHOPPER_REMOVE_FROM_CART_CATEGORY = SHOPPER_ADD_TO_CART_CATEGORY
    }

    /**
     * Fixed to SHOPPER_AGENT_CONTEXT in init and never reassigned. Besides being a screen class,
     * it is reused as eventCategory in most interactions and as the ecommerce screen class.
     */
    val screenClass: String
    private var lastLoadedPage = 0
    /**
     * Number of products already reported by tagOffersListLoaded. A later call reports only items
     * beyond this count.
     */
    private var lastSentProductBatch = 0

    init {
        screenClass = SHOPPER_AGENT_CONTEXT
    }

    /**
     * Maps a zero-based onboarding page to its screen name. Pages outside 0 to 3, including
     * negative ones, give null, and every caller then returns without sending anything.
     */
    private fun getOnBoardingScreenNameFromPage(currentPage: Int): String? {
        return when (currentPage) {
            0 -> "onboarding-step1"
            1 -> "onboarding-step2"
            2 -> "onboarding-step3"
            3 -> "onboarding-step4"
            else -> null
        }
    }

    /**
     * Matches on the source's name text. Only "FREQUENT" maps to FREQUENT. Any other source, or a
     * renamed one, falls back to CLASSIC without error.
     */
    private fun ShopperAgentItemSource.toProductSource(): ProductSourceAnalytics =
        if (name == "FREQUENT") ProductSourceAnalytics.FREQUENT else ProductSourceAnalytics.CLASSIC

    /**
     * Audience-only event. The argument is sent unchanged as the "number_products" property, with
     * the same key used by the single-item add below.
     */
    override fun sendAddAllToCartInShopperAgent(valueToAddPerProduct: Int) {
        audienceTrackingAdapter.sendEventWithCustomProperties(
            "app_add_to_cart_agent-shopper",
            mapOf(
                "number_products" to valueToAddPerProduct,
            )
        )
    }

    /**
     * Audience-only event for one product, carrying the quantity under "number_products".
     */
    override fun sendAddToCartInShopperAgent(qty: Int) {
        audienceTrackingAdapter.sendEventWithCustomProperties(
            "app_add_to_cart_item_agent-shopper",
            mapOf(
                "number_products" to qty,
            )
        )
    }

    /**
     * Display counterpart of trackBasketTouchPoint. It uses the same category and screen but the
     * "_affichage" action, so views and clicks can be told apart.
     */
    override fun sendBasketTouchPointScreenView() =
        analyticManager.sendInteraction(
            eventCategory = "checkout",
            eventAction = "agentshopper_touchpoint_affichage",
            screenName = "basket-vide",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = TOUCH_POINT_CATEGORY
        )

    /**
     * Unlike most screen views, this one passes the constant directly rather than screenClass.
     * Both hold the same value.
     */
    override fun sendCguScreenView() {
        analyticManager.sendScreenView(
            screenClass = SHOPPER_AGENT_CONTEXT,
            screenName = "cgu"
        )
    }

    /**
     * Screen view of the delete-selection dialog. Its validate and cancel clicks are tracked by
     * the trackDeleteSelectionDialog methods.
     */
    override fun sendDeleteSelectionDialogScreenView() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "popin-effacer-selection-produit"
        )
    }

    /**
     * Empty-list screen view. trackSelectProductClick reports clicks on this same screen name.
     */
    override fun sendEmptyListScreenView() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "selection-produit-liste-vide"
        )
    }

    /**
     * Here "mes-produits" is sent as the screen class and the feature context as the screen name.
     */
    override fun sendFastCheckoutScreenView() {
        analyticManager.sendScreenView(screenClass = ACCOUNT_FAST_CHECKOUT_SCREEN_NAME, screenName = SHOPPER_AGENT_CONTEXT)
    }

    /**
     * Home touchpoint view. Its screen name "accueil" differs from its category "home", and
     * trackHomeTouchPoint keeps the same pairing.
     */
    override fun sendHomeTouchPointScreenView() {
        analyticManager.sendInteraction(
            eventCategory = HOME_TOUCH_POINT_SCREEN_NAME,
            eventAction = "agentshopper_touchpoint_affichage",
            screenName = "accueil",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = TOUCH_POINT_CATEGORY
        )
    }

    /**
     * Out-of-range pages send no screen view at all. For example, page 4 gives null and the call
     * returns, while page 0 sends "onboarding-step1".
     */
    override fun sendOnBoardingStepScreenView(currentPage: Int) {
        val onBoardingPageName = getOnBoardingScreenNameFromPage(currentPage) ?: return
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = onBoardingPageName
        )
    }

    /**
     * Search touchpoint view. Here the category and the screen name are both "search".
     */
    override fun sendSearchTouchPointScreenView() {
        analyticManager.sendInteraction(
            eventCategory = SEARCH_TOUCH_POINT_SCREEN_NAME,
            eventAction = "agentshopper_touchpoint_affichage",
            screenClass = SHOPPER_AGENT_CONTEXT,
            screenName = SEARCH_TOUCH_POINT_SCREEN_NAME,
            event = TOUCH_POINT_CATEGORY
        )
    }

    /**
     * An empty list sends nothing. Otherwise the label carries only the recipe count, e.g. three
     * recipes give label "3", and no recipe data.
     */
    override fun sendShopperAgentBeforeBasketDisplayRecipes(recipes: List<ShopperAgentRecipeDetails>) {
        if (recipes.isEmpty()) return
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_prepanier_recettes",
            screenName = PRE_BASKET_TOUCH_POINT_SCREEN_NAME,
            screenClass = screenClass,
            event = SHOPPER_AGENT_BEFORE_BASKET_RECIPES_DISPLAY_ACTION,
            eventLabel = recipes.size.toString()
        )
    }

    /**
     * Retry click on the empty pre-basket screen. The screen name matches
     * sendShopperAgentBeforeBasketEmptyScreenView.
     */
    override fun sendShopperAgentBeforeBasketEmptyScreenRetry() =
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_revenirnuage",
            screenName = "pre-panier-vide",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "revenir-nuage"
        )

    /**
     * Empty pre-basket screen view, paired with the retry interaction above.
     */
    override fun sendShopperAgentBeforeBasketEmptyScreenView() =
        analyticManager.sendScreenView(
            screenClass = SHOPPER_AGENT_CONTEXT,
            screenName = "pre-panier-vide"
        )

    /**
     * Load-error screen view. sendShopperAgentBeforeBasketReload reports the reload click on the
     * same screen name.
     */
    override fun sendShopperAgentBeforeBasketErrorScreenView() {
        analyticManager.sendScreenView(
            screenName = "pre-panier-probleme-chargement",
            screenClass = SHOPPER_AGENT_CONTEXT
        )
    }

    /**
     * Shares action and screen with sendShopperAgentBeforeBasketPopUpRedirectToBasket. Only the
     * event, "close" here, tells the two outcomes of the add-all popup apart.
     */
    override fun sendShopperAgentBeforeBasketPopUpClose() =
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_close",
            screenName = "popin-tout-ajouter-panier",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = SHOPPER_ACTION_BEFORE_BASKET_CLOSE
        )

    /**
     * Cancel on the leave-selection popup. It shares the screen name with the popup's display and
     * its view-basket click.
     */
    override fun sendShopperAgentBeforeBasketPopUpClosed() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_annuler",
            screenName = "popin-quitter-selection",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "annuler"
        )
    }

    /**
     * Screen view of the leave-selection popup, whose cancel and view-basket choices are tracked
     * above and below.
     */
    override fun sendShopperAgentBeforeBasketPopUpDisplayed() {
        analyticManager.sendScreenView(
            screenName = "popin-quitter-selection",
            screenClass = SHOPPER_AGENT_CONTEXT
        )
    }

    /**
     * Basket redirect from the add-all popup. It reuses the "agentshopper_close" action and
     * differs from the close event only in its event value.
     */
    override fun sendShopperAgentBeforeBasketPopUpRedirectToBasket() =
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_close",
            screenName = "popin-tout-ajouter-panier",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = SHOPPER_ACTION_BEFORE_BASKET_REDIRECT_TO_BASKET
        )

    /**
     * Screen view of the add-all popup whose close and redirect choices are tracked above.
     */
    override fun sendShopperAgentBeforeBasketPopUpScreenView() =
        analyticManager.sendScreenView(
            screenName = "popin-tout-ajouter-panier",
            screenClass = SHOPPER_AGENT_CONTEXT
        )

    /**
     * View-basket choice on the leave-selection popup, distinct from the add-all popup redirect.
     */
    override fun sendShopperAgentBeforeBasketRedirectToBasket() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_voirpanier",
            screenName = "popin-quitter-selection",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "voir-panier"
        )
    }

    /**
     * Reload click on the load-error screen.
     */
    override fun sendShopperAgentBeforeBasketReload() =
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_actualiserpage",
            screenName = "pre-panier-probleme-chargement",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "actualiser-page"
        )

    /**
     * Sends both a screen view and an audience event. The audience event has no properties.
     */
    override fun sendShopperAgentBeforeBasketScreenView() {
        analyticManager.sendScreenView(
            screenName = SHOPPER_AGENT_BEFORE_BASKET_SCREEN_NAME,
            screenClass = screenClass
        )
        audienceTrackingAdapter.sendEvent("app_went_agent-shopper_pre-panier", emptyMap())
    }

    /**
     * An empty list sends nothing, so no event ever carries a zero count.
     */
    override fun sendShopperAgentBeforeBasketUnavailableProductsDisplayed(unavailableProducts: List<String>) {
        if (unavailableProducts.isEmpty()) return

        val size = unavailableProducts.size
        // The count travels inside the event value. For example, two products give
        // "items-indisponibles|2".
        val itemsIndisponiblesId = "$SHOPPER_AGENT_BEFORE_BASKET_PRODUCTS_UNAVAILABLE_CATEGORY|$size"
        // Each entry is passed through formatForAnalytics and joined with pipes, in list order, to
        // form the label.
        val idItems = unavailableProducts.joinToString("|") { it.formatForAnalytics() }

        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_itemsindisponibles",
            screenClass = screenClass,
            screenName = SHOPPER_AGENT_BEFORE_BASKET_SCREEN_NAME,
            event = itemsIndisponiblesId,
            eventLabel = idItems
        )
    }

    /**
     * Chat screen view. Its literal name equals CHAT_TOUCH_POINT_SCREEN_NAME, used by the chat
     * interactions.
     */
    override fun sendShopperAgentChatScreenView() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "selection-produit"
        )
    }

    /**
     * Zero or negative sizes send nothing on either channel. The count itself is not sent, only
     * the fact that recipes were shown.
     */
    override fun sendShopperAgentChatWithRecipes(recipesSize: Int) {
        if (recipesSize > 0) {
            analyticManager.sendInteraction(
                eventCategory = screenClass,
                eventAction = "agentshopper_recetteaffichage",
                screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
                screenClass = SHOPPER_AGENT_CONTEXT,
                event = RECIPE_CLICK_ACTION
            )
            // Sent only when the interaction above is sent, so both channels report the same
            // displays.
            sendShopperAgentDisplayRecipesAirship()
        }
    }

    /**
     * The position is sent unchanged as the event value. Any offset, such as zero- or one-based,
     * is whatever the caller passes.
     */
    override fun sendShopperAgentClickRecipes(position: Int) =
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_recetteclic",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = position.toString()
        )

    /**
     * Audience counterpart of the recipe display in the chat, called only from
     * sendShopperAgentChatWithRecipes.
     */
    private fun sendShopperAgentDisplayRecipesAirship() {
        audienceTrackingAdapter.sendEvent("app_went_agent-shopper_recette", mapOf())
    }

    /**
     * Sends the audience display event first, then the selected-word count as a second audience
     * event through sendShopperAgentWordSelected.
     */
    override fun sendShopperAgentDisplayed(wordsSelected: Int) {
        audienceTrackingAdapter.sendEvent("app_went_agent-shopper", mapOf())
        this.sendShopperAgentWordSelected(wordsSelected)
    }

    override fun sendShopperAgentListScreenView() {
        analyticManager.sendScreenView(
            screenClass = screenClass,
            screenName = "produit-selectionne-liste"
        )
    }

    /**
     * The screen name embeds the formatted recipe name after "recette_", so each recipe appears as
     * its own screen. An audience event follows.
     */
    override fun sendShopperAgentRecipeDetailsScreenView(shopperAgentRecipe: ShopperAgentRecipeDetails) {
        analyticManager.sendScreenView(
            screenName = "recette_" + shopperAgentRecipe.name.formatForAnalytics(),
            screenClass = screenClass
        )
        sendShopperAgentDisplayRecipesDetailsAirship()
    }

    /**
     * Recipe hub screen view followed by its audience event.
     */
    override fun sendShopperAgentRecipeListScreenView() {
        analyticManager.sendScreenView(
            screenName = SHOPPER_AGENT_RECIPES_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT
        )
        sendShopperAgentDisplayRecipesListAirship()
    }

    /**
     * Close on the similar-products screen. The event value is "close", shared in text with the
     * pre-basket popup close.
     */
    override fun sendShopperAgentSimilarProductsBack() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_close",
            screenName = SHOPPER_AGENT_SIMILAR_PRODUCTS_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = SHOPPER_AGENT_SIMILAR_PRODUCTS_BACK
        )
    }

    /**
     * The label carries the product count as text. For example, four products give "4".
     */
    override fun sendShopperAgentSimilarProductsContinue(nbProducts: Int) {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_continuer",
            screenName = SHOPPER_AGENT_SIMILAR_PRODUCTS_SCREEN_NAME,
            screenClass = screenClass,
            event = SHOPPER_AGENT_SIMILAR_PRODUCTS_CONTINUE,
            eventLabel = nbProducts.toString()
        )
    }

    /**
     * Similar-products screen view, the screen shared by the back, continue and selection events.
     */
    override fun sendShopperAgentSimilarProductsScreenView() {
        analyticManager.sendScreenView(
            screenName = SHOPPER_AGENT_SIMILAR_PRODUCTS_SCREEN_NAME,
            screenClass = screenClass
        )
    }

    /**
     * Store shopping-list screen view. trackDeleteStoreListClick reports the delete click on the
     * same screen name.
     */
    override fun sendShopperAgentStoreListScreenView() =
        analyticManager.sendScreenView(
            screenName = "liste-de-course-magasin",
            screenClass = screenClass
        )

    /**
     * Audience-only event carrying the number of selected words. It is also sent as part of
     * sendShopperAgentDisplayed.
     */
    override fun sendShopperAgentWordSelected(wordNumber: Int) {
        audienceTrackingAdapter
            .sendEventWithCustomProperties(
                "app_went_agent-shopper_mots-cles",
                mapOf(
                    "selected_mots-cles" to wordNumber,
                )
            )
    }

    /**
     * Reports one add-to-cart for a product of the agent list. Nothing is sent when the product
     * has no displayed offer.
     */
    override fun tagActionBasketAdd(
        productDetails: ShopperAgentProductDetails,
        nbItem: Int,
        position: Int
    ) {
        val product = productDetails.product
        val offer = product.getOfferDisplayed() ?: return
        // A missing discount type gives a null promotion type rather than a default value.
        val promotionType = offer.discountType?.getPromoTypeAnalyticsValue()
        // A product without a category is reported with an empty category name.
        val productCategory = product.category?.name ?: ""
        // The arguments are, in order: gtin, name, category, unit price, caller position,
        // quantity, food flag, null, promotion type, availability (true only for AVAILABLE),
        // source and product type, then strategy.
        val item = EcommerceItem(
            product.gtin.value,
            product.name,
            productCategory,
            offer.getDisplayablePriceForAnalytics(),
            position,
            nbItem,
            product.isFood,
            null,
            promotionType,
            offer.availability == OfferAvailability.AVAILABLE,
            productDetails.source.toProductSource(),
            product.toProductTypeValue(offer),
            product.strategy
        )
        // totalPrice uses the nbItem overload of the analytics price, while the item keeps the
        // single-unit price.
        analyticManager.sendEcommerceEvent(
            model = AddToCart(
                screenClass = screenClass,
                screenName = SHOPPER_ADD_TO_CART_CATEGORY,
                itemListName = SHOPPER_AGENT_CONTEXT,
                totalPrice = offer.getDisplayablePriceForAnalytics(nbItem),
                item = item,
            )
        )
    }

    /**
     * Reports one add-all event for the whole list. It sends even when the list is empty, with a
     * total of 0 and no items.
     */
    override fun tagActionBasketAddAll(products: List<ProductPlp>) {
        // Products without a displayed offer add 0.0. For example, offers at 2.5, none and 1.25
        // give 3.75 before rounding. This sum uses getDisplayablePrice, not the analytics price
        // used for single items.
        val totalAmount = products
            .asSequence()
            .map { it.getOfferDisplayed() }
            .sumOf { it?.getDisplayablePrice() ?: 0.0 }

        val amount = totalAmount.roundToFloatValue()

        // Positions start at index 0, and every item is tagged CLASSIC whatever source the product
        // came from.
        val ecommerceItems = products.toEcommerceItemList(
            startIndex = 0,
            dimensionValue = ProductSourceAnalytics.CLASSIC
        )

        analyticManager.sendEcommerceEvent(
            AddAllToCart(
                screenClass = screenClass,
                screenName =  SHOPPER_ADD_TO_CART_CATEGORY,
                itemListName = SHOPPER_ADD_TO_CART_ALL_ACTION,
                totalPrice = amount,
                items = ecommerceItems
            )
        )
    }

    /**
     * Mirror of tagActionBasketAdd, with the same item build and early return, but it sends
     * RemoveFromCart.
     */
    override fun tagActionBasketRemove(
        productDetails: ShopperAgentProductDetails,
        nbItem: Int,
        position: Int
    ) {
        val product = productDetails.product
        // With no displayed offer, the removal is not reported at all.
        val offer = product.getOfferDisplayed() ?:return
        val promotionType = offer.discountType?.getPromoTypeAnalyticsValue()
        val productCategory = product.category?.name ?: ""
        // Same argument order as in tagActionBasketAdd, so the add and remove items for one
        // product carry the same fields.
        val item = EcommerceItem(
            product.gtin.value,
            product.name,
            productCategory,
            offer.getDisplayablePriceForAnalytics(),
            position,
            nbItem,
            product.isFood,
            null,
            promotionType,
            offer.availability == OfferAvailability.AVAILABLE,
            productDetails.source.toProductSource(),
            product.toProductTypeValue(offer),
            product.strategy
        )
        // As with adds, the total comes from the nbItem price overload while the item holds the
        // unit price.
        analyticManager.sendEcommerceEvent(
            RemoveFromCart(
                screenClass = screenClass,
                screenName = SHOPPER_REMOVE_FROM_CART_CATEGORY,
                itemListName = SHOPPER_AGENT_CONTEXT,
                totalPrice = offer.getDisplayablePriceForAnalytics(nbItem),
                item = item
            )
        )
    }

    /**
     * Call this before a new product list starts loading. Without it, a fresh list no larger than
     * the previous one would be reported only in part, or not at all.
     */
    override fun resetOffersLoading() {
        lastSentProductBatch = 0
    }

    /**
     * Reports products appended since the previous call as ViewItemList events, one per page.
     * Repeated calls with a growing list send each product once.
     */
    override fun tagOffersListLoaded(products: List<ShopperAgentProductDetails>) {
        val currentSize = products.size
        // A list that did not grow sends nothing and leaves the counter as is. This includes an
        // empty first list, a repeat of the same list, or a shorter list after a refresh.
        if (currentSize <= lastSentProductBatch) return

        // The steps below take the new tail with takeLast, split it into pages of at most
        // MAX_PRODUCT_BATCH with chunked, and number the pages from zero. For example, if that
        // constant were 10, 25 new products would make pages of 10, 10 and 5.
        lastLoadedPage++

        val batch = products
            .takeLast(currentSize - lastSentProductBatch)
            .chunked(MAX_PRODUCT_BATCH)
            .withIndex()

        // The item list view reports screenClass and the pre-basket screen name, the same pairing
        // as the add and remove events.
        val category = screenClass
        // Each page becomes its own ecommerce event, so one call can send several events.
        batch.forEach { (index, page) ->

            // Build the items list for the view list event
            val items = page
                .mapIndexedNotNull { indexInPage, productDetails ->
                    val product = productDetails.product
                    // Positions are one-based within the newly reported tail, not the whole list.
                    // With a batch size of 10, page 1 item 2 gives 1*10+2+1 = 13. A later call
                    // covering products 26 to 40 starts again at 1.
                    val indexOffset = index * MAX_PRODUCT_BATCH + indexInPage + 1
                    // Products without a displayed offer are left out, but indexInPage still
                    // counts them, so positions can have gaps. A page where every product lacks an
                    // offer still sends an empty ViewItemList.
                    val offer = product.getOfferDisplayed() ?: return@mapIndexedNotNull null
                    // Same empty-name fallback for missing categories as in the cart events.
                    val productCategory = product.category?.name ?: ""
                    val promotionType = offer.discountType?.getPromoTypeAnalyticsValue()
                    // Quantity is fixed at 1 for list views. The other fields follow the cart item
                    // order.
                    EcommerceItem(
                        product.gtin.value,
                        product.name,
                        productCategory,
                        offer.getDisplayablePriceForAnalytics(),
                        indexOffset,
                        1,
                        product.isFood,
                        null,
                        promotionType,
                        offer.availability == OfferAvailability.AVAILABLE,
                        productDetails.source.toProductSource(),
                        product.toProductTypeValue(offer),
                        product.strategy
                    )
                }
            // Send the view list event
            analyticManager.sendEcommerceEvent(
                ViewItemList(
                    screenClass = category,
                    screenName = SHOPPER_ADD_TO_CART_CATEGORY,
                    itemListName = SHOPPER_AGENT_CONTEXT,
                    items = items,
                )
            )
        }

        // Uses the full list size, not the number of items sent, so products skipped for lacking
        // an offer are not retried later.
        this.lastSentProductBatch = products.size
    }

    /**
     * The label carries the product's gtin value as is, without formatting.
     */
    override fun tagShopperAgentSimilarProductSelected(product: ProductPlp) {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_selectionproduit",
            screenName = SHOPPER_AGENT_SIMILAR_PRODUCTS_SCREEN_NAME,
            screenClass = screenClass,
            event = "selection-produit",
            eventLabel = product.gtin.value
        )
    }

    /**
     * Unselect counterpart, with the same screen and label rule as the select event above.
     */
    override fun tagShopperAgentSimilarProductUnSelected(product: ProductPlp) {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_deselectionproduit",
            screenName = SHOPPER_AGENT_SIMILAR_PRODUCTS_SCREEN_NAME,
            screenClass = screenClass,
            event = "deselection-produit",
            eventLabel = product.gtin.value
        )
    }

    /**
     * Error event for a failed product add in the chat. It has no label or error detail.
     */
    override fun trackAddItemFailure() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_produitselectionerreur",
            screenName = "selection-produit",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "produit-selection-erreur"
        )
    }

    /**
     * The caller supplies the screen name, so one event covers adding a recipe from any screen. An
     * audience event follows.
     */
    override fun trackAddRecipe(screenName: String) {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_recette_ingredients",
            screenName = screenName,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = ADD_RECIPE_ACTION
        )
        // The audience event is sent after the interaction on every call.
        sendShopperAgentRecipesDetailsAddAirship()
    }

    /**
     * Recipe counterpart of trackAddItemFailure, on the same screen.
     */
    override fun trackAddRecipeFailure() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_recetteselectionerreur",
            screenName = "selection-produit",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "recipe-selection-erreur"
        )
    }

    /**
     * Click counterpart of sendBasketTouchPointScreenView, with "agentshopper_touchpoint" as the
     * action.
     */
    override fun trackBasketTouchPoint() =
        analyticManager.sendInteraction(
            eventCategory = "checkout",
            eventAction = "agentshopper_touchpoint",
            screenName = "basket-vide",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = TOUCH_POINT_CATEGORY
        )

    /**
     * CGU accept click, categorised under "mes-produits" rather than screenClass.
     */
    override fun trackCguAcceptClick() {
        analyticManager.sendInteraction(
            eventCategory = ACCOUNT_FAST_CHECKOUT_SCREEN_NAME,
            eventAction = "agentshopper_validercgu",
            screenName = "cgu",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "valider-cgu"
        )
    }

    /**
     * CGU policies link click, with the same category and screen as the accept click.
     */
    override fun trackCguPoliciesClick() {
        analyticManager.sendInteraction(
            eventCategory = ACCOUNT_FAST_CHECKOUT_SCREEN_NAME,
            eventAction = "agentshopper_savoirplus",
            screenName = "cgu",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "savoir-plus"
        )
    }

    /**
     * Validate click on the selected-products list screen.
     */
    override fun trackCreateBasketClick() =
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_afficherproduitvalider",
            screenName = LIST_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "afficher-produit-valider"
        )

    /**
     * When haveRecipes is true, the label is the fixed "recettes" and the label argument is
     * dropped. Otherwise the label is the formatted text.
     */
    override fun trackDeleteItem(label: String, screenName: String, haveRecipes: Boolean) =
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_supressionproduit",
            screenName = screenName,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = DELETE_ITEM_CATEGORY,
            eventLabel = if (haveRecipes) CATEGORY_RECIPE else label.formatForAnalytics()
        )

    /**
     * The screenName argument is not used. The event always reports the list screen name.
     */
    override fun trackDeleteItemFailure(screenName: String) =
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_produitsuppressionerreur",
            screenName = LIST_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "produit-suppression-erreur"
        )

    /**
     * The screen name comes from the caller, as in trackAddRecipe.
     */
    override fun trackDeleteRecipe(screenName: String) {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_suppressionrecette",
            screenName = screenName,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "supression-recette"
        )
    }

    /**
     * The screenName argument is not used here either. The event value is the same one
     * trackDeleteItemFailure sends, and only the action differs.
     */
    override fun trackDeleteRecipeFailure(screenName: String) {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_recettesuppressionerreur",
            screenName = LIST_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "produit-suppression-erreur"
        )
    }

    /**
     * Clear-selection click on the list screen. trackDeleteStoreListClick sends the same action
     * and event on the store list screen.
     */
    override fun trackDeleteSelectionClick() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_effacerselection",
            screenName = LIST_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "effacer-selection"
        )
    }

    /**
     * Cancel in the delete-selection dialog, for the product variant.
     */
    override fun trackDeleteSelectionDialogCancel() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_effacerselectionannuler",
            screenName = "popin-effacer-selection-produit",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "effacer-selection-annuler"
        )
    }

    /**
     * Cancel in the same dialog, for the recipe variant. Only the action and event differ.
     */
    override fun trackDeleteSelectionDialogCancelRecipe() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_effacermesrecettesannuler",
            screenName = "popin-effacer-selection-produit",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "effacer-recettes-annuler"
        )
    }

    /**
     * Validate in the delete-selection dialog, for the product variant.
     */
    override fun trackDeleteSelectionDialogValidate() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_effacerselectionvalider",
            screenName = "popin-effacer-selection-produit",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "effacer-selection-valider"
        )
    }

    /**
     * Validate in the same dialog, for the recipe variant.
     */
    override fun trackDeleteSelectionDialogValidateRecipe() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_effacermesrecettesvalider",
            screenName = "popin-effacer-selection-produit",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "effacer-recettes-valider"
        )
    }

    /**
     * Clear-recipes click on the list screen. It opens the flow whose dialog outcomes are tracked
     * above.
     */
    override fun trackDeleteSelectionRecipeClick() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_effacermesrecettes",
            screenName = LIST_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "effacer-recettes"
        )
    }

    /**
     * Shares action and event with trackDeleteSelectionClick. Only the screen name tells the store
     * list apart.
     */
    override fun trackDeleteStoreListClick() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_effacerselection",
            screenName = "liste-de-course-magasin",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "effacer-selection"
        )
    }

    /**
     * Fast checkout click. The same action text is sent both as eventAction and as event.
     */
    override fun trackFastCheckoutClick() =
        analyticManager.sendInteraction(
            eventCategory = ACCOUNT_FAST_CHECKOUT_SCREEN_NAME,
            eventAction = ACCOUNT_FAST_CHECKOUT_ACTION,
            screenName = ACCOUNT_FAST_CHECKOUT_CATEGORY,
            screenClass = ACCOUNT_FAST_CHECKOUT_CATEGORY,
            event = ACCOUNT_FAST_CHECKOUT_ACTION
        )

    /**
     * Click counterpart of sendHomeTouchPointScreenView, with the same category and screen.
     */
    override fun trackHomeTouchPoint() =
        analyticManager.sendInteraction(
            eventCategory = HOME_TOUCH_POINT_SCREEN_NAME,
            eventAction = "agentshopper_touchpoint",
            screenName = "accueil",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = TOUCH_POINT_CATEGORY
        )

    /**
     * Leave click from the chat screen.
     */
    override fun trackLeaveClick() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_quitter",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "quitter"
        )
    }

    /**
     * Tab bar click. Here the screen class is "tabbar-hub-produit" and the feature context is sent
     * as the screen name and the event.
     */
    override fun trackMyProductsTab() =
        analyticManager.sendInteraction(
            eventCategory = "mes-produits",
        eventAction = "tabbar_hub_produit_agentshopper",
        screenName = SHOPPER_AGENT_CONTEXT,
        screenClass = "tabbar-hub-produit",
        event = SHOPPER_AGENT_CONTEXT
        )

    /**
     * Out-of-range pages send nothing, as in sendOnBoardingStepScreenView. The resolved page name
     * becomes the screen name.
     */
    override fun trackOnBoardingCloseClick(page: Int) {
        val onBoardingPageName = getOnBoardingScreenNameFromPage(page) ?: return
        analyticManager.sendInteraction(
            eventCategory = ACCOUNT_FAST_CHECKOUT_SCREEN_NAME,
            eventAction = "agentshopper_onboardingclose",
            screenName = onBoardingPageName,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "onboarding-close"
        )
    }

    /**
     * Same page resolution and early return as the close click, with the condition action.
     */
    override fun trackOnBoardingConditionClick(page: Int) {
        val onBoardingPageName = getOnBoardingScreenNameFromPage(page) ?: return
        analyticManager.sendInteraction(
            eventCategory = ACCOUNT_FAST_CHECKOUT_SCREEN_NAME,
            eventAction = "agentshopper_onboardingcondition",
            screenName = onBoardingPageName,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "onboarding-condition"
        )
    }

    /**
     * The prompt text becomes part of the event value after "filtre|". The integer goes to the
     * label as text, e.g. 2 gives "2".
     */
    override fun trackPromptsClick(prompts: String, prompt: Int) {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_filtre",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "filtre|" + prompts.formatForAnalytics(),
            eventLabel = prompt.toString()
        )
    }

    /**
     * The error text is formatted and sent in the event parameters under "error_type", not in the label.
     */
    override fun trackSearchResultFailure(error: String) {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_requeteerreur",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "requete-erreur",
            eventParameters = mapOf(SERVER_ERROR_TYPE to error.formatForAnalytics())
        )
    }

    /**
     * The result count is sent as the label. A count of zero is still reported as "0".
     */
    override fun trackSearchResultSuccess(resultNumber: Int) {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_requetesucces",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "requete-succes",
            eventLabel = resultNumber.toString(),
        )
    }

    /**
     * Click counterpart of sendSearchTouchPointScreenView.
     */
    override fun trackSearchTouchPoint() =
        analyticManager.sendInteraction(
            eventCategory = SEARCH_TOUCH_POINT_SCREEN_NAME,
            eventAction = "agentshopper_touchpoint",
            screenName = SEARCH_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = TOUCH_POINT_CATEGORY
        )

    /**
     * See-more click on the chat screen.
     */
    override fun trackSeeMoreProductsClick() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_voirplusdeproduits",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "voir-plus-de-produits",
        )
    }

    /**
     * Click on the empty-list screen, paired with sendEmptyListScreenView.
     */
    override fun trackSelectProductClick() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_choisirproduit",
            screenName = "selection-produit-liste-vide",
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "choisir-produits",
        )
    }

    /**
     * Share click on the list screen. trackShareRecipeClick reuses the same action.
     */
    override fun trackSharePdfClick() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_partagerliste",
            screenName = LIST_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "partager-liste",
        )
    }

    /**
     * The formatted recipe name is appended to screenClass with no separator to form the category,
     * and it is also used as the screen name.
     */
    override fun trackShareRecipeClick(shopperAgentRecipe: ShopperAgentRecipeDetails) {
        analyticManager.sendInteraction(
            eventCategory = screenClass + shopperAgentRecipe.name.formatForAnalytics(),
            eventAction = "agentshopper_partagerliste",
            screenName = shopperAgentRecipe.name.formatForAnalytics(),
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = ACCOUNT_SHARE_RECIPES,
        )
    }

    /**
     * Same label rule as trackDeleteItem: "recettes" replaces the label whenever haveRecipes is
     * true.
     */
    override fun trackShopperAgentItemClick(label: String, haveRecipes: Boolean) =
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_selectionlabel",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = ITEM_CLICK_CATEGORY,
            eventLabel = if (haveRecipes) CATEGORY_RECIPE else label.formatForAnalytics()
        )

    /**
     * Display of the suggestion filters. trackPromptsClick reports the clicks on them.
     */
    override fun trackSuggestionsDisplayed() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_filtreaffichage",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "filtre-affichage",
        )
    }

    /**
     * Sends the interaction, then the same audience event as trackVoiceSearch, so text and voice
     * searches are not told apart on the audience channel.
     */
    override fun trackTextSearch() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_recherchetextuelle",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "recherche-textuelle",
        )
        // The flag is the string "true", not a Boolean.
        audienceTrackingAdapter.sendEvent(
            "app_went_agent-shopper_mots-cles",
            mapOf("add_voice_or_text" to "true")
        )
    }

    /**
     * Voice button click, interaction only. The audience side of a voice search is sent by
     * trackVoiceSearch.
     */
    override fun trackVoiceClick() {
        analyticManager.sendInteraction(
            eventCategory = screenClass,
            eventAction = "agentshopper_recherchevocale",
            screenName = CHAT_TOUCH_POINT_SCREEN_NAME,
            screenClass = SHOPPER_AGENT_CONTEXT,
            event = "recherche-vocale",
        )
    }

    /**
     * Audience-only event for a voice search, identical to the one sent at the end of
     * trackTextSearch.
     */
    override fun trackVoiceSearch() {
        audienceTrackingAdapter.sendEvent(
            "app_went_agent-shopper_mots-cles",
            mapOf("add_voice_or_text" to "true")
        )
    }

    /**
     * Public helper called by sendShopperAgentRecipeListScreenView after the hub screen view.
     */
    fun sendShopperAgentDisplayRecipesListAirship() =
        audienceTrackingAdapter.sendEvent("app_went_agent-shopper_recettes", mapOf())

    /**
     * Public helper called by sendShopperAgentRecipeDetailsScreenView after the recipe screen
     * view.
     */
    fun sendShopperAgentDisplayRecipesDetailsAirship() =
        audienceTrackingAdapter.sendEvent("app_went_agent-shopper_recettes_fiche", mapOf())

    /**
     * Public helper called by trackAddRecipe after the add-ingredients interaction.
     */
    fun sendShopperAgentRecipesDetailsAddAirship() =
        audienceTrackingAdapter.sendEvent("app_add_recipe_agent-shopper", mapOf())
}
