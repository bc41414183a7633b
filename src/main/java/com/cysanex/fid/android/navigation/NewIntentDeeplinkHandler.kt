/*
 * Routes a deep-link Uri carried by an Intent to a screen of BottomNavActivity. The handler is
 * built with the activity and the intent and then invoked once. It skips intents the activity
 * already reports as handled and passes the raw query string to the deeplink view model. It then
 * picks a destination by comparing the Uri host against string resources. Many branches first
 * check login state or the stored loyalty-card flag and fall back to login or the loyalty-card
 * screen. Hosts that match nothing go to path matching, then path-prefix product, task and
 * catalogue handling, and finally a deep_link_value hand-off.
 */
package com.cysanex.fid.android.navigation

import android.content.ClipboardManager
import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.app.extensions.openLogin
import com.cysanex.fid.android.app.extensions.openPromotions
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.core.type.AccountListType
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.ecosystem.ui.fragment.EcosystemFragmentArgs
import com.cysanex.fid.android.presentation.ui.account.consent.ConsentFragmentArgs
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragmentArgs
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet.JoSportClubBottomSheetFragment
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.DefaultPhysicalStoreState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.OpenDallaBexDialogInfoAction
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.utils.UriUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own apart from the activity and the intent, and all navigation goes
 * through members of the activity. Invoking it again with the same intent is cut short by the
 * isIntentHandled check.
 */
