/*
 * Gathers the fixed strings that checkout tracking uses as screen names, screen parameter keys,
 * event names, categories, actions and values, grouped by editor folds. Apart from one helper,
 * every member is a const val, so its text is inlined into each caller at compile time and callers
 * in other modules keep the old text until they are rebuilt. The only code that builds a value at
 * runtime is the String extension, which puts a fixed prefix in front of an event value. Nothing
 * here holds state or needs calls in a set order.
 */
package com.cysanex.fid.android.shared.constant

/**
 * As an object it has a single instance and no constructor; constants are reached as
 * CheckoutAnalytics.NAME, while the extension function needs the object in scope, either by
 * importing that member or inside with(CheckoutAnalytics).
 */
object CheckoutAnalytics {


    //<editor-fold desc="Commons defines">

    /** common screen class and values */
    const val SCREEN_CLASS_VALUE = "checkout"

    /**
     * Prefixes your event value string with the basket transaction marker.
     * @receiver event value without the basket transaction marker
     * @return event value with the basket transaction marker
     */
    fun String.eventValueBasketTransaction(): String {
        // A plain string template with no check on the receiver: "valider" becomes
        // "transaction_panier_valider", an empty receiver yields the bare prefix ending in an
        // underscore, and a value that already has the prefix gets it a second time, so pass the
        // unprefixed value exactly once.
        return "transaction_panier_$this"
    }

    //</editor-fold>


    //<editor-fold desc="Screen Name defines">

    /** screenName, commun */
    const val SCREEN_NAME_VALUE_BASKET = "basket"
    /**
     * Screen names are hyphenated lower-case words, unlike the underscore and camelCase style of
     * the parameter keys below, and each one matches only by its exact text.
     */
    const val SCREEN_NAME_VALUE_BASKETS_MULTI = "multi-baskets"
    const val SCREEN_NAME_VALUE_BASKET_EMPTY = "basket-vide"
    const val SCREEN_NAME_VALUE_DELIVERY_CHOICE = "choix-livraison"
    const val SCREEN_NAME_VALUE_BASKET_VALIDATE = "valider-panier"
    const val SCREEN_NAME_VALUE_LOCATE_ME = "me-localiser"
    const val SCREEN_NAME_VALUE_BASKET_CLEAR = "vider-panier"
    const val SCREEN_NAME_VALUE_SLOT_CHOICE = "choix-slot"
    const val SCREEN_NAME_VALUE_SEE_ALL_RECOMMENDED_PRODUCTS = "voir-tout"
    const val SCREEN_NAME_VALUE_SUMMARY = "recapitulatif"


    const val SCREEN_NAME_VALUE_PAYMENT = "paiement"

    /** screenName, spécifiques checkout online */
    const val SCREEN_NAME_VALUE_SECURE_ECOMMERCE = "secure-ecommerce"
    /**
     * This and the next three values extend the "secure-ecommerce" stem from the line above with a
     * hyphenated suffix, so five screen names in all begin with that stem.
     */
    const val SCREEN_NAME_VALUE_SECURE_ECOMMERCE_AUTH = "secure-ecommerce-authent"
    const val SCREEN_NAME_VALUE_SECURE_ECOMMERCE_MEDIA_ERROR = "secure-ecommerce-medias-erreur"
    const val SCREEN_NAME_VALUE_SECURE_ECOMMERCE_MEDIA = "secure-ecommerce-medias"
    const val SCREEN_NAME_VALUE_SECURE_ECOMMERCE_REINIT = "secure-ecommerce-reinit"
    const val SCREEN_NAME_VALUE_ORDER_CONFIRMATION = "order-confirmation"
    /**
     * Error variants here and in the media name above are built by adding "-erreur" to the base
     * screen name.
     */
    const val SCREEN_NAME_VALUE_ORDER_CONFIRMATION_ERROR = "order-confirmation-erreur"
    const val SCREEN_NAME_VALUE_PAY_ONLINE = "payer-en-ligne"

    //</editor-fold>


    //<editor-fold desc="Screen Param define">
    /** screenParam, commun */

    /** checkout step */
    const val SCREEN_PARAM_KEY_CHECKOUT_STEP = "checkout_step"

    /** -- Basket type, strategie_moteur, cart_ID et cart_storeService */
    //basket type
    const val SCREEN_PARAM_KEY_BASKET_TYPE = "panier_type"

    // Cart ID
    const val SCREEN_PARAM_KEY_CART_ID = "cart_ID"

    // Cart Store service
    const val SCREEN_PARAM_KEY_CART_STORE_SERVICE = "cart_storeService"


