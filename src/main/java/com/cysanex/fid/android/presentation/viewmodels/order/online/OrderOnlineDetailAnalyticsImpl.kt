/*
 * Turns the online order detail screen's events into analytics. Screen views go through
 * sendScreenView and taps through sendInteraction, all under the "mon-compte" class and the
 * "details-commande" name or a suffix of it. Every tap method but the cancel confirmation calls
 * sendClick with one action string; the confirmation adds the order price as a parameter.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The detail screen of an online order ("details-commande", the screen name its bill links carry)
 * and what is done from it: refund, cancellation, slot change, additional order, downloads.
 */
class OrderOnlineDetailAnalyticsImpl @Inject constructor(
    private val mAnalyticManager: AnalyticGlobalDispatcher
) : OrderOnlineDetailAnalytics {

    /**
     * Both values go into the screen parameters as given, under "order_id" and "order_status".
     */
    override fun sendScreenView(orderId: String, orderStatus: String) {
        mAnalyticManager.sendScreenView(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            screenParameters = mapOf(ORDER_ID to orderId, ORDER_STATUS to orderStatus)
        )
    }

    /**
     * The screen name becomes "details-commande-erreur" with no parameters; the view model sends
     * it when the order read fails.
     */
    override fun sendScreenViewOrderError() {
        mAnalyticManager.sendScreenView(screenClass = SCREEN_CLASS, screenName = "$SCREEN_NAME-erreur")
    }

    /**
     * Sent as its own screen, "details-commande-code-promo-remboursement", with order id, promo
     * code and order price as parameters.
     */
    override fun sendScreenViewRefundRequestPromoCode(orderId: String, promocode: String, orderPrice: String) {
        mAnalyticManager.sendScreenView(
            screenClass = SCREEN_CLASS,
            screenName = "$SCREEN_NAME-code-promo-remboursement",
            screenParameters = mapOf(ORDER_ID to orderId, "promo_code" to promocode, ORDER_PRICE to orderPrice)
        )
    }

    override fun sendTagClickAskRefund() = sendClick("demander-un-remboursement")

    override fun sendTagReturnProduct() = sendClick("retourner-un-produit")

    override fun sendTagClickCancelOrder() = sendClick("annuler-ma-commande")

    /**
     * The cancel modal's display goes out as a tap interaction, like the buttons, not as a screen
     * view.
     */
    override fun sendTagViewCancelModal() = sendClick("affichage-modale-annulation")

    override fun sendTagOnChangeCancelOrderCancelModal() = sendClick("modale-annulation-annuler-ma-commande")

    override fun sendTagOnChangeSlotCancelModal() = sendClick("modale-annulation-modifier-mon-creneau")

    override fun sendTagOnChangeSlotClick() = sendClick("modifier-mon-creneau")

    /**
     * Built apart from sendClick because it carries the order's total under "order_price"; screen,
     * category and action otherwise follow the same pattern.
     */
    override fun sendTagClickConfirmCancelOrder(orderTotalPrice: String) {
        mAnalyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_CLASS,
            eventAction = "confirmer-annulation-commande",
            eventParameters = mapOf(ORDER_PRICE to orderTotalPrice)
        )
    }

    override fun sendTagClickAdditionalOrder() = sendClick("complement-commande")

    override fun sendTagClickAdditionalOrderCancelModal() = sendClick("modale-annulation-complement-commande")

    override fun sendTagOnMakeNewOrderClick() = sendClick("commander-a-nouveau")

    override fun sendTagExitApp() = sendClick("quitter-application")

    override fun sendTagFollowCommand() = sendClick("suivre-ma-commande")

    override fun sendTagClickDownloadDrawTicket() = sendClick("telecharger-mon-ticket")

    override fun sendTagClickDownloadBill() = sendClick("telecharger-ma-facture")

    override fun sendTagClickDownloadEBill() = sendClick("telecharger-ma-facture-electronique")

    override fun sendRetryTags() = sendClick("reessayer")

    /**
     * The event category repeats the screen class, so every tap from this screen is filed under
     * "mon-compte" and differs only by its action.
     */
    private fun sendClick(action: String) {
        mAnalyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_CLASS,
            eventAction = action
        )
    }

    /**
     * ORDER_PRICE is shared by the refund screen view and the cancel confirmation, so both report
     * the price under the same key.
     */
    private companion object {
        const val SCREEN_CLASS = "mon-compte"
        const val SCREEN_NAME = "details-commande"
        const val ORDER_ID = "order_id"
        const val ORDER_STATUS = "order_status"
        const val ORDER_PRICE = "order_price"
    }
}
