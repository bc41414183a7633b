package com.cysanex.fid.android.shared.feature.coupons.coupon.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.scanBarcode.BottomSheetType
import javax.inject.Inject

/**
 * Each method sends fixed level strings, so editing any literal changes the label that reports
 * group this event under.
 */
class CouponsAnalyticsHandlerImpl
@Inject
constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : CouponsAnalyticsHandler {
    // The online and store screen views differ only in level2.
    override fun sendScreenViewCouponsOnline() = analyticManager.sendScreenView(
        level1 = "coupons",
        level2 = "coupons-online",
    )

    override fun sendScreenViewCouponsStore() = analyticManager.sendScreenView(
        level1 = "coupons",
        level2 = "coupons-mag",
    )

    override fun sendEventDisplayMyCard() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "coupons-mag",
        level4 = "afficher-ma-carte",
    )

    override fun sendEventCheckBarcode() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "coupons-mag",
        level4 = "voir-code-barre",
    )

    override fun sendEventDisplayBarcode() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "coupons-mag",
        level4 = "afficher-code-barre",
    )

    override fun sendEventDisplayBarcodeCancel() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "coupons-mag",
        level4 = "annuler-affichage-code-barre",
    )

    override fun sendEventActivateAllCoupons() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "coupons-mag",
        level4 = "activer-tous-mes-coupons",
    )

    // idCorepro goes unchanged into level5, so each activation is reported per coupon.
    override fun sendEventAddCoupon(idCorepro: String) = analyticManager.sendInteraction(
        name = "activation_coupon_mag",
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "activer-coupons-mag",
        level4 = "activer-coupons-fiche",
        level5 = idCorepro,
    )

    override fun sendEventRemoveCoupon(idCorepro: String) = analyticManager.sendInteraction(
        name = "desactivation_coupon_mag",
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "desactiver-coupon",
        level4 = "desactiver-coupon",
        level5 = idCorepro,
    )

    // The position sits between '#' markers; position 3 gives "activer-coupons-#3#".
    override fun sendEventActivateCouponsMag(position: Int) = analyticManager.sendInteraction(
        name = "interaction",
        level1 = "coupons",
        level2 = "coupons-online",
        level3 = "activation-coupons-mag",
        level4 = "activer-coupons-#$position#",
    )

    // This and sendScreenViewCouponsScan share level2 and differ only in level1.
    override fun sendScreenViewCouponScan() = analyticManager.sendScreenView(
        level1 = "coupons",
        level2 = "eligible-scan",
    )

    override fun sendScreenViewCouponsScan() = analyticManager.sendScreenView(
        level1 = "hub-promo",
        level2 = "eligible-scan",
    )

    override fun sendEventProductsCouponsOnlineClicked() = analyticManager.sendInteraction(
        name = "interaction",
        level1 = "coupons",
        level2 = "coupons-online",
        level3 = "voir-les-produits-coupons-online",
        level4 = "voir-produits",
    )

    // Only VALID_BARCODE and INVALID_BARCODE send a screen view; any other type sends nothing.
    override fun sendScreenViewEligibleProduct(couponType: BottomSheetType) {
        val level3 = when (couponType) {
            BottomSheetType.VALID_BARCODE -> "produit-eligible"
            BottomSheetType.INVALID_BARCODE -> "produit-non-eligible"
            else -> null
        }
        if (level3 != null) {
            analyticManager.sendScreenView(
                level1 = "hub-promo",
                level2 = level3,
            )
        }
    }
    // Sent as a screen view, not an interaction, even though the method is named as an event.
    override fun sendEventTechnicalError() {
        analyticManager.sendScreenView(
            level1 = "coupons",
            level2 = "erreur-affichage-coupons",
        )
    }

    override fun sendEventNetworkError() {
        analyticManager.sendScreenView(
            level1 = "coupons",
            level2 = "erreur-connexion",
        )
    }

    override fun sendEventBottomSheetMagDisplayed() {
        analyticManager.sendScreenView(
            level1 = "coupons",
            level2 = "coupons-mag-details"
        )
    }

    // The arguments after level2 are positional, so they must stay in the order of
    // sendScreenView's parameters.
    override fun sendEventBottomSheetOnlineDisplayed() {
        analyticManager.sendScreenView(
            level1 = "coupons",
            level2 = "coupons-online-details-produits",
            null,
            false,
            false,
            true
        )
    }

    override fun sendEventActivateCouponsMagList(couponsToActivate: List<CouponModel>) {
        // With gcn values "A" and "B" this gives "A|B", so level5 ends up "#A|B#". An empty list
        // still sends "##".
        var listId = couponsToActivate.joinToString("|") {
            it.gcn
        }
        // The closing '#' is added here and the opening '#' is added in level5, so the ids are
        // always wrapped in '#' on both sides.
        listId += "#"
        analyticManager.sendInteraction(
            name = "activer_tous_les_bons_mag",
            level1 = "coupons",
            level2 = "coupons-online",
            level3 = "activation-tout-coupons",
            level4 = "activation-tout-coupons",
            level5 = "#$listId"
        )
    }

    override fun sendEventCouponsMagOpened() = analyticManager.sendScreenView(
        level1 = "coupons",
        level2 = "coupons-mag-activation"
    )

    // Same level5 convention as activation and deactivation: the raw idCorepro.
    override fun sendEventHideCoupon(idCorepro: String) = analyticManager.sendInteraction(
        name = "masquer_coupon_mag",
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "masquer-coupons-mag",
        level4 = "masquer-coupons-fiche",
        level5 = idCorepro,
    )

    override fun tagCouponsDisplayBarcodeAction() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "coupons-mag",
        level4 = "voir-bons-coupons-convertis",
    )

    override fun tagCouponsConvertToBarcodeAction() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "coupons-mag",
        level4 = "convertir-bon-coupon-code-barre",
    )

    override fun tagCouponsConfirmConvertToBarcodeAction() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "coupons-mag",
        level4 = "confirmation-conversion-code-barre",
    )

    override fun tagCouponsCancelConvertToBarcodeAction() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-mag",
        level3 = "coupons-mag",
        level4 = "annulation-conversion-code-barre",
    )

    override fun tagCouponsOnlineDisplayBarcodeAction() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-online",
        level3 = "coupons-online",
        level4 = "voir-bons-coupons-convertis",
    )

    override fun tagCouponsOnlineConfirmConvertToBarcodeAction() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-online",
        level3 = "coupons-online",
        level4 = "confirmation-conversion-code-barre",
    )

    override fun tagCouponsOnlineCancelConvertToBarcodeAction() = analyticManager.sendInteraction(
        level1 = "coupons",
        level2 = "coupons-online",
        level3 = "coupons-online",
        level4 = "annulation-conversion-code-barre",
    )

}