    // basket size
    const val SCREEN_PARAM_KEY_BASKET_SIZE = "env_basketSize"
    // basket business
    const val SCREEN_PARAM_KEY_BASKET_BUSINESS = "env_basketBusiness"

    /**
     * Six keys that differ only by the index 0 to 5 after "slots_j"; the key for all slots is
     * "slotsAll" with no underscore, so code that builds these keys from the shared stem cannot
     * produce it and must use the constant.
     */
    const val SCREEN_PARAM_KEY_SLOTS_J0 = "slots_j0"
    const val SCREEN_PARAM_KEY_SLOTS_J1 = "slots_j1"
    const val SCREEN_PARAM_KEY_SLOTS_J2 = "slots_j2"
    const val SCREEN_PARAM_KEY_SLOTS_J3 = "slots_j3"
    const val SCREEN_PARAM_KEY_SLOTS_J4 = "slots_j4"
    const val SCREEN_PARAM_KEY_SLOTS_J5 = "slots_j5"
    const val SCREEN_PARAM_KEY_SLOTS_ALL = "slotsAll"
    /**
     * Shares the "slots_" stem with the indexed keys and ends in the same text as EVENT_VALUE_OMR.
     */
    const val SCREEN_PARAM_KEY_TODAY_SLOT_OMR = "slots_omr"

    /**
     * Each key in this group starts with "list_"; the event value EVENT_VALUE_PRODUCT_LIST_SIZE
     * holds "list_size_product", which is the exact start of the three size keys that follow.
     */
    const val SCREEN_PARAM_KEY_LIST_NAME_PRODUCT = "list_name_product"
    const val SCREEN_PARAM_KEY_LIST_SIZE_AVAILABLE = "list_size_productDispo"
    const val SCREEN_PARAM_KEY_LIST_SIZE_UNAVAILABLE = "list_size_productIndispo"
    /**
     * Variants of the key above that differ only by a final capital A or S.
     */
    const val SCREEN_PARAM_KEY_LIST_SIZE_UNAVAILABLE_A = "list_size_productIndispoA"
    const val SCREEN_PARAM_KEY_LIST_SIZE_UNAVAILABLE_S = "list_size_productIndispoS"

    //</editor-fold>


    //<editor-fold desc="Event Value define">

    /** checkout step values */
    const val EVENT_VALUE_CHOOSE_BASKET = "choisir-un-panier"
    const val EVENT_VALUE_BASKET_VALIDATION_ERROR = "erreurs-validation-basket"
    const val EVENT_VALUE_BASKET_ADDITIONAL_ORDER = "complement"

    const val EVENT_VALUE_UNAVAILABLE_DELIVERY = "livraison-indisponible"

    //  Loyalty flow
    const val EVENT_VALUE_LOYALTY = "loyalty"
    /**
     * Loyalty values reuse the "loyalty" stem: this one adds "-fail", and
     * EVENT_VALUE_LOYALTY_STATUS further down adds "-statut".
     */
    const val EVENT_VALUE_LOYALTY_FAILED = "loyalty-fail"

    /** Event value */
    const val EVENT_VALUE_USE_MY_KITTY = "utiliser-ma-cagnotte"
    const val EVENT_VALUE_CROSSELL_CART = "crossell-cart"
    /**
     * Though named as an event value, this string uses underscores like the parameter keys, and it
     * is the strategie_moteur named in the screen-param comment.
     */
    const val EVENT_VALUE_BASKET_STRATEGY = "strategie_moteur"
    const val EVENT_VALUE_PRODUCT_LIST_SIZE = "list_size_product"

    /** Event value, commun */
    const val EVENT_VALUE_START_SHOPPING = "commencer-courses"

    const val EVENT_VALUE_DELIVERY = "livraison"

    /** Event value, commun */
    const val EVENT_VALUE_WITHDRAWAL_LOCATOR = "point-retrait-locator"

    const val EVENT_VALUE_ORDER_ERROR = "commande-erreur"

    /** Event value, commun */
    const val EVENT_VALUE_PROMO_CODE_OK = "code-promo-ok"

