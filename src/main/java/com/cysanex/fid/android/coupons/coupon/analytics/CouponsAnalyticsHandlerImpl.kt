package com.cysanex.fid.android.coupons.coupon.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import javax.inject.Inject

/**
 * Implémentation du service analytics Coupons
 */
class CouponsAnalyticsHandlerImpl @Inject constructor(private val analyticManager: AnalyticGlobalDispatcher) : CouponAnalytics {

    /**
     * Transmet l'information lorsqu'un bon magasin est affiché
     */
    override fun trackCouponsMag() = analyticManager.trackScreenView("coupons","coupons-mag")

    /**
     * Transmet l'information lorsque l'on affiche les détails des bons coupons
     */
    override fun trackCouponsMagDetails() = analyticManager.trackScreenView("coupons","coupons-mag-details")

    /**
     * Transmet l'information lorsqu on appuie sur bouton pour afficher le code barre
     */
    override fun showBarcode() = analyticManager.trackEvent(
        chapter1 = "coupons", chapter2 = "coupons-mag", chapter3 = "coupons-mag", name = "afficher-code-barre")

    /**
     * Transmet l'information lorsque l'on appui sur le bouton voir code-barre on l'apercoit
     */
    override fun viewBarcode() = analyticManager.trackEvent(
        chapter1 = "coupons", chapter2 = "coupons-mag", chapter3 = "coupons-mag", name = "voir-code-barre")

    /**
     * Transmet l'information lors du click d'annulation de la conversion
     */
    override fun cancelConversionMag() = analyticManager.trackEvent(
        chapter1 = "coupons", chapter2 = "coupons-mag", chapter3 = "coupons-mag", name = "annulation-conversion-code-barre")

    /**
     * Transmet l'information lors de la conversion d'un bon coupon en code barre en magasin
     */
    override fun convertCouponBarcode() = analyticManager.trackEvent(
        chapter1 = "coupons", chapter2 = "coupons-mag", chapter3 = "coupons-mag", name = "convertir-bon-coupon-code-barre")

    /**
     * Transmet l'information que l'on souhaite activer un coupon en magasin
     */
    override fun activateCoupon(idCoupon:String) = analyticManager.trackEvent(
        "activation_coupon_mag",
        "coupons",
        "coupons-mag",
        "activer-coupons-mag",
        "activer-coupons-fiche",
        "#$idCoupon#"
    )

    /**
     * Transmet l'information qu'un coupon a bien été mis en activé en magasin
     */
    override fun trackCouponsMagActivation() = analyticManager.trackScreenView("coupons","coupons-mag-activation")

    /**
     * Transmet l'information que l'on souhaite désactiver un coupon magasin
     */
    override fun deactivateCoupon(idCoupon:String) = analyticManager.trackEvent(
        "desactivation_coupon_mag",
        "coupons",
        "coupons-mag",
        "desactiver-coupon",
        "desactiver-coupon",
        "#$idCoupon#"
    )


    /**
     * Transmet l'information lors de l'activation de tous les coupons en Magasin
     */
    override fun sendEventActivateCouponsMagList(couponsToActivate: List<CouponModel>) {
        // The ids are joined in list order, duplicates included, so ids "A", "B" and "C" give
        // "A|B|C". An empty list gives an empty string, and no other separator or escaping is
        // applied. The label's length therefore grows with the number of coupons passed in.
        val couponsListId = couponsToActivate.joinToString("|") {it.id } //id1|id2|....|idN
        // The joined ids are wrapped in '#' like the single id in activateCoupon and
        // deactivateCoupon, so "A|B|C" is sent as "#A|B|C#" and an empty list is sent as "##".
        // These values are passed by position rather than by the chapter1/chapter2/chapter3/name
        // parameter names used elsewhere, so keep their order.
        analyticManager.trackEvent("activer_tous_les_bons_mag", "coupons", "coupons-online", "activation-tout-coupons", "activation-tout-coupons", "#$couponsListId#")
    }

