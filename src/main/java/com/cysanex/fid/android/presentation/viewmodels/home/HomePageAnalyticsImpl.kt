/*
 * Turns home-screen user actions into analytics calls. Most methods call the injected
 * AnalyticGlobalDispatcher with screen views, interactions and ecommerce promotion, item or
 * wishlist events; a few also send events, screen names or user attributes to the
 * audience-tracking adapter. The screen class and name usually come from the selected
 * HomeSelectedPage through getHomePageScreenClass and getHomePageScreenName, where DRIVE_DELIVERY
 * maps to the "home" pair and any other page maps to the "home-magasin" pair. Two methods read the
 * current service selection first. sendScreenView suspends for it, and onBannerClickFromHome
 * launches a coroutine in the application scope to get it. On the drive page the screen view's
 * store and environment parameters are also handed to setPermanentValues.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.cms.presentation.models.CmsCarouselModel
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.core.type.LoyaltyCardType.CZAM
import com.cysanex.fid.android.core.type.LoyaltyCardType.FID
import com.cysanex.fid.android.core.type.LoyaltyCardType.Generic
import com.cysanex.fid.android.core.type.LoyaltyCardType.NOT_EXIST
import com.cysanex.fid.android.core.type.LoyaltyCardType.PASS
import com.cysanex.fid.android.core.type.LoyaltyCardType.PASS_CARD
import com.cysanex.fid.android.core.type.LoyaltyCardType.STICKERS
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.citrus.MarketingItemType
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.models.HomeSelectedPage.DRIVE_DELIVERY
import com.cysanex.fid.android.presentation.models.HomeSelectedPage.PHYSICAL_STORE
import com.cysanex.fid.android.presentation.ui.orders.online.extension.getLastValidDeliveryOrder
import com.cysanex.fid.android.presentation.ui.orders.online.extension.getLastValidDriveOrder
import com.cysanex.fid.android.presentation.ui.orders.online.extension.getLastValidOrder
import com.cysanex.fid.android.presentation.ui.orders.online.extension.getOrderBeginSlotConverted
import com.cysanex.fid.android.presentation.ui.orders.online.extension.getValidOrderList
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineItemModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.AddToWishlist
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectItem
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.SelectPromotion
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.ViewPromotion
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.utils.toEcommerceItem
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import com.cysanex.fid.android.shared_core.extension.formatForAnalytics
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * onBannerClickFromHome is the only method that uses the injected application-level
 * CoroutineScope. It launches there, so that method returns before its event is sent.
 */
