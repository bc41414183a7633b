/*
 * Turns coupon screen displays and user actions into analytics calls on the injected
 * AnalyticGlobalDispatcher, with each method building one fixed set of tracking strings. Screen
 * views go through sendScreenView with a screenClass and screenName. Interactions go through
 * sendInteraction with a category and an action, and some also pass an event name and a label.
 * Most tags use the "coupons" class, and "hub-promo" is used for the scan and eligibility views.
 * The class holds no state beyond the dispatcher, so methods can be called in any order and each
 * call makes at most one dispatcher call.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.scanBarcode.BottomSheetType
import javax.inject.Inject

class CouponsAnalyticsHandlerImpl
@Inject
constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : CouponsAnalyticsHandler {
    // The online and store screen views differ only in screenName.
    override fun sendScreenViewCouponsOnline() = analyticManager.sendScreenView(
        screenClass = "coupons",
        screenName = "coupons-online",
    )

    override fun sendScreenViewCouponsStore() = analyticManager.sendScreenView(
        screenClass = "coupons",
        screenName = "coupons-mag",
    )

    // Interactions that leave out event send whatever default sendInteraction declares for it,
    // while a few methods below pass an explicit event name.
    override fun sendEventDisplayMyCard() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "coupons-mag",
        eventAction = "afficher-ma-carte",
    )

    override fun sendEventCheckBarcode() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "coupons-mag",
        eventAction = "voir-code-barre",
    )

    override fun sendEventDisplayBarcode() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "coupons-mag",
        eventAction = "afficher-code-barre",
    )

    // Pairs with sendEventDisplayBarcode: class, screen and category are the same, and only
    // eventAction marks the cancellation.
    override fun sendEventDisplayBarcodeCancel() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "coupons-mag",
        eventAction = "annuler-affichage-code-barre",
    )

    override fun sendEventActivateAllCoupons() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "coupons-mag",
        eventAction = "activer-tous-mes-coupons",
    )

    // idCorepro goes unchanged into eventLabel, so each activation is reported per coupon.
    override fun sendEventAddCoupon(idCorepro: String) = analyticManager.sendInteraction(
        event = "activation_coupon_mag",
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "activer-coupons-mag",
        eventAction = "activer-coupons-fiche",
        eventLabel = idCorepro,
    )

    // Mirrors sendEventAddCoupon with deactivation names, and here eventCategory and eventAction
    // are both "desactiver-coupon".
    override fun sendEventRemoveCoupon(idCorepro: String) = analyticManager.sendInteraction(
        event = "desactivation_coupon_mag",
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "desactiver-coupon",
        eventAction = "desactiver-coupon",
        eventLabel = idCorepro,
    )

    // The position is wrapped in '#' inside eventAction, so position 3 yields
    // "activer-coupons-#3#".
    override fun sendEventActivateCouponsMag(position: Int) = analyticManager.sendInteraction(
        event = "interaction",
        screenClass = "coupons",
        screenName = "coupons-online",
        eventCategory = "activation-coupons-mag",
        eventAction = "activer-coupons-#$position#",
    )

    // This and sendScreenViewCouponsScan share screenName and differ only in screenClass.
    override fun sendScreenViewCouponScan() = analyticManager.sendScreenView(
        screenClass = "coupons",
        screenName = "eligible-scan",
    )

    // Uses the "hub-promo" class, the same one sendScreenViewEligibleProduct uses for the scan
    // results.
    override fun sendScreenViewCouponsScan() = analyticManager.sendScreenView(
        screenClass = "hub-promo",
        screenName = "eligible-scan",
    )

    // Passes event "interaction" explicitly, as sendEventActivateCouponsMag does, while most other
    // interactions here leave it out.
    override fun sendEventProductsCouponsOnlineClicked() = analyticManager.sendInteraction(
        event = "interaction",
        screenClass = "coupons",
        screenName = "coupons-online",
        eventCategory = "voir-les-produits-coupons-online",
        eventAction = "voir-produits",
    )

    override fun sendScreenViewEligibleProduct(couponType: BottomSheetType) {
        // Only the two barcode results map to a screen name, and any other BottomSheetType yields
        // null.
        val level3 = when (couponType) {
            BottomSheetType.VALID_BARCODE -> "produit-eligible"
            BottomSheetType.INVALID_BARCODE -> "produit-non-eligible"
            else -> null
        }
        // This null check is what makes other sheet types send nothing at all rather than a screen
        // view with no name.
        if (level3 != null) {
            analyticManager.sendScreenView(
                screenClass = "hub-promo",
                screenName = level3,
            )
        }
    }
    // Despite the Event prefix, technical and network errors are reported as screen views, not
    // interactions.
    override fun sendEventTechnicalError() {
        analyticManager.sendScreenView(
            screenClass = "coupons",
            screenName = "erreur-affichage-coupons",
        )
    }

    override fun sendEventNetworkError() {
        analyticManager.sendScreenView(
            screenClass = "coupons",
            screenName = "erreur-connexion",
        )
    }

    // The store details sheet relies on sendScreenView's default optional arguments, unlike
    // sendEventBottomSheetOnlineDisplayed.
    override fun sendEventBottomSheetMagDisplayed() {
        analyticManager.sendScreenView(
            screenClass = "coupons",
            screenName = "coupons-mag-details"
        )
    }

    // The arguments after screenName are positional, so they must stay in the order of
    // sendScreenView's parameters.
    override fun sendEventBottomSheetOnlineDisplayed() {
        analyticManager.sendScreenView(
            screenClass = "coupons",
            screenName = "coupons-online-details-produits",
            emptyMap(),
            false,
            false,
            true
        )
    }

    // Reports a bulk activation as one interaction whose label carries every coupon's gcn, not the
    // coreproId that the per-coupon tags use.
    override fun sendEventActivateCouponsMagList(couponsToActivate: List<CouponModel>) {
        // With gcn values "A" and "B" this gives "A|B", so eventLabel ends up "#A|B#". An empty list
        // still sends "##".
        var listId = couponsToActivate.joinToString("|") {
            it.gcn
        }
        // The closing '#' is added here and the opening '#' is added in eventLabel, so the ids are
        // always wrapped in '#' on both sides.
        listId += "#"
        analyticManager.sendInteraction(
            event = "activer_tous_les_bons_mag",
            screenClass = "coupons",
            screenName = "coupons-online",
            eventCategory = "activation-tout-coupons",
            eventAction = "activation-tout-coupons",
            eventLabel = "#$listId"
        )
    }

    // Screen view for the store activation screen, sent with the dispatcher's default optional
    // arguments.
    override fun sendEventCouponsMagOpened() = analyticManager.sendScreenView(
        screenClass = "coupons",
        screenName = "coupons-mag-activation"
    )

    // Same eventLabel convention as activation and deactivation: the raw idCorepro.
    override fun sendEventHideCoupon(idCorepro: String) = analyticManager.sendInteraction(
        event = "masquer_coupon_mag",
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "masquer-coupons-mag",
        eventAction = "masquer-coupons-fiche",
        eventLabel = idCorepro,
    )

    // The tag methods for barcode conversion keep the class, screen and category of the other
    // store interactions and vary only eventAction.
    override fun tagCouponsDisplayBarcodeAction() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "coupons-mag",
        eventAction = "voir-bons-coupons-convertis",
    )

    override fun tagCouponsConvertToBarcodeAction() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "coupons-mag",
        eventAction = "convertir-bon-coupon-code-barre",
    )

    override fun tagCouponsConfirmConvertToBarcodeAction() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "coupons-mag",
        eventAction = "confirmation-conversion-code-barre",
    )

    override fun tagCouponsCancelConvertToBarcodeAction() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-mag",
        eventCategory = "coupons-mag",
        eventAction = "annulation-conversion-code-barre",
    )

    // The online variants reuse the store eventAction strings and differ only in screenName and
    // eventCategory, and the convert step has no online counterpart.
    override fun tagCouponsOnlineDisplayBarcodeAction() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-online",
        eventCategory = "coupons-online",
        eventAction = "voir-bons-coupons-convertis",
    )

    override fun tagCouponsOnlineConfirmConvertToBarcodeAction() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-online",
        eventCategory = "coupons-online",
        eventAction = "confirmation-conversion-code-barre",
    )

    override fun tagCouponsOnlineCancelConvertToBarcodeAction() = analyticManager.sendInteraction(
        screenClass = "coupons",
        screenName = "coupons-online",
        eventCategory = "coupons-online",
        eventAction = "annulation-conversion-code-barre",
    )

}