    /**
     * Transmet l'information lors de l'activation de tous les coupons en Magasin
     */
    override fun activateAllCoupons() = analyticManager.trackEvent(
        chapter1 = "coupons", chapter2 = "coupons-mag", chapter3 = "coupons-mag", name = "activer-tous-mes-coupons")

    /**
     * Transmet l'information d'affichage d'une erreur
     */
    override fun trackCouponsDisplayError() = analyticManager.trackScreenView("coupons","erreur-affichage-coupons")

    /**
     * Transmet l'information d'affichage des coupons online
     */
    override fun trackCouponsOnline() = analyticManager.trackScreenView("coupons","coupons-online")

    /**
     * Transmet l'information d'affichage des détails des produits d'un coupon
     */
    override fun trackOnlineProductDetails() = analyticManager.trackScreenView("coupons","coupons-online-details-produits")

    /**
     * Transmet l'information que l'utilisateur a clique sur le bouton activer le coupon
     */
    override fun trackActivateCouponMagClick(couponPosition: Int) = analyticManager.trackEvent("interaction",
        "coupons","coupons-online", "activation-coupons-mag", "activer-coupons-#$couponPosition#")

    /**
     * Transmet l'information d'affichage des bons coupons convertis en online
     */
    override fun viewConvertedCouponsOnline() = analyticManager.trackEvent(chapter1 = "coupons", chapter2 = "coupons-online", chapter3 = "coupons-online", name = "voir-bons-coupons-convertis")

    /**
     * Transmet l'information d'annulation de la conversion
     */
    override fun cancelConversionOnline() = analyticManager.trackEvent(chapter1 = "coupons", chapter2 = "coupons-online", chapter3 = "coupons-online", name = "annulation-conversion-code-barre")

    /**
     * Transmet l'information que l'on appui sur voir produits
     */
    override fun viewOnlineProducts() = analyticManager.trackEvent(
        "interaction",
        "coupons",
        "coupons-online",
        "voir-les-produits-coupons-online",
        "voir-produits")


    /**
     * Transmet l'information que la page de confirmation pour la conversion d'un coupon en online
     */
    override fun trackConversionConfirmationOnline() = analyticManager.trackEvent(chapter1 = "coupons", chapter2 = "coupons-online", chapter3 = "coupons-online", name = "confirmation-conversion-code-barre")

    /**
     * Transmet l'information que l'on souhaite annuler l'affichage du code barre
     */
    override fun cancelBarcodeDisplay() = analyticManager.trackEvent(chapter1 = "coupons", chapter2 = "coupons-mag", chapter3 = "coupons-mag", name = "annuler-affichage-code-barre")

    /**
     * Transmet l'information lorsque l'on appui sur afficher ma carte
     */
    override fun showMyCard() = analyticManager.trackEvent(chapter1 = "coupons", chapter2 = "coupons-mag", chapter3 = "coupons-mag", name = "afficher-ma-carte")

    /**
     * Transmet l'information d'affichage des bons coupons convertis en mag
     */
    override fun viewConvertedCouponsMag() = analyticManager.trackEvent(chapter1 = "coupons", chapter2 = "coupons-mag", chapter3 = "coupons-mag", name = "voir-bons-coupons-convertis")

    /**
     * Transmet l'information d'affichage de l'écran eligible-scan du hub promo
     */
    override fun trackEligibleScan() = analyticManager.trackScreenView("hub-promo","eligible-scan")

    /**
     * Transmet l'information que la page de confirmation pour la conversion d'un coupon en magasin
     */
    override fun trackConversionConfirmationMag() = analyticManager.trackEvent(chapter1 = "coupons", chapter2 = "coupons-mag", chapter3 = "coupons-mag", name = "confirmation-conversion-code-barre")

    /**
     * Transmet l'information laquelle on appercoit une erreur de reseau
     */
    override fun trackConnectionError() =  analyticManager.trackScreenView("coupons","erreur-connexion")
}