class HomePageAnalyticsImpl @Inject constructor(
    private val audienceTrackingAdapter: AirshipAudienceTracking,
    private val analyticManager: AnalyticGlobalDispatcher,
    private val appEnvironment: AppEnvironment,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    @ApplicationScope private val scope: CoroutineScope,
) : HomePageAnalytics {
    /**
     * The key is always "env_work". Only AppEnvironmentType.DEFAULT gives "prod", and every other
     * environment type gives "preprod", so a new environment type is reported as preprod without
     * any change here.
     */
    private fun getAnalyticsAppEnvironmentPair(): Pair<String, String> =
        Pair(
            "env_work",
            when (appEnvironment.type) {
                AppEnvironmentType.DEFAULT -> "prod"
                else -> "preprod"
            }
        )

    /**
     * Builds one map and sends it twice: as the parameters of the home screen view, then to
     * setPermanentValues. Both calls therefore get identical keys and values.
     */
    private fun sendHomeScreenViewWithPermanentStoreTag(selection: ServiceSelection?) {
        // A null selection, store or service falls back per key. With no selection the map is
        // user_storeID "", user_storeFormat "", cart_storeService "STORE_VIRTUEL", plus the
        // env_work entry. The store format goes through formatForAnalytics before it is sent.
        val permanentParamsMap: Map<String, String> = mapOf(
            "user_storeID" to
                    (selection?.store?.anabelKey ?: ""),
            "user_storeFormat" to
                    (selection?.storeService?.format?.formatForAnalytics() ?: ""),
            "cart_storeService" to (selection?.storeService?.wlecService ?: "STORE_VIRTUEL"),
            getAnalyticsAppEnvironmentPair()
        )

        // The screen view receives the parameters directly in screenParameters, so it carries them
        // even though the permanent values are only set on the line after.
        analyticManager.sendScreenView(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            screenParameters = permanentParamsMap
        )
        // Send those params as permanent.
        analyticManager.setPermanentValues(permanentParamsMap)
    }

    /**
     * This function and getHomePageScreenName decide the screen of every page-dependent event
     * below. For example, PHYSICAL_STORE gives "home-magasin" here and "accueil-magasin" from the
     * name function.
     */
    override fun getHomePageScreenClass(homeSelectedPage: HomeSelectedPage) = when (homeSelectedPage) {
        DRIVE_DELIVERY -> SCREEN_CLASS_HOME
        else -> SCREEN_CLASS_HOME_MAGASIN
    }

    override fun getHomePageScreenName(homeSelectedPage: HomeSelectedPage) = when (homeSelectedPage) {
        DRIVE_DELIVERY -> SCREEN_NAME_HOME
        else -> SCREEN_NAME_HOME_MAGASIN
    }

    /**
     * Nothing is sent if the selection result is a failure, or if it has no store service or no
     * store service type. The lookup runs inside the launched coroutine, so the event can arrive
     * after events the caller sends synchronously afterwards.
     */
    override fun onBannerClickFromHome() {
        scope.launch {
            getServiceSelectionUseCase()
                .getOrNull()?.storeService?.storeServiceType?.let { storeServiceType ->
                    val name = when (storeServiceType) {
                        // The when is used as a value and has no else, so every StoreServiceType
                        // needs a branch. Drive gives label "drive", H1h3 gives "lex" and Clcv
                        // gives "livraison".
                        StoreServiceType.Drive -> "drive"
                        StoreServiceType.H1h3 -> "lex"
                        StoreServiceType.Clcv -> "livraison"
                    }
                    // Here "channel-switch" is the event action under the "home" category.
                    // sendModifyServiceClickEvent uses it as the category instead.
                    analyticManager.sendInteraction(
                        screenClass = SCREEN_CLASS_HOME,
                        screenName = SCREEN_NAME_HOME,
                        eventCategory = "home",
                        eventAction = CTA_CHANNEL_SWITCH,
                        eventLabel = name
                    )
                }
        }
    }

    override fun sendAccessibilityClickEvent() {
        analyticManager.sendInteraction(
            event = "hpe_accessibilite",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "accessibilite"
        )
    }

    /**
     * Unlike sendSelectItemEvent, this event also carries a totalPrice taken from the product's
     * displayed offer.
     */
    override fun sendAddToWishlistEvent(
        product: PlpItemData,
        position: Int,
        itemListName: String,
        productSourceAnalytics: ProductSourceAnalytics
    ) {
        // The offer can be null, and then totalPrice falls back to 0f instead of leaving the event
        // unsent.
        val offer = product.productPlp.getOfferDisplayed()

        analyticManager.sendEcommerceEvent(
            AddToWishlist(
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                itemListName = itemListName,
                totalPrice = offer?.getDisplayablePriceForAnalytics() ?: 0f,
                item = product.productPlp.toEcommerceItem(
                    position = position,
                    productSource = productSourceAnalytics
                )
            )
        )
    }

    /**
     * Sends nothing at all for a null or empty list. Any non-empty list sends at least
     * Nb_order_ok, even when the helper finds no valid order, in which case the value is "0".
     */
    override fun sendAudienceAttributes(list: List<OrdersOnlineItemModel>?) {
        // Both the valid-order count and the last valid order come from list extension helpers.
        // The amount, date and new-customer keys are added only when the count is non-zero and a
        // last order was found.
        if (!list.isNullOrEmpty()) {
            // Get last order.
            val lastOrder = list.getLastValidOrder()

            // Getting orders.
            val orders = list.getValidOrderList()

            // Default attributes.
            val attributesMap =
                mutableMapOf(
                    "Nb_order_ok" to "${orders.size}"
                )

            // Initialize other default values.
            if (orders.isNotEmpty() && lastOrder != null) {
                // Add last order amount.
                attributesMap["Amount_last_order"] =
                    lastOrder.orderAmount.toString()

                // Delivery and drive keys are filled independently. A user with only drive orders
                // gets the two Drive_* keys and no Delivery_* keys, and the reverse.
                val lastDeliveryOrder = list.getLastValidDeliveryOrder()

                // The slot time is formatted with the pattern "yyyy-MM-dd HH:mm:ss zzz". The
                // creation date goes through DateUtil.getTrackingDate, so the two keys can use
                // different formats.
                lastDeliveryOrder?.let {
                    // Add last delivery order date.
                    attributesMap["Delivery_time_last_order"] =
                        lastDeliveryOrder.getOrderBeginSlotConverted(
                            "yyyy-MM-dd HH:mm:ss zzz"
                        )

                    // Add last delivery creation date.
                    attributesMap["Delivery_create_date_last_order"] =
                        DateUtil.getTrackingDate(lastDeliveryOrder.orderCreationDateTime)
                }

                val lastDriveOrder = list.getLastValidDriveOrder()

                // Mirrors the delivery block, using the last valid drive order and the Drive_*
                // keys.
                lastDriveOrder?.let {
                    // Add last drive order date.
                    attributesMap["Drive_time_last_order"] =
                        lastDriveOrder.getOrderBeginSlotConverted(
                            "yyyy-MM-dd HH:mm:ss zzz"
                        )

                    // Add last drive order creation date.
                    attributesMap["Drive_create_date_last_order"] =
                        DateUtil.getTrackingDate(lastDriveOrder.orderCreationDateTime)
                }

                // Check if is only one order.
                if (orders.size == ONLY_ONE_ORDER) {
                    // Set only when the valid-order count equals ONLY_ONE_ORDER. With one order
                    // the map has Nb_order_ok "1" and New_customer "Oui". With three orders it has
                    // Nb_order_ok "3" and no New_customer key at all, not a negative value.
                    attributesMap["New_customer"] = "Oui"
                }
            }

            // Send attributes.
            audienceTrackingAdapter.updateUserAttributes(
                values = attributesMap
            )
        }
    }

    /**
     * The date attribute is taken when this method runs, through DateUtil.getCurrentDateTimeIso,
     * not when the catalog opens.
     */
    override fun sendCatalogAirshipEvent() {
        val map = mapOf("app_went_catalog_date" to DateUtil.getCurrentDateTimeIso())
        audienceTrackingAdapter.sendEvent(
            eventIdentifier = "app_went_catalog",
            attributes = map
        )
    }

    /**
     * A plain interaction with a fixed event name and no label, always on the home screen pair.
     */
    override fun sendCatalogQuickAccessEvent() {
        analyticManager.sendInteraction(
            event = "hpe_catalogues",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "catalogues"
        )
    }

    /**
     * Bottom-carousel promotions use creativeName "en-ce-moment" and top-carousel ones use
     * "mini-hub-cms-animco". That string is the only field separating the two click methods. A
     * null alt becomes an empty promotion name.
     */
    override fun sendCmsBottomClickPromotionEvent(cmsBottomCarouselBlock: CmsCarouselModel) {
        analyticManager.sendEcommerceEvent(
            SelectPromotion(
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                promotionId = cmsBottomCarouselBlock.contentId,
                promotionName = cmsBottomCarouselBlock.alt.orEmpty(),
                creativeName = "en-ce-moment",
                creativePosition = cmsBottomCarouselBlock.creativeSlot,
                item = null
            )
        )
    }

    /**
     * Sends one ViewPromotion per block, in list order, and sends nothing for an empty list. Each
     * event has an empty item list.
     */
    override fun sendCmsBottomViewPromotionEvent(cmsBottomCarouselList: List<CmsCarouselModel>) {
        cmsBottomCarouselList.forEach { cmsBottomCarouselBlock ->
            analyticManager.sendEcommerceEvent(
                ViewPromotion(
                    screenClass = SCREEN_CLASS_HOME,
                    screenName = SCREEN_NAME_HOME,
                    promotionId = cmsBottomCarouselBlock.contentId,
                    promotionName = cmsBottomCarouselBlock.alt.orEmpty(),
                    creativeName = "en-ce-moment",
                    creativePosition = cmsBottomCarouselBlock.creativeSlot,
                    items = emptyList()
                )
            )
        }
    }

    /**
     * Same as the bottom click except for the creative name "mini-hub-cms-animco".
     */
    override fun sendCmsTopClickPromotionEvent(cmsTopCarouselBlock: CmsCarouselModel) {
        analyticManager.sendEcommerceEvent(
            SelectPromotion(
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                promotionId = cmsTopCarouselBlock.contentId,
                promotionName = cmsTopCarouselBlock.alt.orEmpty(),
                creativeName = "mini-hub-cms-animco",
                creativePosition = cmsTopCarouselBlock.creativeSlot,
                item = null
            )
        )
    }

    /**
     * One view event per top-carousel item, with the same fields as the top click event.
     */
    override fun sendCmsTopViewPromotionEvent(cmsTopCarouselList: List<CmsCarouselModel>) {
        cmsTopCarouselList.forEach { cmsTopCarouselItem ->
            analyticManager.sendEcommerceEvent(
                ViewPromotion(
                    screenClass = SCREEN_CLASS_HOME,
                    screenName = SCREEN_NAME_HOME,
                    promotionId = cmsTopCarouselItem.contentId,
                    promotionName = cmsTopCarouselItem.alt.orEmpty(),
                    creativeName = "mini-hub-cms-animco",
                    creativePosition = cmsTopCarouselItem.creativeSlot,
                    items = emptyList()
                )
            )
        }
    }

    /**
     * Same shape as sendCatalogAirshipEvent, with the coupon event name and date key.
     */
    override fun sendCouponAirshipEvent() {
        val map = mapOf("app_went_coupons_date" to DateUtil.getCurrentDateTimeIso())
        audienceTrackingAdapter.sendEvent(
            eventIdentifier = "app_went_coupons",
            attributes = map
        )
    }

    /**
     * The label is the category id lowercased with Kotlin's locale-independent lowercase(), so an
     * id "FRUITS" is sent as "fruits".
     */
    override fun sendDepartmentClickedEvent(productCategory: ProductCategory) {
        val componentPosition = productCategory.id.lowercase()
        analyticManager.sendInteraction(
            event = CATEGORY_INTERACTION,
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "rayons",
            eventLabel = componentPosition
        )
    }

    /**
     * Uses the same category and action as sendDepartmentClickedEvent but has no event name and no
     * label. Only that absence tells the two apart.
     */
    override fun sendDepartmentViewAllEvent() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "rayons"
        )
    }

    /**
     * Always tagged on the home screen pair without an event name, unlike tagActionAccount, which
     * follows the selected page and names the event "header_mon_compte".
     */
    override fun sendEventAccount() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "header",
            eventAction = "compte"
        )
    }

    /**
     * Tagged on the "fidelite" screen class and the pass-card modal name, the same pair that
     * sendScreenViewAddPassCard reports.
     */
    override fun sendEventAddPassCardClick() {
        analyticManager.sendInteraction(
            event = "fid_finaliserrattachecartepass_valider",
            screenClass = SCREEN_CLASS_FID,
            screenName = SCREEN_NAME_ADD_PASS_CARD,
            eventCategory = "fidelite",
            eventAction = "valider"
        )
    }

    /**
     * The banner's nullable promotion id and name become empty strings. The position is always
     * "header" and the creative name comes from MarketingItemType.BANNER.
     */
    override fun sendEventBannerClicked(banner: OneAdItemsBannerConsolidated) {
        analyticManager.sendEcommerceEvent(
            SelectPromotion(
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                promotionId = banner.promotionId.orEmpty(),
                promotionName = banner.promotionName.orEmpty(),
                creativeName = MarketingItemType.BANNER.creativeName(),
                creativePosition = "header",
                item = null
            )
        )
    }

    /**
     * The view counterpart of sendEventBannerClicked, with the same fields and an empty item list.
     */
    override fun sendEventBannerDisplayed(banner: OneAdItemsBannerConsolidated) {
        analyticManager.sendEcommerceEvent(
            ViewPromotion(
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                promotionId = banner.promotionId.orEmpty(),
                promotionName = banner.promotionName.orEmpty(),
                creativeName = MarketingItemType.BANNER.creativeName(),
                creativePosition = "header",
                items = emptyList()
            )
        )
    }

    /**
     * The event name depends only on whether the page is DRIVE_DELIVERY. The count string is
     * passed through unchanged as the label, so "3" is sent as "3".
     */
    override fun sendEventCheckNotifications(
        selectedPage: HomeSelectedPage,
        count: String
    ) {
        val screenClass = getHomePageScreenClass(selectedPage)
        val screenName = getHomePageScreenName(selectedPage)
        analyticManager.sendInteraction(
            event = if (selectedPage == DRIVE_DELIVERY) "hpe_notifications" else "hpm_notifications",
            screenClass = screenClass,
            screenName = screenName,
            eventCategory = "home",
            eventAction = "notifications",
            eventLabel = count
        )
    }

    /**
     * When isActivated is false, two interactions are sent in order: the activation tag, then the
     * click tag. When it is true, only the click tag is sent.
     */
    override fun sendEventLoyaltyChallengeFidClick(
        isActivated: Boolean,
        homeSelectedPage: HomeSelectedPage
    ) {
        // Send the activation tag if not activated.
        if (!isActivated) {
            // The activation tag is always on the home screen pair, even when the selected page is
            // the store page. The click tag that follows uses the page's pair.
            analyticManager.sendInteraction(
                event = "hpe_activationavantages",
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                eventCategory = "home",
                eventAction = "activation-avantages"
            )
        }

        analyticManager.sendInteraction(
            screenClass = getHomePageScreenClass(homeSelectedPage),
            screenName = getHomePageScreenName(homeSelectedPage),
            eventCategory = "challenge-fid",
            eventAction = "clic",
            eventLabel = "j-en-profite"
        )
    }

    override fun sendEventLoyaltyChallengeFidDisplay(
        homeSelectedPage: HomeSelectedPage
    ) {
        // The display event uses CATEGORY_INTERACTION as its event name. The click event in
        // sendEventLoyaltyChallengeFidClick has no event name.
        analyticManager.sendInteraction(
            event = CATEGORY_INTERACTION,
            screenClass = getHomePageScreenClass(homeSelectedPage),
            screenName = getHomePageScreenName(homeSelectedPage),
            eventCategory = "challenge-fid",
            eventAction = "affichage"
        )
    }

    override fun sendEventLoyaltyCouponsClick(
        homeSelectedPage: HomeSelectedPage
    ) {
        // One flag chooses both the event name and the action. DRIVE_DELIVERY gives
        // "hpe_mes_bons_en_ligne" with "clic-hpe", and any other page gives the "hpm" event with
        // "clic-hpm".
        val isDrive = homeSelectedPage == DRIVE_DELIVERY
        analyticManager.sendInteraction(
            event = if (isDrive) "hpe_mes_bons_en_ligne" else "hpm_mes_bons_en_magasin",
            screenClass = getHomePageScreenClass(homeSelectedPage),
            screenName = getHomePageScreenName(homeSelectedPage),
            eventCategory = "consultation-mes-bons",
            eventAction = if (isDrive) "clic-hpe" else "clic-hpm"
        )
    }

    override fun sendEventLoyaltyShowCardClick(
        loyaltyCardType: LoyaltyCardType,
        homeSelectedPage: HomeSelectedPage
    ) {
        // Exhaustive over LoyaltyCardType: a CZAM card is a loyalty card of the FID range, a
        // PASS_CARD a PASS one; a card outside the programme gets the programme's position.
        val position = when (loyaltyCardType) {
            FID, CZAM -> "ma-carte-acme"
            PASS, PASS_CARD -> "ma-carte-pass"
            NOT_EXIST, STICKERS, Generic -> "programme-fidelite"
        }
        // The position becomes the event action, with no event name or label. For example,
        // PASS_CARD on PHYSICAL_STORE sends action "ma-carte-pass" on the "home-magasin" screen
        // class.
        analyticManager.sendInteraction(
            screenClass = getHomePageScreenClass(homeSelectedPage),
            screenName = getHomePageScreenName(homeSelectedPage),
            eventCategory = "home",
            eventAction = position
        )
    }

    override fun sendEventLoyaltyShowCardHeaderClick(
        loyaltyCardType: LoyaltyCardType,
        homeSelectedPage: HomeSelectedPage
    ) {
        // Groups the card types exactly as sendEventLoyaltyShowCardClick does, but with
        // header-prefixed values. This when also has no else, so a new LoyaltyCardType value will
        // not compile until it is given a branch.
        val position = when (loyaltyCardType) {
            FID, CZAM -> "header_carte_acme"
            PASS, PASS_CARD -> "header_carte_pass"
            NOT_EXIST, STICKERS, Generic -> "header_rattacher_programme_fidelite"
        }
        // Here the position is the event name, and no category, action or label is set.
        analyticManager.sendInteraction(
            event = position,
            screenClass = getHomePageScreenClass(homeSelectedPage),
            screenName = getHomePageScreenName(homeSelectedPage)
        )
    }

    /**
     * Follows the same activation-then-click order as sendEventLoyaltyChallengeFidClick. Both of
     * its tags are on the fixed home screen pair because the method takes no page.
     */
    override fun sendEventLoyaltyStickersClick(isActivated: Boolean) {
        // Send the activation tag if not activated.
        if (!isActivated) {
            analyticManager.sendInteraction(
                event = "hpe_activationvignettes",
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                eventCategory = "home",
                eventAction = "activation-vignettes"
            )
        }

        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "mes-vignettes-digitales",
            eventLabel = "j-en-profite"
        )
    }

    /**
     * The three "panier-en-cours" methods differ only in their label: "voir-mon-panier",
     * "affichage" and "chevron".
     */
    override fun sendEventOnlineDetailsShop() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "panier-en-cours",
            eventLabel = "voir-mon-panier"
        )
    }

    override fun sendEventOnlineShopBasketDetails() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "panier-en-cours",
            eventLabel = "affichage"
        )
    }

    override fun sendEventOnlineShopChevronClick() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "panier-en-cours",
            eventLabel = "chevron"
        )
    }

    /**
     * The store id is sent unchanged as the label of the "itineraire" action.
     */
    override fun sendEventOnlineStoreShop(storeId: String) {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "itineraire",
            eventLabel = storeId
        )
    }

    /**
     * The event name and the "home-magasin" category are fixed, while the screen class and name
     * still follow the given page.
     */
    override fun sendEventOpenLoyalty(homeSelectedPage: HomeSelectedPage) {
        analyticManager.sendInteraction(
            event = "hpm_afficher_ma_carte",
            screenClass = getHomePageScreenClass(homeSelectedPage),
            screenName = getHomePageScreenName(homeSelectedPage),
            eventCategory = "home-magasin",
            eventAction = "afficher-carte-fid"
        )
    }

    override fun sendEventOrderStatusClick() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "commande-en-cours",
            eventLabel = "clic"
        )
    }

    /**
     * This interaction has no event category, only an event name and an action.
     */
    override fun sendHubPromoViewAllEvent() {
        analyticManager.sendInteraction(
            event = "hpe_promos",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventAction = "promos"
        )
    }

    /**
     * Uses "channel-switch" as the category with the CTA_MODIFY action, and has no event name.
     */
    override fun sendModifyServiceClickEvent() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "channel-switch",
            eventAction = CTA_MODIFY
        )
    }

    override fun sendPaymentLearnMoreClickEvent() {
        analyticManager.sendInteraction(
            event = "hpe_paiementsecurise",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "paiement-securise"
        )
    }

    /**
     * Suspends until the service selection lookup finishes. A failed result is treated as no
     * selection, which makes the drive page use the fallback parameters of
     * sendHomeScreenViewWithPermanentStoreTag.
     */
    override suspend fun sendScreenView(
        page: HomeSelectedPage,
    ) {
        val selection = getServiceSelectionUseCase().getOrNull()
        // Only the drive page sends store parameters and sets permanent values. The store-page
        // screen view below has no parameters.
        if (page == DRIVE_DELIVERY) {// HPE page.
            sendHomeScreenViewWithPermanentStoreTag(selection)
        } else { // HPM page.
            analyticManager.sendScreenView(
                screenClass = SCREEN_CLASS_HOME_MAGASIN,
                screenName = SCREEN_NAME_HOME_MAGASIN
            )
        }
        // Add audience tracking.
        audienceTrackingAdapter.trackScreen(
            when (page) {
                // The when covers both pages without an else, so a screen name is sent to audience
                // tracking for every call, after the analytics screen view.
                DRIVE_DELIVERY -> "MainScreenEco"
                PHYSICAL_STORE -> "MainScreenMag"
            }
        )
    }

    /**
     * Reports the same fidelite screen pair that sendEventAddPassCardClick uses for its click.
     */
    override fun sendScreenViewAddPassCard() {
        analyticManager.sendScreenView(
            screenClass = SCREEN_CLASS_FID,
            screenName = SCREEN_NAME_ADD_PASS_CARD
        )
    }

    /**
     * The scan event below shares this screen pair and category and differs only in its event name
     * and action.
     */
    override fun sendSearchBarClickEvent() {
        analyticManager.sendInteraction(
            event = "hpe_barrerecherche",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "barre-recherche"
        )
    }

    override fun sendSearchBarScanClickEvent() {
        analyticManager.sendInteraction(
            event = "hpe_scanproduit",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "scan-produit"
        )
    }

    /**
     * This method, sendSelectThisStoreClickEvent and sendSetFavoriteStoreScreenViewEvent share the
     * "fidelite-magasin" class and the favorite-store modal name. Only the event name and action
     * differ.
     */
    override fun sendSelectAnotherStoreClickEvent() {
        analyticManager.sendInteraction(
            event = "fid_modaleselectionmagasin_autremagasin",
            screenClass = SCREEN_CLASS_FID_MAG,
            screenName = SCREEN_NAME_SET_FAVORITE,
            eventCategory = "fidelite-magasin",
            eventAction = "choisir-autre-magasin"
        )
    }

    /**
     * Builds the item the same way as sendAddToWishlistEvent but sends no total price.
     */
    override fun sendSelectItemEvent(
        product: PlpItemData,
        position: Int,
        itemListName: String,
        productSourceAnalytics: ProductSourceAnalytics
    ) {
        analyticManager.sendEcommerceEvent(
            SelectItem(
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                itemListName = itemListName,
                item = product.productPlp.toEcommerceItem(
                    position = position,
                    productSource = productSourceAnalytics
                )
            )
        )
    }

    /**
     * Uses the "channel-switch" category with a fixed action and no event name or label.
     */
    override fun sendSelectSlotClickEvent() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "channel-switch",
            eventAction = "pre-reserver-creneau"
        )
    }

    override fun sendSelectTabInteraction(
        homeSelectedPage: HomeSelectedPage
    ) {
        // The mapping is the opposite of getHomePageScreenClass. DRIVE_DELIVERY gives the
        // home-magasin pair with event "header_onglet_drive", and any other page gives the home
        // pair with event "home_magasin".
        val (screenClass: String, screenName: String, componentPosition: String) =
            if (homeSelectedPage == DRIVE_DELIVERY) {
                Triple(SCREEN_CLASS_HOME_MAGASIN, SCREEN_NAME_HOME_MAGASIN, "header_onglet_drive")
            } else {
                Triple(SCREEN_CLASS_HOME, SCREEN_NAME_HOME, "home_magasin")
            }
        analyticManager.sendInteraction(
            event = componentPosition,
            screenClass = screenClass,
            screenName = screenName
        )
    }

    /**
     * Same screen pair as sendSelectAnotherStoreClickEvent, with the "choisir-ce-magasin" action.
     */
    override fun sendSelectThisStoreClickEvent() {
        analyticManager.sendInteraction(
            event = "fid_modaleselectionmagasin_cemagasin",
            screenClass = SCREEN_CLASS_FID_MAG,
            screenName = SCREEN_NAME_SET_FAVORITE,
            eventCategory = "fidelite-magasin",
            eventAction = "choisir-ce-magasin"
        )
    }

    /**
     * Reports the same favorite-store screen pair that the two store-choice click methods use.
     */
    override fun sendSetFavoriteStoreScreenViewEvent() {
        analyticManager.sendScreenView(
            screenClass = SCREEN_CLASS_FID_MAG,
            screenName = SCREEN_NAME_SET_FAVORITE
        )
    }

    override fun sendTagClickAdditionalOrder() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "ajouter-produits-oublies"
        )
    }

    override fun sendViewAllFrequentPurchasesEvent() {
        analyticManager.sendInteraction(
            event = "hpe_mesachatsfrequents",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "mes-achats-frequents"
        )
    }

    /**
     * Follows the given page for its screen pair, while sendEventAccount always reports the home
     * pair with the same category and action.
     */
    override fun tagActionAccount(homeSelectedPage: HomeSelectedPage) {
        analyticManager.sendInteraction(
            event = "header_mon_compte",
            screenClass = getHomePageScreenClass(homeSelectedPage),
            screenName = getHomePageScreenName(homeSelectedPage),
            eventCategory = "header",
            eventAction = "compte"
        )
    }

    override fun tagActionCodePromoCard() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "mes-codes-promos"
        )
    }

    /**
     * Sends the interaction first, then an audience event with an empty attribute map.
     */
    override fun tagActionVignetteClick() {
        analyticManager.sendInteraction(
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "home",
            eventAction = "mes-vignettes"
        )
        // Add audience tracking.
        audienceTrackingAdapter.sendEvent(
            "app_went_vignettes",
            emptyMap()
        )
    }

    /**
     * The partner string is compared exactly with PARTNER_ICEMOBILE, case included. "ICEMOBILE"
     * picks MarketingItemType.ICEMOBILE, and any other value, including "icemobile", picks
     * ARSENAL. The game name is then also sent to audience tracking as jeu_name.
     */
    override fun tagGameClick(promotionCode: String, promotionName: String, partner: String) {
        analyticManager.sendEcommerceEvent(
            SelectPromotion(
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                promotionId = promotionCode,
                promotionName = promotionName,
                creativeName = if (partner == PARTNER_ICEMOBILE) {
                    MarketingItemType.ICEMOBILE
                } else {
                    MarketingItemType.ARSENAL
                }.creativeName(),
                creativePosition = PROMOTION_SLOT,
                item = null
            )
        )
        // Add audience tracking.
        audienceTrackingAdapter.sendEvent(
            eventIdentifier = "app_went_jeu-app",
            attributes = mapOf("jeu_name" to promotionName)
        )
    }

    /**
     * Uses the same partner rule and PROMOTION_SLOT position as tagGameClick, but sends no
     * audience event.
     */
    override fun tagHomeBannerDisplayed(
        promotionCode: String,
        promotionName: String,
        partner: String
    ) {
        analyticManager.sendEcommerceEvent(
            ViewPromotion(
                screenClass = SCREEN_CLASS_HOME,
                screenName = SCREEN_NAME_HOME,
                promotionId = promotionCode,
                promotionName = promotionName,
                creativeName = if (partner == PARTNER_ICEMOBILE) {
                    MarketingItemType.ICEMOBILE
                } else {
                    MarketingItemType.ARSENAL
                }.creativeName(),
                creativePosition = PROMOTION_SLOT,
                items = emptyList()
            )
        )
    }

    /**
     * The screen pair comes from the current page and the action from the previous one. Moving
     * from DRIVE_DELIVERY to PHYSICAL_STORE sends action "home" on the "home-magasin" screen. Any
     * non-drive previous page gives "home_magasin", written with an underscore unlike the screen
     * class.
     */
    override fun tagLastHomeContext(
        currentHomeSelectedPage: HomeSelectedPage,
        previousHomeSelectedPage: HomeSelectedPage
    ) {
        analyticManager.sendInteraction(
            screenClass = getHomePageScreenClass(currentHomeSelectedPage),
            screenName = getHomePageScreenName(currentHomeSelectedPage),
            eventCategory = "last_context",
            eventAction = if (previousHomeSelectedPage == DRIVE_DELIVERY) {
                "home"
            } else {
                "home_magasin"
            }
        )
    }

    /**
     * The three tagStoreSetService methods share event, screen, category and action and differ
     * only in their label.
     */
    override fun tagStoreSetServiceDelivery() {
        analyticManager.sendInteraction(
            event = "hpe_choisirserviceheader",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "header",
            eventAction = "choisir-service",
            eventLabel = "livraison-standard"
        )
    }

    override fun tagStoreSetServiceDrive() {
        analyticManager.sendInteraction(
            event = "hpe_choisirserviceheader",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "header",
            eventAction = "choisir-service",
            eventLabel = "drive"
        )
    }

    override fun tagStoreSetServiceLex() {
        analyticManager.sendInteraction(
            event = "hpe_choisirserviceheader",
            screenClass = SCREEN_CLASS_HOME,
            screenName = SCREEN_NAME_HOME,
            eventCategory = "header",
            eventAction = "choisir-service",
            eventLabel = "livraison-lex"
        )
    }

    /**
     * Resets the audience-tracking screen by sending the fixed identifier "Unknown" in place of
     * the MainScreenEco or MainScreenMag names set by sendScreenView.
     */
    override fun untrackScreenView() {
        audienceTrackingAdapter.trackScreen(
            screenIdentifier = "Unknown"
        )
    }

    /**
     * Constants are private to this class. ONLY_ONE_ORDER is compared with the valid-order count
     * in sendAudienceAttributes, and PROMOTION_SLOT is a string because it fills the string
     * creativePosition field.
     */
    private companion object {
        private const val CTA_MODIFY = "modifier"
        private const val CTA_CHANNEL_SWITCH = "channel-switch"
        private const val PARTNER_ICEMOBILE = "ICEMOBILE"
        private const val ONLY_ONE_ORDER = 1
        private const val CATEGORY_INTERACTION = "interaction"
        private const val PROMOTION_SLOT = "1"
        private const val SCREEN_CLASS_FID = "fidelite"
        private const val SCREEN_CLASS_FID_MAG = "fidelite-magasin"
        private const val SCREEN_CLASS_HOME = "home"
        private const val SCREEN_CLASS_HOME_MAGASIN = "home-magasin"
        private const val SCREEN_NAME_ADD_PASS_CARD = "modale-finaliser-rattache-carte-pass"
        private const val SCREEN_NAME_HOME = "accueil"
        private const val SCREEN_NAME_HOME_MAGASIN = "accueil-magasin"
        private const val SCREEN_NAME_SET_FAVORITE = "modale-selection-magasin"
    }
}
