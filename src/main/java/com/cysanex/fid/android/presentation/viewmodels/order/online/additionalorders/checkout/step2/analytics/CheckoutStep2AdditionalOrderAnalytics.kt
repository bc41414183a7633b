/*
 * Sends analytics tags for the payment step of an additional order through the injected
 * AnalyticGlobalDispatcher. Each public method fires exactly one interaction or screen view built
 * from fixed channel, screen, label and action strings, and none of them needs another to be
 * called first. The only shared state is basketType, which the loyalty-click, validate and
 * card-status tags attach as the panier_type context entry. Payment method choices go through a
 * private mapping to a tag string before being sent.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.analytics

import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.state.LoyaltyState
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class CheckoutStep2AdditionalOrderAnalytics
@Inject
constructor(private val analyticManager: AnalyticGlobalDispatcher) {
  // The when is an expression with no else branch, so adding a PaymentMethodType constant stops
  // compilation until it is mapped here. Two pairs share a tag: CB and _4XCB both give "CB", and
  // CARREFOUR_EPAY and CARREFOUR_CADEAU both give "carte-cadeau", so these pairs can't be told
  // apart in the reports.
  private fun getPaymentMethodeType(type: PaymentMethodType): String {
    return when (type) {
      PaymentMethodType.CB -> "CB"
      PaymentMethodType.PAYPAL -> "paypal"
      PaymentMethodType.CARREFOUR_EPAY -> "carte-cadeau"
      PaymentMethodType._4XCB -> "CB"
      PaymentMethodType.TRD_CONECS -> "trd-conecs"
      PaymentMethodType.CARD_PASS -> "carte-pass"
      PaymentMethodType.CARREFOUR_CADEAU -> "carte-cadeau"
    }
  }

  // Read by tagOnClickAddLoyaltyAmount, tagOnClickValidate and tagUserCardStatus as the
  // panier_type value, using whatever it holds at the moment of each call.
  private var basketType = ""

  fun onLoyaltyCleared() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement",
      eventLabel = "finaliser-votre-commande",
      eventAction = "annuler-cagnotte"
    )
  }

  fun onValidateFullFidModal() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement",
      eventLabel = "checkout",
      eventAction = "popin-conf-cagnotte"
    )
  }

  fun tagLoyaltyUnavailable() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement",
      eventLabel = "ecommerce",
      eventAction = "loyalty-fail"
    )
  }

  fun tagOnClickAddLoyaltyAmount() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement",
      eventLabel = "ecommerce",
      eventAction = "utiliser-ma-cagnotte",
      contextVar = mapOf("panier_type" to basketType)
    )
  }

  fun tagOnClickValidate() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement",
      eventLabel = "ecommerce",
      eventAction = "checkout-progress",
      storeName = "checkout-commande-valider",
      contextVar = mapOf("panier_type" to basketType)
    )
  }

  fun tagOnLoyaltyValidateAmount() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "cagnotte",
      eventLabel = "finaliser-votre-commande",
      eventAction = "utilisation-cagnotte-fidelite"
    )
  }

  // storeName carries the mapped tag rather than the enum name, so PAYPAL is reported as "paypal".
  fun tagPaymentMethodChoice(paymentMethodType: PaymentMethodType) {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement",
      eventLabel = "checkout",
      eventAction = "bloc-paiement",
      storeName = getPaymentMethodeType(paymentMethodType)
    )
  }

  fun tagTicketRestaurantAmountValidation() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement-ticket-restau",
      eventLabel = "checkout",
      eventAction = "utiliser-ce-montant"
    )
  }

  fun tagTicketRestaurantCardValidation() {
    analyticManager.sendInteraction(
      channel = "checkout",
      screenName = "paiement-ticket-restau",
      eventLabel = "checkout",
      eventAction = "valider-ma-carte"
    )
  }

  fun tagTicketRestaurantUseAllAmount() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement-ticket-restau",
      eventLabel = "checkout",
      eventAction = "utiliser-tout-le-montant"
    )
  }

  fun tagUseAllLoyaltyFromLoyalty() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "cagnotte",
      eventLabel = "finaliser-votre-commande",
      eventAction = "payer-tout-avec-ma-cagnotte"
    )
  }

  // The branches are tested in order, so a missing card wins over the balance check: no card with
  // a balance of 0.0 gives "no-carte", a card with 0.0 gives "no-loyalty", and a card with 12.5
  // gives "loyalty". The balance is compared to 0.0 exactly, so only a balance of exactly zero
  // counts as empty.
  fun tagUserCardStatus(loyaltyState: LoyaltyState) {
    val status =
      when {
        !loyaltyState.hasLoyaltyCard -> "no-carte"
        loyaltyState.balance == 0.0 -> "no-loyalty"
        else -> "loyalty"
      }

    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement",
      eventLabel = "ecommerce",
      eventAction = "loyalty-statut",
      storeName = status,
      contextVar = mapOf("panier_type" to basketType)
    )
  }

  // Unlike the other tags that send panier_type, this one sends the fixed value "complement" and
  // does not read basketType.
  fun trackActionStep2() {
    analyticManager.sendInteraction(
      channel = "complement-commande",
      screenName = "paiement-fidelite",
      eventLabel = "ecommerce",
      eventAction = "checkout_progress",
      storeName = "step_2",
      contextVar = mapOf("panier_type" to "complement")
    )
  }

  fun trackLoyaltyScreen() {
    analyticManager.sendScreenView(
      channel = "complement-commande",
      screenName = "cagnotte"
    )
  }

  fun trackScreen() {
    analyticManager.sendScreenView(
      channel = "complement-commande",
      screenName = "paiement-fidelite"
    )
  }

  fun trackTicketRestaurantScreenView() {
    analyticManager.sendScreenView(
      channel = "checkout",
      screenName = "paiement-ticket-restau"
    )
  }
}