    const val EVENT_VALUE_ALLOW = "allow"
    const val EVENT_VALUE_REFUSE = "do-not-allow"
    const val EVENT_VALUE_VOUCHER_FAIL = "voucher-fail"
    /**
     * Same text as SCREEN_NAME_VALUE_BASKET; the two are separate constants, so editing one leaves
     * the other as "basket".
     */
    const val EVENT_VALUE_BASKET = "basket"
    const val EVENT_VALUE_MIXING_BLOCK = "bloc-panachage"
    const val EVENT_VALUE_EXIT_WEBSITE = "sortie-site"
    const val EVENT_VALUE_EXIT_CANCEL = "annuler"
    const val EVENT_VALUE_EXIT_YES = "oui"
    const val EVENT_VALUE_REDIRECT_TO_WEBPAGE = "redirection-web"
    const val EVENT_VALUE_R2H = "r2h"
    const val EVENT_VALUE_CHOOSE_POINT = "choisir-un-point"
    const val EVENT_VALUE_MISSING_SUBSTITUTE_PRODUCT = "substit-produits-manquants"
    const val EVENT_VALUE_CHECK_UNAVAILABLE_PRODUCTS = "voir-produits-indisponibles"
    const val EVENT_VALUE_MOVE_SLOT = "decaler-mon-creneau-de-retrait"
    const val EVENT_VALUE_SEE_MORE_REVIEWS = "voir-plus-d-avis"
    const val EVENT_VALUE_SEE_REVIEWS = "voir-les-avis"
    const val EVENT_VALUE_PRODUCTS_OF_MOMENT = "produits-du-moment"
    const val EVENT_VALUE_NEED_HELP = "besoin-aide"
    const val EVENT_VALUE_CONFIRMATION = "confirmation"

    /** Event value, commun */
    const val EVENT_VALUE_PAYMENT_CONFIRMATION = "validation-paiement"

    const val EVENT_VALUE_FOREIGN_PHONE_NUMBER = "numero-etranger"
    const val EVENT_VALUE_WARRANTY_EXTENTION_POPIN = "popin-extension-garantie"
    const val EVENT_VALUE_ORDER_NUMBER = "nombre-commandes"
    const val EVENT_VALUE_LOYALTY_STATUS = "loyalty-statut"
    const val EVENT_VALUE_POPIN = "popin"
    const val EVENT_VALUE_SLOT_DISPLAY = "affichage-creneau"
    const val EVENT_VALUE_BASKET_VALIDATION_DELIVERY = "valider-livraison"
    const val EVENT_VALUE_SLOT_VALIDATION_ERROR = "erreurs-validation-slot"
    const val EVENT_VALUE_CHECKOUT_SUBSTITUTION = "substitution"
    const val EVENT_VALUE_CHECKOUT_ORDER_VALIDATE = "checkout-commande-valider"
    const val EVENT_VALUE_ADD_TO_CALENDAR = "ajouter-agenda"

    /** Checkout step values */
    const val EVENT_VALUE_CHECKOUT_PROGRESS = "checkout-progress"
    /**
     * Both progress values begin with "checkout-", like EVENT_VALUE_CHECKOUT_ORDER_VALIDATE above,
     * which also ends in "-valider".
     */
    const val EVENT_VALUE_CHECKOUT_PROGRESS_VALIDATE = "checkout-basket-valider"

    /** Mode paiement en ligne */
    const val EVENT_VALUE_PAYMENT_MODE_CHOICE = "choix-mode-de-paiement"
    /**
     * Online and on-site values share the "paiement-" stem and differ only in their last words.
     */
    const val EVENT_VALUE_PAYMENT_ONLINE = "paiement-en-ligne"
    const val EVENT_VALUE_PAYMENT_ON_SITE = "paiement-sur-place"

    /** Option mode paiement (paiement sur place ou paiement en ligne) */
    const val EVENT_VALUE_PAYMENT_OPTION_ONLINE_OR_ON_SITE = "option-paiement-en-ligne-ou-sur-place"
    /** Option mode paiement */
    const val EVENT_VALUE_PAYMENT_OPTION_ONLINE = "option-paiement-en-ligne"

    /** Event value, commun */
    const val EVENT_VALUE_CHARITY_ACTION = "clic-faire-don"
    /**
     * Paired with EVENT_VALUE_CHARITY_ACTION; despite the ACTION and CATEGORY names, both sit
     * among the event values.
     */
    const val EVENT_VALUE_CHARITY_CATEGORY = "un-rien-cest-tout"

    /** post payment analytics */
    const val EVENT_VALUE_PAYMENT_USE_ALL_AMOUNT = "utiliser-tout-le-montant"
    /**
     * The two amount values share "utiliser-" and "-montant" and differ only by "tout-le" against
     * "ce".
     */
    const val EVENT_VALUE_PAYMENT_USE_AN_AMOUNT = "utiliser-ce-montant"

    /** analytics lié a une commande */
    const val EVENT_VALUE_PAYMENT_TICKET_RESTAURANT = "paiement-ticket-restau"
    const val EVENT_VALUE_PURCHASE_GIFT_CARD = "achat-carte-cadeau"

    const val EVENT_VALUE_OMR = "omr"
    const val EVENT_VALUE_PAID_DELIVERY = "livraison-a-5-au-lieu-de-8"

