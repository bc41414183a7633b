/*
 * Gathers the string values tracked across basket, delivery slot, payment, confirmation and
 * related checkout steps, all as compile-time constants that callers read directly from the class.
 * Most values are lowercase hyphenated labels, while some are snake_case or camelCase keys, and
 * the exact spelling and case matter wherever a value is compared as a string. Several constants
 * share a value with another one here or in PaymentEvents, so those pairs are interchangeable at
 * runtime. The order of declarations has no effect, because constant strings need no
 * initialization step and INSTANCE is set only in the static block.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CheckoutEvents {
   /**
    * Declared ahead of INSTANCE; as constant strings they are usable without the class being
    * initialized, so this placement changes nothing.
    */
   @NotNull
   public static final String loyalty = "loyalty";
   @NotNull
   public static final String loyaltyStatus = "loyalty-statut";
   @NotNull
   public static final String yes = "oui";
   @NotNull
   public static final String cancel = "annuler";
   /**
    * The only instance, created by the static block; the private constructor keeps any other code
    * from making more.
    */
   @NotNull
   public static final app.tracking.CheckoutEvents INSTANCE;
   @NotNull
   public static final String checkoutProgress = "checkout-progress";
   @NotNull
   public static final String checkoutBasketValidate = "checkout-basket-valider";
   @NotNull
   public static final String slotValidationErrors = "erreurs-validation-slot";
   /**
    * Uses snake_case, unlike the hyphenated labels around it, so it must be matched in exactly
    * this form.
    */
   @NotNull
   public static final String checkoutStep = "checkout_step";
   /**
    * Same value as PaymentEvents.checkout; the same holds for payment, payOnline, summary and
    * payInStore against their PaymentEvents namesakes.
    */
   @NotNull
   public static final String checkout = "checkout";
   @NotNull
   public static final String validateDelivery = "valider-livraison";
   @NotNull
   public static final String substitution = "substitution";
   @NotNull
   public static final String findSlotClick = "clic-trouver-un-creneau";
   /**
    * Shares its string with displayAlt further down, so the two constants yield the same value.
    */
   @NotNull
   public static final String display = "affichage";
   @NotNull
   public static final String substituteMissingProducts = "substit-produits-manquants";
   @NotNull
   public static final String omr = "omr";
   @NotNull
   public static final String orderError = "commande-erreur";
   @NotNull
   public static final String deliveryUnavailable = "livraison-indisponible";
   @NotNull
   public static final String viewReviews = "voir-les-avis";
   @NotNull
   public static final String deliveryChoice = "choix-livraison";
   @NotNull
   public static final String orderConfirmation = "order-confirmation";
   @NotNull
   public static final String deliveryFiveInsteadOfEight = "livraison-a-5-au-lieu-de-8";
   @NotNull
   public static final String rateExperience = "evaluer-mon-experience";
   @NotNull
   public static final String addAddress = "ajouter-adresse";
   @NotNull
   public static final String addPromoCode = "ajouter-code-promo";
   @NotNull
   public static final String webRedirection = "redirection-web";
   @NotNull
   public static final String editAddress = "modifier-adresse";
   @NotNull
   public static final String addToCalendar = "ajouter-agenda";
   @NotNull
   public static final String payment = "paiement";
   @NotNull
   public static final String payInStore = "paiement-sur-place";
   @NotNull
   public static final String loyaltyFail = "loyalty-fail";
   /**
    * This option and onlineOrInStorePaymentOption are distinct strings, the second extending the
    * first, so they do not collide.
    */
   @NotNull
   public static final String onlinePaymentOption = "option-paiement-en-ligne";
   @NotNull
   public static final String orderConfirmationError = "order-confirmation-erreur";
   @NotNull
   public static final String onlineOrInStorePaymentOption = "option-paiement-en-ligne-ou-sur-place";
   @NotNull
   public static final String checkoutOrderValidate = "checkout-commande-valider";
   @NotNull
   public static final String payOnline = "payer-en-ligne";
   @NotNull
   public static final String useThisAmount = "utiliser-ce-montant";
   @NotNull
   public static final String useFullAmount = "utiliser-tout-le-montant";
   @NotNull
   public static final String useMyBalance = "utiliser-ma-cagnotte";
   /**
    * Same string as basket further down; both constants send an identical value.
    */
   @NotNull
   public static final String basketTab = "basket";
   @NotNull
   public static final String summary = "recapitulatif";
   @NotNull
   public static final String currentProducts = "produits-du-moment";
   @NotNull
   public static final String play = "jouer";
   @NotNull
   public static final String luckyCart = "luckycart";
   @NotNull
   public static final String slotDisplay = "affichage-creneau";
   @NotNull
   public static final String timeslotReservedSuccess = "timeslot-reserved-slot-succes";
   @NotNull
   public static final String paymentModeChoice = "choix-mode-de-paiement";
   @NotNull
   public static final String paymentValidation = "validation-paiement";
   @NotNull
   public static final String giftCardPurchase = "achat-carte-cadeau";
   @NotNull
   public static final String freeSlotChosen = "slot-choisi-gratuit";
   @NotNull
   public static final String validateCard = "valider-ma-carte";
   @NotNull
   public static final String paidSlotChosen = "slot-choisi-payant";
   /**
    * The first of a group sharing the secure-ecommerce prefix; secureEcommerce further down holds
    * the bare prefix itself.
    */
   @NotNull
   public static final String secureEcommerceAuth = "secure-ecommerce-authent";
   @NotNull
   public static final String secureEcommerceMedia = "secure-ecommerce-medias";
   @NotNull
   public static final String secureEcommerceReset = "secure-ecommerce-reinit";
   @NotNull
   public static final String foreignNumber = "numero-etranger";
   @NotNull
   public static final String pickupPointLocator = "point-retrait-locator";
   @NotNull
   public static final String toasterDisplay = "toaster-affichage";
   /**
    * Same string as basketTypeEnv, so the two are interchangeable.
    */
   @NotNull
   public static final String basketType = "panier_type";
   @NotNull
   public static final String warrantyExtensionPopin = "popin-extension-garantie";
   @NotNull
   public static final String promoCodeOk = "code-promo-ok";
   @NotNull
   public static final String shiftPickupSlot = "decaler-mon-creneau-de-retrait";
   @NotNull
   public static final String complement = "complement";
   @NotNull
   public static final String engineStrategy = "strategie_moteur";
   @NotNull
   public static final String needHelp = "besoin-aide";
   @NotNull
   public static final String locateMe = "me-localiser";
   @NotNull
   public static final String secureEcommerce = "secure-ecommerce";
   @NotNull
   public static final String onlinePayment = "paiement-en-ligne";
   @NotNull
   public static final String mealVoucherPayment = "paiement-ticket-restau";
   @NotNull
   public static final String slotChoice = "choix-slot";
   /**
    * These two keys use an env_ prefix with camelCase, a form distinct from the hyphenated labels.
    */
   @NotNull
   public static final String envBasketBusiness = "env_basketBusiness";
   @NotNull
   public static final String envBasketSize = "env_basketSize";
   @NotNull
   public static final String voucherFail = "voucher-fail";
   @NotNull
   public static final String chooseBasket = "choisir-un-panier";
   /**
    * Paired with ageInfoValidation and ageInfoError further down; the three differ only in their
    * last segment.
    */
   @NotNull
   public static final String ageInfoDisplay = "information-18ans-affichage";
   @NotNull
   public static final String productListSize = "list_size_product";
   @NotNull
   public static final String choosePoint = "choisir-un-point";
   /**
    * Paired with doNotAllow; the two values differ only by the do-not- prefix.
    */
   @NotNull
   public static final String allow = "allow";
   @NotNull
   public static final String doNotAllow = "do-not-allow";
   @NotNull
   public static final String basket = "basket";
   /**
    * slotsAll and the numbered keys that follow are fixed literals, not built from an index, so
    * covering a further day needs its own new constant after slotsDay5.
    */
   @NotNull
   public static final String slotsAll = "slotsAll";
   /**
    * The numbered suffix runs from j0 to j5, giving six per-day keys in total.
    */
   @NotNull
   public static final String slotsDay0 = "slots_j0";
   @NotNull
   public static final String slotsDay1 = "slots_j1";
   @NotNull
   public static final String slotsDay2 = "slots_j2";
   @NotNull
   public static final String slotsDay3 = "slots_j3";
   @NotNull
   public static final String slotsDay4 = "slots_j4";
   @NotNull
   public static final String slotsDay5 = "slots_j5";
   @NotNull
   public static final String slotsOmr = "slots_omr";
   @NotNull
   public static final String ageInfoValidation = "information-18ans-validation";
   @NotNull
   public static final String ageInfoError = "information-18ans-erreur";
   @NotNull
   public static final String validateBasket = "valider-panier";
   /**
    * One of a family of list_size_product keys; the Dispo, Indispo, IndispoA and IndispoS variants
    * are separate literals that must each be kept in step by hand.
    */
   @NotNull
   public static final String productListSizeAvailable = "list_size_productDispo";
   /**
    * Mirrors slotValidationErrors above, differing only in the final segment.
    */
   @NotNull
   public static final String basketValidationErrors = "erreurs-validation-basket";
   @NotNull
   public static final String startShopping = "commencer-courses";
   @NotNull
   public static final String delivery = "livraison";
   @NotNull
   public static final String crossSellCart = "crossell-cart";
   @NotNull
   public static final String discountCodeFailure = "failure-case-discount-code";
   @NotNull
   public static final String productListSizeUnavailable = "list_size_productIndispo";
   @NotNull
   public static final String viewUnavailableProducts = "voir-produits-indisponibles";
   /**
    * Despite the similar name, this value differs from emptyBasketState, so the two are not
    * interchangeable.
    */
   @NotNull
   public static final String emptyBasket = "vider-panier";
   @NotNull
   public static final String basketTypeEnv = "panier_type";
   @NotNull
   public static final String emptyBasketState = "basket-vide";
   @NotNull
   public static final String multiBaskets = "multi-baskets";
   @NotNull
   public static final String mixedBlock = "bloc-panachage";
   /**
    * Mixed case with an upper-case ID; any case-sensitive match has to use exactly this spelling.
    */
   @NotNull
   public static final String cartId = "cart_ID";
   @NotNull
   public static final String viewMoreReviews = "voir-plus-d-avis";
   @NotNull
   public static final String productListName = "list_name_product";
   @NotNull
   public static final String cartStoreService = "cart_storeService";
   @NotNull
   public static final String productListSizeUnavailableA = "list_size_productIndispoA";
   @NotNull
   public static final String productListSizeUnavailableS = "list_size_productIndispoS";
   /**
    * Placed among the strings with no effect on them; it is the stability value for Jetpack
    * Compose, set to 0.
    */
   public static final int $stable = 0;
   @NotNull
   public static final String confirmation = "confirmation";
   @NotNull
   public static final String leaveSite = "sortie-site";
   /**
    * Duplicates the value of display, so either constant gives the same string.
    */
   @NotNull
   public static final String displayAlt = "affichage";

   /**
    * Private, so the static block is the only place an instance is made.
    */
   private CheckoutEvents() {
   }

   static {
      // Runs once when the class is initialized, which happens on first use of INSTANCE rather
      // than on reads of the constant strings.
      app.tracking.CheckoutEvents instance = new app.tracking.CheckoutEvents();
      INSTANCE = instance;
   }
}
