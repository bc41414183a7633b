/*
 * Sends the orders screen's analytics through the global dispatcher, every event under the same
 * screen class. Interactions also share one screen name and use the class as their event category.
 * Most methods go through sendScreen or sendClick. The cancel, confirm cancel, update success and
 * postpone confirmation events build their own calls so they can carry a label or parameters.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.domain.models.OrderType
import javax.inject.Inject

/**
 * The online orders screen ("mes-commandes") with its cancellation, slot change and additional
 * order flows.
 */
class OrderOnlineAnalyticsImpl @Inject constructor(
    private val mAnalyticManager: AnalyticGlobalDispatcher
) : OrderOnlineAnalytics {

    override fun sendScreenView() = sendScreen(SCREEN_NAME)

    /**
     * The label is the order type's text in lower case, or empty when the type is null.
     * sendTagOnCancelOrderClick sends the same action with an empty label.
     */
    override fun sendTagClickCancelOrder(type: OrderType?) {
        mAnalyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_CLASS,
            eventAction = "annuler-ma-commande",
            eventLabel = type?.toString().orEmpty().lowercase()
        )
    }

    /**
     * No label here; the order id travels as the order_id event parameter.
     */
    override fun sendTagClickConfirmCancelOrder(orderId: String) {
        mAnalyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_CLASS,
            eventAction = "confirmer-annulation-commande",
            eventParameters = mapOf("order_id" to orderId)
        )
    }

    override fun sendTagClickAdditionalOrder() = sendClick("complement-commande")

    /**
     * This screen name, like the empty, error and postpone confirmation ones, is the base screen
     * name with a suffix.
     */
    override fun sendConfirmationCancelScreenView() = sendScreen("$SCREEN_NAME-confirmation-annulation")

    /** After a slot change or an order update, on the screen the caller names. */
    override fun sendOrderUpdateSuccessScreenView(isSlotUpdate: Boolean, screenName: String) {
        // Unlike sendScreen, the screen name comes from the caller, and update_type is creneau for
        // a slot change and commande otherwise.
        mAnalyticManager.sendScreenView(
            screenClass = SCREEN_CLASS,
            screenName = screenName,
            screenParameters = mapOf("update_type" to if (isSlotUpdate) "creneau" else "commande")
        )
    }

    override fun sendTagFollowCommand() = sendClick("suivre-ma-commande")

    override fun sendTagScreenViewEmpty() = sendScreen("$SCREEN_NAME-vide")

    override fun sendTagClickAskRefund() = sendClick("demander-un-remboursement")

    override fun sendTagClickDownloadDrawTicket() = sendClick("telecharger-mon-ticket")

    override fun sendTagScreenViewError() = sendScreen("$SCREEN_NAME-erreur")

    /**
     * The caller's name is sent as it is, not derived from the base name.
     */
    override fun sendTagScreenViewSlotSelection(screenName: String) = sendScreen(screenName)

    override fun sendTagScreenViewPostponeOrderConfirmation(slot: String) {
        mAnalyticManager.sendScreenView(
            screenClass = SCREEN_CLASS,
            screenName = "$SCREEN_NAME-confirmation-report",
            screenParameters = mapOf("slot" to slot)
        )
    }

    override fun sendTagKeepSlotConfirmationClicked(eventLabel: String) =
        sendClick("conserver-mon-creneau", eventLabel)

    /**
     * Same action as sendTagOnChangeSlotClick; only the caller's label tells the two apart,
     * because that one sends an empty label.
     */
    override fun sendTagChangeSlotConfirmationClicked(eventLabel: String) =
        sendClick("modifier-mon-creneau", eventLabel)

    override fun sendTagAdditionalOrderFromModelClick() = sendClick("modale-complement-commande")

    override fun sendTagExitApp() = sendClick("quitter-application")

    override fun sendRetryTags() = sendClick("reessayer")

    override fun sendTagOnCancelOrderClick() = sendClick("annuler-ma-commande")

    override fun sendTagOnCancelOrderFromModalClick() = sendClick("modale-annuler-ma-commande")

    override fun sendTagOnChangeSlotClick() = sendClick("modifier-mon-creneau")

    override fun sendTagOnOrderDetailClick() = sendClick("details-commande")

    override fun sendTagOnMakeReOrderClick() = sendClick("commander-a-nouveau")

    override fun sendTagOnChangeSlotFromModalClick() = sendClick("modale-modifier-mon-creneau")

    private fun sendScreen(screenName: String) {
        mAnalyticManager.sendScreenView(screenClass = SCREEN_CLASS, screenName = screenName)
    }

    /**
     * The label defaults to empty, so every click sent without one carries an empty label.
     */
    private fun sendClick(action: String, label: String = "") {
        mAnalyticManager.sendInteraction(
            screenClass = SCREEN_CLASS,
            screenName = SCREEN_NAME,
            eventCategory = SCREEN_CLASS,
            eventAction = action,
            eventLabel = label
        )
    }

    private companion object {
        const val SCREEN_CLASS = "mon-compte"
        const val SCREEN_NAME = "mes-commandes"
    }
}
