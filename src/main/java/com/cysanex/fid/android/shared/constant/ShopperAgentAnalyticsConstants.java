/*
 * Holds the string literals that the shopper agent feature sends to analytics: event names, event
 * actions and values, one event parameter key, a screen class and screen names. Each member is a
 * public static final String set to a literal, so Java copies the value into every class that uses
 * it, and a changed value only reaches those classes once they are recompiled. The constructor is
 * private, so INSTANCE is the only object of this class. No member depends on another, and callers
 * use the constants directly.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ShopperAgentAnalyticsConstants {

    public static final int $stable = 0;

    /**
     * Action strings are lowercase words joined by hyphens. Each of the four has an EVENT_NAME_
     * twin that adds the agentshopper_ prefix and drops the hyphens: revenir-nuage here becomes
     * agentshopper_revenirnuage in EVENT_NAME_BACK_BASKET. The two strings are typed separately,
     * so editing one does not change the other.
     */
    @NotNull
    public static final String EVENT_ACTION_BACK_BASKET = "revenir-nuage";

    @NotNull
    public static final String EVENT_ACTION_FILTER_CLICK = "filtre";

    @NotNull
    public static final String EVENT_ACTION_FILTER_DISPLAY = "filtre-affichage";

    @NotNull
    public static final String EVENT_ACTION_RELOAD = "actualiser-page";

    /**
     * This is a parameter key, not an event name. It uses snake_case like the event names but has
     * no agentshopper_ prefix.
     */
    @NotNull
    public static final String EVENT_KEY_ERROR_TYPE = "error_type";

    /**
     * The error event names run their words together after the prefix, as in
     * produitselectionerreur. Each has an EVENT_VALUE_ partner further down, such as
     * EVENT_VALUE_ADD_PRODUCT_ERROR, that writes the words with hyphens.
     */
    @NotNull
    public static final String EVENT_NAME_ADD_PRODUCT_ERROR = "agentshopper_produitselectionerreur";

    @NotNull
    public static final String EVENT_NAME_ADD_RECIPE = "agentshopper_recette_ingredients";

    @NotNull
    public static final String EVENT_NAME_ADD_RECIPE_ERROR = "agentshopper_recetteselectionerreur";

    @NotNull
    public static final String EVENT_NAME_AGENT_SHOPPER_TOUCHPOINT = "agentshopper_touchpoint";

    @NotNull
    public static final String EVENT_NAME_AGENT_SHOPPER_TOUCHPOINT_SCREEN_VIEW = "agentshopper_touchpoint_affichage";

    /**
     * The AIRSHIP_ names follow their own scheme. They start with app_went_ or app_add_, then the
     * hyphenated agent-shopper, and may end with another part, as in
     * app_went_agent-shopper_recette for the recipes entry.
     */
    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT = "app_went_agent-shopper";

    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT_ADD_ALL_CART_KEYWORDS = "app_add_to_cart_agent-shopper";

    /**
     * This constant carries the EVENT_NAME_ prefix, but its name ends in PROPERTY and its value
     * number_products has none of the app_ form of the neighbouring AIRSHIP_ event names.
     */
    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT_ADD_ALL_CART_PROPERTY = "number_products";

    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT_ADD_CART_KEYWORDS = "app_add_to_cart_item_agent-shopper";

    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT_BEFORE_BASKET = "app_went_agent-shopper_pre-panier";

    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT_KEYWORDS = "app_went_agent-shopper_mots-cles";

    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT_RECIPES = "app_went_agent-shopper_recette";

    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT_RECIPES_DETAILS = "app_went_agent-shopper_recettes_fiche";

    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT_RECIPES_DETAILS_ADD = "app_add_recipe_agent-shopper";

    @NotNull
    public static final String EVENT_NAME_AIRSHIP_SHOPPER_AGENT_RECIPES_LIST = "app_went_agent-shopper_recettes";

    @NotNull
    public static final String EVENT_NAME_BACK_BASKET = "agentshopper_revenirnuage";

    @NotNull
    public static final String EVENT_NAME_CGU_VALIDATE = "agentshopper_validercgu";

    @NotNull
    public static final String EVENT_NAME_CHAT_WITH_RECIPES = "agentshopper_recetteaffichage";

    /**
     * This holds the same string as EVENT_NAME_DELETE_SELECTION, so anything that receives the
     * string cannot tell which of the two constants produced it.
     */
    @NotNull
    public static final String EVENT_NAME_CLEAR_SELECTION = "agentshopper_effacerselection";

    @NotNull
    public static final String EVENT_NAME_DELETE_PRODUCT = "agentshopper_supressionproduit";

    @NotNull
    public static final String EVENT_NAME_DELETE_PRODUCT_ERROR = "agentshopper_produitsuppressionerreur";

    @NotNull
    public static final String EVENT_NAME_DELETE_RECIPE = "agentshopper_suppressionrecette";

    @NotNull
    public static final String EVENT_NAME_DELETE_RECIPE_ERROR = "agentshopper_recettesuppressionerreur";

    @NotNull
    public static final String EVENT_NAME_DELETE_SELECTION = "agentshopper_effacerselection";

    /**
     * The _RECIPE variants replace effacerselection with effacermesrecettes. Both families end in
     * annuler for the cancel name and valider for the confirm name.
     */
    @NotNull
    public static final String EVENT_NAME_DELETE_SELECTION_CANCEL = "agentshopper_effacerselectionannuler";

    @NotNull
    public static final String EVENT_NAME_DELETE_SELECTION_CANCEL_RECIPE = "agentshopper_effacermesrecettesannuler";

    @NotNull
    public static final String EVENT_NAME_DELETE_SELECTION_RECIPE = "agentshopper_effacermesrecettes";

    @NotNull
    public static final String EVENT_NAME_DELETE_SELECTION_VALIDATE = "agentshopper_effacerselectionvalider";

    @NotNull
    public static final String EVENT_NAME_DELETE_SELECTION_VALIDATE_RECIPE = "agentshopper_effacermesrecettesvalider";

    @NotNull
    public static final String EVENT_NAME_DISPLAY_RECIPE = "agentshopper_recetteclic";

    @NotNull
    public static final String EVENT_NAME_FILTER_CLICK = "agentshopper_filtre";

    @NotNull
    public static final String EVENT_NAME_FILTER_DISPLAY = "agentshopper_filtreaffichage";

    @NotNull
    public static final String EVENT_NAME_KNOW_MORE = "agentshopper_savoirplus";

    @NotNull
    public static final String EVENT_NAME_LABEL_SELECTION = "agentshopper_selectionlabel";

    @NotNull
    public static final String EVENT_NAME_LABEL_SELECTION_PRODUCT = "agentshopper_selectionproduit";

    @NotNull
    public static final String EVENT_NAME_LABEL_UNSELECT_PRODUCT = "agentshopper_deselectionproduit";

    @NotNull
    public static final String EVENT_NAME_LEAVE = "agentshopper_quitter";

    @NotNull
    public static final String EVENT_NAME_ON_BOARDING_CLOSE = "agentshopper_onboardingclose";

    @NotNull
    public static final String EVENT_NAME_ON_BOARDING_CONDITION = "agentshopper_onboardingcondition";

    @NotNull
    public static final String EVENT_NAME_POP_UP_BASKET_CLOSE = "agentshopper_close";

    @NotNull
    public static final String EVENT_NAME_POP_UP_CLOSED = "agentshopper_annuler";

    @NotNull
    public static final String EVENT_NAME_POP_UP_SEE_BASKET = "agentshopper_voirpanier";

    @NotNull
    public static final String EVENT_NAME_POP_UP_SEE_CONTINUE = "agentshopper_continuer";

    @NotNull
    public static final String EVENT_NAME_RECIPES_DETAILS = "recette_";

    @NotNull
    public static final String EVENT_NAME_RECIPES_DISPLAYED_BEFORE_BASKET = "agentshopper_prepanier_recettes";

    /**
     * Unlike most event names here, hub-recettes has no agentshopper_ prefix and uses a hyphen.
     * The tab bar name two dozen lines below places agentshopper at its end instead.
     */
    @NotNull
    public static final String EVENT_NAME_RECIPES_LIST = "hub-recettes";

    @NotNull
    public static final String EVENT_NAME_RELOAD = "agentshopper_actualiserpage";

    @NotNull
    public static final String EVENT_NAME_SEARCH_RESULT_FAILURE = "agentshopper_requeteerreur";

    @NotNull
    public static final String EVENT_NAME_SEARCH_RESULT_SUCCESS = "agentshopper_requetesucces";

    @NotNull
    public static final String EVENT_NAME_SEE_MORE_PRODUCTS = "agentshopper_voirplusdeproduits";

    @NotNull
    public static final String EVENT_NAME_SELECT_PRODUCT = "agentshopper_choisirproduit";

    @NotNull
    public static final String EVENT_NAME_SHARE_SELECTION = "agentshopper_partagerliste";

    @NotNull
    public static final String EVENT_NAME_SHOW_PRODUCT_VALIDATE = "agentshopper_afficherproduitvalider";

    @NotNull
    public static final String EVENT_NAME_START_SHOPPER_AGENT = "agentshopper_commencer";

    @NotNull
    public static final String EVENT_NAME_TABBAR_HUB_PRODUCT_AGENTSHOPPER = "tabbar_hub_produit_agentshopper";

    @NotNull
    public static final String EVENT_NAME_TEXT_SEARCH = "agentshopper_recherchetextuelle";

    @NotNull
    public static final String EVENT_NAME_UNAVAILABLE_ITEMS = "agentshopper_itemsindisponibles";

    @NotNull
    public static final String EVENT_NAME_VOICE_SEARCH = "agentshopper_recherchevocale";

    /**
     * Event values are lowercase words joined by hyphens. Many repeat an EVENT_NAME_ constant
     * without the agentshopper_ prefix, for example supression-produit for
     * agentshopper_supressionproduit. Not every pair matches letter for letter, and nothing
     * derives one from the other, so keep each string as it stands.
     */
    @NotNull
    public static final String EVENT_VALUE_ADD_PRODUCT_ERROR = "produit-selection-erreur";

    @NotNull
    public static final String EVENT_VALUE_ADD_RECIPE_ERROR = "recipe-selection-erreur";

    /**
     * This is the same string as SCREEN_CLASS_VALUE, but the two are separate literals.
     */
    @NotNull
    public static final String EVENT_VALUE_AGENT_SHOPPER = "agent-shopper";

    @NotNull
    public static final String EVENT_VALUE_AIRSHIP_ADD_VOICE_OR_TEXT = "add_voice_or_text";

    @NotNull
    public static final String EVENT_VALUE_AIRSHIP_SELECTED_KEYWORDS = "selected_mots-cles";

    @NotNull
    public static final String EVENT_VALUE_CGU_VALIDATE = "valider-cgu";

    @NotNull
    public static final String EVENT_VALUE_CHAT_WITH_RECIPES = "recette-affichage";

    @NotNull
    public static final String EVENT_VALUE_DELETE_PRODUCT = "supression-produit";

    @NotNull
    public static final String EVENT_VALUE_DELETE_PRODUCT_ERROR = "produit-suppression-erreur";

    @NotNull
    public static final String EVENT_VALUE_DELETE_RECIPE = "supression-recette";

    @NotNull
    public static final String EVENT_VALUE_DELETE_SELECTION = "effacer-selection";

    @NotNull
    public static final String EVENT_VALUE_DELETE_SELECTION_CANCEL = "effacer-selection-annuler";

    @NotNull
    public static final String EVENT_VALUE_DELETE_SELECTION_CANCEL_RECIPE = "effacer-recettes-annuler";

    @NotNull
    public static final String EVENT_VALUE_DELETE_SELECTION_RECIPE = "effacer-recettes";

    @NotNull
    public static final String EVENT_VALUE_DELETE_SELECTION_VALIDATE = "effacer-selection-valider";

    @NotNull
    public static final String EVENT_VALUE_DELETE_SELECTION_VALIDATE_RECIPE = "effacer-recettes-valider";

    @NotNull
    public static final String EVENT_VALUE_DISPLAY_BASKET = "afficher-panier";

    @NotNull
    public static final String EVENT_VALUE_KNOW_MORE = "savoir-plus";

    @NotNull
    public static final String EVENT_VALUE_LABEL_SELECTION = "selection-label";

    @NotNull
    public static final String EVENT_VALUE_LEAVE = "quitter";

    @NotNull
    public static final String EVENT_VALUE_ON_BOARDING_CLOSE = "onboarding-close";

    @NotNull
    public static final String EVENT_VALUE_ON_BOARDING_CONDITION = "onboarding-condition";

    @NotNull
    public static final String EVENT_VALUE_RECIPES_DETAILS_ADD_ACTION = "ajout-ingredients";

    @NotNull
    public static final String EVENT_VALUE_RECIPES_DISPLAYED_BEFORE_BASKET = "recettes";

    @NotNull
    public static final String EVENT_VALUE_SEARCH_RESULT_FAILURE = "requete-erreur";

    @NotNull
    public static final String EVENT_VALUE_SEARCH_RESULT_SUCCESS = "requete-succes";

    @NotNull
    public static final String EVENT_VALUE_SEE_BASKET = "voir-panier";

    @NotNull
    public static final String EVENT_VALUE_SEE_MORE_PRODUCTS = "voir-plus-de-produits";

    @NotNull
    public static final String EVENT_VALUE_SELECT_PRODUCT = "choisir-produits";

    @NotNull
    public static final String EVENT_VALUE_SHARE_SELECTION = "partager-liste";

    @NotNull
    public static final String EVENT_VALUE_SHOW_PRODUCT_VALIDATE = "afficher-produit-valider";

    /**
     * This value is identical to EVENT_NAME_START_SHOPPER_AGENT. It keeps the prefix and
     * underscore that the other EVENT_VALUE_ strings leave out.
     */
    @NotNull
    public static final String EVENT_VALUE_START_SHOPPER_AGENT = "agentshopper_commencer";

    @NotNull
    public static final String EVENT_VALUE_TEXT_SEARCH = "recherche-textuelle";

    @NotNull
    public static final String EVENT_VALUE_TOUCHPOINT = "touchpoint";

    @NotNull
    public static final String EVENT_VALUE_UNAVAILABLE_ITEMS = "items-indisponibles";

    @NotNull
    public static final String EVENT_VALUE_VOICE_SEARCH = "recherche-vocale";

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "agent-shopper";

    /**
     * Screen names are hyphenated. The before-basket variants add a suffix to pre-panier for the
     * empty and failed-loading states, and pop-up screens start with popin-.
     */
    @NotNull
    public static final String SCREEN_NAME_BEFORE_BASKET = "pre-panier";

    @NotNull
    public static final String SCREEN_NAME_BEFORE_BASKET_EMPTY = "pre-panier-vide";

    @NotNull
    public static final String SCREEN_NAME_BEFORE_BASKET_ERROR = "pre-panier-probleme-chargement";

    @NotNull
    public static final String SCREEN_NAME_BEFORE_BASKET_POP_UP = "popin-tout-ajouter-panier";

    @NotNull
    public static final String SCREEN_NAME_CGU = "cgu";

    /**
     * INSTANCE sits among the constants, but every other field is a compile-time constant string.
     * Its position therefore does not change what any field holds when the class initializes.
     */
    @NotNull
    public static final ShopperAgentAnalyticsConstants INSTANCE = new ShopperAgentAnalyticsConstants();

    @NotNull
    public static final String SCREEN_NAME_DELETE_SELECTION_DIALOG = "popin-effacer-selection-produit";

    @NotNull
    public static final String SCREEN_NAME_EMPTY_LIST = "selection-produit-liste-vide";

    /**
     * The four onboarding steps differ only in the final digit, which counts from 1 to 4.
     */
    @NotNull
    public static final String SCREEN_NAME_ON_BOARDING_STEP_1 = "onboarding-step1";

    @NotNull
    public static final String SCREEN_NAME_ON_BOARDING_STEP_2 = "onboarding-step2";

    @NotNull
    public static final String SCREEN_NAME_ON_BOARDING_STEP_3 = "onboarding-step3";

    @NotNull
    public static final String SCREEN_NAME_ON_BOARDING_STEP_4 = "onboarding-step4";

    @NotNull
    public static final String SCREEN_NAME_POP_UP = "popin-quitter-selection";

    @NotNull
    public static final String SCREEN_NAME_PRODUCT_SELECTION = "selection-produit";

    @NotNull
    public static final String SCREEN_NAME_PRODUCT_SELECTION_LIST = "produit-selectionne-liste";

    @NotNull
    public static final String SCREEN_NAME_PRODUCT_UNSELECT = "deselection-produit";

    @NotNull
    public static final String SCREEN_NAME_SIMILAR_PRODUCTS = "produits-similaires";

    @NotNull
    public static final String SCREEN_NAME_STORE_LIST = "liste-de-course-magasin";

    /**
     * The constructor is private and empty, so no code outside the class can create a second
     * instance.
     */
    private ShopperAgentAnalyticsConstants() {
    }
}