    /** event spécifique checkout OnLine */
    const val EVENT_VALUE_PAYMENT_VALIDATE_CARD = "valider-ma-carte"

    //</editor-fold>

    //<editor-fold desc="Abandon Panier">

    const val EVENT_NAME_RETURNABLE_BAGS = "checkout_choixsacs"
    /**
     * Same text as SCREEN_PARAM_KEY_BASKET_TYPE; kept as a separate constant, so editing one does
     * not change the other.
     */
    const val EVENT_KEY_BASKET_TYPE = "panier_type"

    const val EVENT_CATEGORY_UNAVAILABLE_PRODUCTS_POPUP = "produits-desormais-indispos"
    const val EVENT_CATEGORY_CHECKOUT_SUBSTITUTION = "checkout-substitution"
    /**
     * The popup category pairs with three actions: this display action, the confirm action and the
     * cancel action below it.
     */
    const val EVENT_ACTION_UNAVAILABLE_PRODUCTS_POPUP = "affichage-modale"
    const val EVENT_ACTION_UNAVAILABLE_PRODUCTS_POPUP_CONFIRM = "revenir-au-panier"
    const val EVENT_ACTION_UNAVAILABLE_PRODUCTS_POPUP_CANCEL = "ignorer"
    /**
     * Paired with EVENT_CATEGORY_CHECKOUT_SUBSTITUTION; EVENT_VALUE_CHECKOUT_SUBSTITUTION is a
     * different constant holding just "substitution".
     */
    const val EVENT_ACTION_CHECKOUT_SUBSTITUTION = "produit-supprimer"

    // Choix sacs
    const val EVENT_ACTION_CHECKOUT_RETURNABLE_BAGS = "choix-sacs"
    /**
     * One value per bag option; each of the three contains the word "sacs".
     */
    const val EVENT_VALUE_SINGLE_USE_RETURNABLE_BAG = "sacs-kraft"
    const val EVENT_VALUE_RETURNABLE_BAGS = "sacs-consignes"
    const val EVENT_VALUE_WITHOUT_RETURNABLE_BAG = "sans-sacs"

    //</editor-fold>

    //<editor-fold desc="adult checking">

    const val EVENT_VALUE_ADULT_CHECKING_DISPLAY = "information-18ans-affichage"
    /**
     * The three adult-check values share one stem and end in affichage, erreur or validation.
     */
    const val EVENT_VALUE_ADULT_CHECKING_KO = "information-18ans-erreur"
    const val EVENT_VALUE_ADULT_CHECKING_OK = "information-18ans-validation"

    //</editor-fold>

    //<editor HelpCallout
    const val SCREEN_CLASS_BASKET_RECOMMENDED_PRODUCTS_VALUE = "rien-oublie"
    /**
     * Same text as EVENT_VALUE_LUCKY_CART_DISPLAY further down; the two are separate constants
     * with equal values.
     */
    const val EVENT_VALUE_DISPLAY = "affichage"

    //</editor HelpCallout

    // Pre Basket Analytics
    // Slot
    const val EVENT_VALUE_SLOT_FIND = "clic-trouver-un-creneau"
    const val EVENT_VALUE_SLOT_RESERVED_SUCCESS = "timeslot-reserved-slot-succes"
    /**
     * The two slot choice values differ only by the ending, gratuit or payant.
     */
    const val EVENT_VALUE_SLOT_CHOOSED_FREE = "slot-choisi-gratuit"
    const val EVENT_VALUE_SLOT_CHOOSED_TO_PAY = "slot-choisi-payant"
    // LuckyCart events
    const val EVENT_VALUE_LUCKY_CART = "luckycart"
    const val EVENT_VALUE_LUCKY_CART_DISPLAY = "affichage"
    const val EVENT_VALUE_LUCKY_CART_PLAY = "jouer"

    // Pre Post Shared Analytics
    const val EVENT_VALUE_PROMO_CODE_ADD = "ajouter-code-promo"
    /**
     * This failure value is in English while the add value above is in French, so the two do not
     * share a stem; EVENT_VALUE_PROMO_CODE_OK, declared earlier, is the success value.
     */
    const val EVENT_VALUE_PROMO_CODE_KO = "failure-case-discount-code"
    /**
     * Add and update values share the "-adresse" ending and differ by their first word.
     */
    const val EVENT_VALUE_ADDRESS_ADD = "ajouter-adresse"
    const val EVENT_VALUE_ADDRESS_UPDATE = "modifier-adresse"

    // Toaster
    const val EVENT_VALUE_TOASTER_DISPLAY = "toaster-affichage"
}