class NewIntentDeeplinkHandler(
    private val activity: BottomNavActivity,
    private val intent: Intent
) {
    /**
     * Runs the whole dispatch in one pass and returns nothing. Only one host branch runs, but
     * inside the fallback branch several independent checks can each act on the same Uri.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // This check comes before any logging or navigation, so an intent the activity considers
        // handled produces no side effects at all. An intent with no data Uri is also ignored
        // silently.
        if (activity.isIntentHandled(intent)) return
        val data = intent.data ?: return

        AppLogger.log(
            "Deeplink data from OnNewIntent -> " +
                    "\nHost : ${data.host}" +
                    "\nPATH : ${data.path}" +
                    "\nSCHEME : ${data.scheme}"
        )
        // The full raw query string (everything after '?') is stored for every host, before any
        // branch runs. Hosts without a query leave the view model untouched.
        data.query?.let { foodId -> activity.deeplinkViewModel.setDeeplinkQuery(foodId) }

        // Each branch label calls getString, and labels are checked top to bottom, so the first
        // resource equal to the host wins. A null host matches no resource and lands in the else
        // branch.
        when (data.host) {
            activity.getString(R.string.deep_link_my_loyalty_id) -> {
                activity.navigateToHome()
            }

            activity.getString(R.string.deep_link_balance_id),
            activity.getString(R.string.deep_link_balance_card_id) -> {
                if (activity.isUserConnected())
                    activity.navigateToAccount()
                else activity.openLogin(false)
            }

            activity.getString(R.string.deep_link_sport_club_id) -> {

                // A signed-out user is sent home, and the bottom sheet then opens on its
                // not-connected page. The return ends invoke, because nothing in this branch
                // should run after the sheet.
                if (!activity.isUserConnected()) {
                    activity.navigateToHome()
                    JoSportClubBottomSheetFragment.newInstance(com.cysanex.fid.android.design.components.compose.SportClubSheetPage.NotConnected.id)
                        .show(activity.supportFragmentManager, null)
                    return
                }

                val loyaltyInfoStore = activity.loyaltyPreferencesStorage
                val hasLoyaltyCard = loyaltyInfoStore.hasLoyaltyCard()

                // A signed-in user without a stored loyalty card gets the loyalty-card screen with
                // the sheet on its no-card page. Only users who are both connected and hold a card
                // reach openSportClub below.
                if (!hasLoyaltyCard) {
                    activity.navigateToLoyaltyCard()
                    JoSportClubBottomSheetFragment.newInstance(com.cysanex.fid.android.design.components.compose.SportClubSheetPage.NoLoyaltyCard.id)
                        .show(activity.supportFragmentManager, null)
                    return
                }

                activity._navController.apply {
                    w0()
                    activity.openSportClub()
                }
            }

            activity.getString(R.string.deep_link_reviews_id) -> {
                activity.openReviews()
            }

            activity.getString(R.string.deep_link_my_family_id) -> {
                activity.navigateToAccount()
            }

            activity.getString(R.string.deep_link_my_cards_id) -> {
                activity.navigateToLoyaltyCard()
            }

            activity.getString(R.string.deep_link_product_code_id) -> {
                val loyaltyInfoStore = activity.loyaltyPreferencesStorage
                val hasLoyaltyCard = loyaltyInfoStore.hasLoyaltyCard()

                // Users with a stored card go to loyaltyFragment. Users without one get the
                // loyalty-card screen instead. The same card check and fallback appear in the
                // my-quotes and my_loyalty path branches.
                if (hasLoyaltyCard) {
                    activity._navController.apply {
                        w0()
                        b0(R.id.loyaltyFragment)
                    }
                } else {
                    activity.navigateToLoyaltyCard()
                }
            }

            activity.getString(R.string.deep_link_my_pass_id) -> {
                activity.navigateToLoyaltyCard()
            }

            activity.getString(R.string.deep_link_my_opportunities_id) -> {
                activity.navigateToLoyaltyCard()
            }

            activity.getString(R.string.deep_link_sport_nutrition_id) -> {
                activity._navController.apply {
                    w0()
                    b0(R.id.cardListFragment)
                }
            }

            activity.getString(R.string.deep_link_my_account_id) -> {
                activity.openLogin(false)
            }

            // Connected users go to the account screen and everyone else to login. The early
            // return has the same effect as an else, since nothing follows in this branch.
            activity.getString(R.string.deep_link_my_bikes_id) -> {
                if (activity.isUserConnected()) {
                    activity.navigateToAccount()
                    return
                }

                activity.openLogin(false)
            }

            activity.getString(R.string.deep_link_event_address_id) -> {
                activity.openEventAddress()
            }

            activity.getString(R.string.deep_link_my_quotes_id) -> {
                val loyaltyInfoStore = activity.loyaltyPreferencesStorage
                val hasLoyaltyCard = loyaltyInfoStore.hasLoyaltyCard()

                if (hasLoyaltyCard) {
                    activity._navController.apply {
                        w0()
                        b0(R.id.myQuoteFragment)
                    }
                } else {
                    activity.navigateToLoyaltyCard()
                }
            }

            activity.getString(R.string.deep_link_my_services_id) -> {
                activity._navController.apply {
                    w0()
                    b0(R.id.myServicesFragment)
                }
            }

            activity.getString(R.string.deep_link_ecosystem_id) -> {
                activity._navController.apply {
                    w0()
                    c0(
                        R.id.partnersFragment,
                        EcosystemFragmentArgs(true).toBundle()
                    )
                }
            }

            activity.getString(R.string.deep_link_my_mobile_notification_id) -> {
                activity.openMobileNotifications()
            }

            activity.getString(R.string.deep_link_my_innovations_id) -> {
                activity._navController.apply {
                    w0()
                    b0(R.id.testerFragment)
                }
            }

            activity.getString(R.string.deep_link_home_screen_id) -> {
                activity.openHomeScreen()
            }

            activity.getString(R.string.deep_link_my_footprint_id) -> {
                activity.openFootprint()
            }

            activity.getString(R.string.deep_link_my_favorite_stores_id) -> {
                // Favorite stores need a signed-in user. Signed-out users are sent to the home
                // screen instead of to login.
                if (activity.isUserConnected()) {
                    activity.openFavoriteStores()
                    return
                }
                activity.openHomeScreen()
            }

            activity.getString(R.string.deep_link_qr_code_id) -> {
                // The QR code opens only for connected users. Others are sent to the account
                // screen.
                if (activity.isUserConnected()) {
                    activity.openQrCode()
                    return
                }
                activity.navigateToAccount()
            }

            activity.getString(R.string.deep_link_my_cards_fidelity_id) -> {
                activity._navController.apply {
                    w0()
                    c0(
                        R.id.cardListFragment, AccountListFragmentArgs(
                            accountListType = AccountListType.Shopping
                        ).toBundle()
                    )
                }
            }

            // format and tab are always assigned together from the same test, so the deep-link
            // format and the opened tab stay in step.
            activity.getString(R.string.deep_link_my_catalogs_id) -> {
                var format: CatalogsFragmentArgs.CatalogsDeeplinkFormat?
                var tab: CatalogsFragmentArgs.CatalogTab

                activity._navController.apply {
                    w0()
                    val formatType = data.getQueryParameter("format")
                    val catalogId = data.getQueryParameter("id_catalog")

                    // Only the exact value "drive" selects DRIVE. A missing or different format
                    // falls back to STORE. Example: ?format=drive&id_catalog=42 opens the DRIVE
                    // tab with catalog id "42", while ?id_catalog=42 alone opens STORE.
                    if (formatType == "drive") {
                        format = CatalogsFragmentArgs.CatalogsDeeplinkFormat.DRIVE
                        tab = CatalogsFragmentArgs.CatalogTab.DRIVE
                    } else {
                        format = CatalogsFragmentArgs.CatalogsDeeplinkFormat.STORE
                        tab = CatalogsFragmentArgs.CatalogTab.STORE
                    }
                    // The format is set through the static setter before openCatalogs, so it is in
                    // place by the time the catalogs screen is opened.
                    CatalogsFragmentArgs.setDeeplinkFormat(format)
                    activity.openCatalogs(tab, catalogId)
                }
            }

            activity.getString(R.string.deep_link_my_sport_forum_id) -> {
                activity._navController.apply {
                    w0()
                    b0(R.id.loyaltyFragment)
                }
            }

            activity.getString(R.string.deep_link_my_shopping_notifications_id) -> {
                activity.openShoppingNotifications()
            }

            activity.getString(R.string.deep_link_terms_and_conditions_id) -> {
                // The terms dialog receives its own host string as the ConsentFragmentArgs value.
                // The privacy-policy branch does the same with its host.
                activity._navController.c0(
                    R.id.dialogTermsAndCondition,
                    ConsentFragmentArgs(activity.getString(R.string.deep_link_terms_and_conditions_id))
                        .toBundle()
                )
            }

            activity.getString(R.string.deep_link_product_sheet) -> {
                val productId = data.getQueryParameter("ref")
                // A missing or empty ref opens nothing. Filters are collected only when a product
                // id is present.
                if (!productId.isNullOrEmpty()) {
                    // get all the params starting with "filter_"
                    val tags = data.queryParameterNames
                        .filter { it.startsWith("filter_") }
                        .flatMap { key ->
                            data.getQueryParameters(key).map { value ->
                                "${key.removePrefix("filter_")}=$value"
                            }
                        }

                    activity.homeViewModel.openProductSheet(
                        productId = data.getQueryParameter("ref"),
                        tags = tags
                    )
                }
            }

            activity.getString(R.string.deep_link_mobile_barcode_id) -> {
                // A non-empty ean takes priority over product_ean. When both are missing or empty,
                // the link does nothing.
                if (data.getQueryParameter("ean")?.isNotEmpty() == true) {
                    data.getQueryParameter("ean")?.let {
                        activity.openProductByEan(
                            it
                        )
                    }
                } else if (data.getQueryParameter("product_ean")?.isNotEmpty() == true) {
                    data.getQueryParameter("product_ean")?.let {
                        activity.openProductByEan(
                            it
                        )
                    }
                }
            }

            activity.getString(R.string.deep_link_my_loyalty_card_for_checkout_id) -> {
                // The loyalty-card screen is always opened first. The checkout QR code is then
                // pushed on top only when a card is stored, so users without a card stay on the
                // card screen.
                activity.navigateToLoyaltyCard()

                val loyaltyInfoStore = activity.loyaltyPreferencesStorage
                val hasLoyaltyCard = loyaltyInfoStore.hasLoyaltyCard()

                if (hasLoyaltyCard) {
                    activity._navController.b0(R.id.virtualCardCheckoutQrCodeFragment)
                }
            }

            activity.getString(R.string.deep_link_promotions_id) -> {
                activity.openPromotions()
            }

            activity.getString(R.string.deep_link_privacy_policy_id) -> {
                activity._navController.apply {
                    w0()
                    c0(
                        R.id.dialogTermsAndCondition,
                        ConsentFragmentArgs(activity.getString(R.string.deep_link_privacy_policy_id)).toBundle()
                    )
                }
            }

            activity.getString(R.string.deep_link_catalog_offer_id) -> {
                // The id comes from UriUtils.getCleanQueryId. The offer opens only when that id is
                // non-empty.
                val cleanQueryId = UriUtils.getCleanQueryId(data)
                if (cleanQueryId.isNotEmpty()) {
                    activity.openCatalogOffer(cleanQueryId)
                }
            }

            activity.getString(R.string.deep_link_frequent_purchases_id) -> {
                if (!activity.isUserConnected()) {
                    // Signed-out users go to login with basketTabPosition 994. The
                    // frequent-purchases path branch below passes the same value, so both entry
                    // points stay consistent.
                    activity.openLogin(false, basketTabPosition = 994)
                    return
                }

                activity.openBasketBuilder(BasketBuilderType.FREQUENT_PURCHASES)
            }

            activity.getString(R.string.deep_link_open_price_checker_id) -> {
                val physicalStoresViewState = activity.homeViewModel.getPhysicalStoreState()

                // The dialog gets the store info only when the current state is
                // OpenDallaBexDialogInfoAction. DefaultPhysicalStoreState opens it with null, and
                // any other state opens nothing.
                if (physicalStoresViewState is OpenDallaBexDialogInfoAction) {
                    activity.openDallaBexDialog(physicalStoresViewState.dallaBexStoreInfoValue)
                } else if (physicalStoresViewState is DefaultPhysicalStoreState) {
                    activity.openDallaBexDialog(null)
                }
            }

            activity.getString(R.string.deep_link_pdv_list_id) -> {
                activity.homeViewModel.openStoreList()
            }

            activity.getString(R.string.deeplink_contactless_card_list_id),
            activity.getString(R.string.deeplink_contactless_card_add_id) -> {
                // Both contactless hosts share one handler and pass the whole Uri, so telling list
                // from add is left to handleContactlessCardDeeplink.
                activity.handleContactlessCardDeeplink(data)

            }

            activity.getString(R.string.deep_link_copy_promo_code_id) -> {

                val promoCode = data.getQueryParameter("code")
                // The code query parameter is put on the clipboard as plain text with an empty
                // label. The clipboard call is skipped when the service is unavailable.
                val clipboardManager = ContextCompat.getSystemService(activity, ClipboardManager::class.java)

                clipboardManager?.setPrimaryClip(android.content.ClipData.newPlainText("", promoCode))
                Toast.makeText(activity, "Votre code promo a bien été copié", Toast.LENGTH_LONG)
                    .show()

            }

            else -> {
                // The fallback matches on the Uri path instead of the host. A null path matches no
                // branch, and an empty path goes home together with deep_path_home_screen.
                when (data.path) {
                    activity.getString(R.string.deep_path_qr_code_id) -> {
                        activity.navigateToAccount()
                    }

                    activity.getString(R.string.deep_path_my_cards_fidelity_id) -> {
                        if (!(activity.isUserConnected())) {
                            activity.openLogin(false)
                        } else {
                            activity.navigateToAccount()
                        }
                    }

                    // Lists need a signed-in user. Login is opened with basketTabPosition 1000,
                    // while frequent purchases below use 994.
                    activity.getString(R.string.deep_path_my_lists_id) -> {
                        if (!(activity.isUserConnected())) {
                            activity.openLogin(false, basketTabPosition = 1000)
                        } else {
                            activity.openBasketBuilder(BasketBuilderType.MY_LISTS)
                        }
                    }

                    activity.getString(R.string.deep_path_frequent_purchases_id) -> {
                        if (!(activity.isUserConnected())) {
                            activity.openLogin(false, basketTabPosition = 994)
                        } else {
                            activity.openBasketBuilder(BasketBuilderType.FREQUENT_PURCHASES)
                        }
                    }

                    activity.getString(R.string.deep_path_product_code_id) -> {
                        activity.navigateToLoyaltyCard()
                    }

                    activity.getString(R.string.deep_path_event_address_id) -> {
                        activity.openEventAddress()
                    }

                    activity.getString(R.string.deep_path_footprints_id) -> {
                        activity.openLogin(false)
                    }

                    activity.getString(R.string.deep_path_reviews_id) -> {
                        // This return leaves invoke entirely, so a reviews path skips the prefix
                        // checks and the deep_link_value handling that follow. The other path
                        // branches fall through to them.
                        activity.openReviews()
                        return
                    }

                    activity.getString(R.string.deep_path_my_loyalty_id) -> {
                        val loyaltyInfoStore = activity.loyaltyPreferencesStorage
                        val hasLoyaltyCard = loyaltyInfoStore.hasLoyaltyCard()

                        if (hasLoyaltyCard) {
                            activity._navController.apply {
                                w0()
                                b0(R.id.loyaltyFragment)
                            }
                        } else {
                            activity.navigateToLoyaltyCard()
                        }
                    }

                    activity.getString(R.string.deep_path_my_bikes_id) -> {
                        activity.navigateToLoyaltyCard()
                    }

                    activity.getString(R.string.deep_path_my_shopping_notifications_id) -> {
                        activity.openFootprint()
                    }

                    activity.getString(R.string.deep_path_home_screen), "" -> {
                        activity.navigateToHome()
                    }
                }

                // These prefix checks run after the path match above and do not depend on its
                // result. A path matched there can still trigger one of these actions.
                if (data.path?.startsWith(activity.getString(R.string.deep_link_add_product_path_id)) == true) {
                    val productId =
                        UriUtils.getProductIdFromUri(data) ?: return
                    activity.openProductByEan(
                        productId
                    )
                } else if (data.path?.startsWith(activity.getString(R.string.deep_path_task_product_id)) == true) {
                    val rawTaskId =
                        data.lastPathSegment ?: return

                    // One legacy slug is rewritten to its longer form before loading. Every other
                    // last segment is passed through unchanged. A path with no segments returns
                    // early above.
                    val taskId =
                        if (rawTaskId == "huiles-entretien-moteur") "huiles-et-entretien-du-moteur" else rawTaskId;

                    activity.homeViewModel.loadTask(
                        taskId = taskId
                    )
                } else if (data.path?.contains("catalogue") == true) {
                    // The catalogue slug is the first path segment, taken after any '?'. Example:
                    // path /catalogue-ete/page becomes catalogue-ete/page after the prefix
                    // removal, then catalogue-ete after the '/' split, and stays catalogue-ete
                    // after the '?' split.
                    val catalogId = data.path?.removePrefix("/")?.split("/")?.firstOrNull()
                        ?.split("?")
                        ?.lastOrNull()

                    // Catalogues reached by path always open on the DRIVE tab. Unlike the host
                    // branch, no format is set here.
                    val catalogTab = CatalogsFragmentArgs.CatalogTab.DRIVE
                    activity.openCatalogs(catalogTab, catalogSlug = catalogId)
                }

                // deep_link_value is checked for every host that matched no resource, after all
                // path handling. deep_link_sub1 is optional and passed through as null when
                // absent.
                val deepLinkValue = data.getQueryParameter("deep_link_value")
                if (deepLinkValue != null) {
                    val deepLinkSub1Value =
                        data.getQueryParameter("deep_link_sub1")
                    activity.handleDeepLinkValue(deepLinkValue, deepLinkSub1Value)
                }
            }
        }
    }
}
