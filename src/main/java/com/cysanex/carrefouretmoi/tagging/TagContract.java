/*
 * Holds the fixed strings that the app's analytics tagging sends: environment labels, app type and
 * work stage codes, event kinds, hierarchical event names and hash-wrapped placeholders. Each
 * nested interface groups constants for one area of the app, and most groups are split in pairs by
 * a Screen or Click suffix that mirrors the two values of EventType. Event names join segments
 * with "::", and the first segment usually repeats a value from EnvTemplate, such as "home",
 * "magasins" or "fidelite". All members are interface fields, so they are implicitly public static
 * final compile-time constants, and the compiler copies them into every caller.
 */
package com.cysanex.carrefouretmoi.tagging;

/**
 * The contract for the tagging
 * Контракт для tagging
 */
public class TagContract {

    /**
     * Has no public modifier, so unlike its sibling groups these section labels can only be used
     * inside this package; most values match the first segment of the event names declared below.
     */
    interface EnvTemplate {
        //environment
        String HOME = "home";
        String MENU = "menu";
        String TAB_BAR = "tabBar";
        String MAGASINS = "magasins";
        String FIDELITE = "fidelite";
        String LIST = "liste";
        String RECETTES = "recettes";
        String MEALPLANNER = "meal-planner";
        String CATALOGUES = "catalogues";
        String COUPONS = "coupons";
        String GMP = "gmp";
        String INFOS = "infos";
        String MENTIONS = "mentions";
        String NOTATION = "notation";
        String CONTACTER = "contacter";
        String TIPS = "tips";
        String PARAMS = "params";
    }

    /**
     * Platform and form-factor codes are held as numeric-looking strings, not ints, so they are
     * compared and sent as text; TABLE_ANDROID is spelled as it stands and callers must use that
     * identifier.
     */
    public interface EnvAppType {
        String SMARTPHONE_IOS = "24";
        String SMARTPHONE_ANDROID = "21";
        String TABLET_IOS = "32";
        String TABLE_ANDROID = "22";
        String WEAR_ANDROID = "23";
        String WEAR_IOS = "33";
    }

    /**
     * Stage codes are short upper-case labels; since each is a compile-time constant, changing one
     * needs every class that reads it to be recompiled, or the old text stays in their bytecode.
     */
    public interface EnvWork {
        String PRODUCTION = "PRD";
        String PRE_PRODUCTION = "PPD";
        String UAT = "UAT";
        String INT = "INT";
    }

    /**
     * The two event kinds; the Screen and Click interfaces below are split to match these, so a
     * name from a Click group is meant to go with CLICK.
     */
    public interface EventType {
        String CLICK = "click";
        String SCREEN = "screen";
    }

    // #HOME LEVEL
    public interface EventNameHomeClick {
        /**
         * Home clicks follow a "home::area::target" shape where a tile is tagged under "brique",
         * while the contact, terms and legal links skip the middle segment and have only two
         * levels.
         */
        String HOME_MY_ACCOUNT_CLICK = "home::brique::mon-compte";
        String HOME_LOYALTY_BALANCE_CLICK = "home::brique::ma-cagnotte";
        String HOME_CATALOG_CLICK = "home::brique::mes-catalogues";
        String HOME_COUPON_CLICK = "home::brique::mes-coupons";
        String HOME_STORE_CLICK = "home::brique::mon-magasin";
        String HOME_WISHLIST_CLICK = "home::brique::ma-liste";
        String HOME_RECIPE_CLICK = "home::brique::recettes";
        String HOME_DRIVE_CLICK  = "home::brique::drive";
        String HOME_AVIS_CLICK = "home::brique::mon-avis-le-rend-gratuit";
        String HOME_CONTACT_CLICK = "home::nous-contacter";
        String HOME_CGU_CLICK = "home::cgu";
        String HOME_LEGAL_CLICK = "home::mentions-legales";
        String HOME_FACEBOOK_CLICK = "home::liens-externes::facebook";
        String HOME_TWITTER_CLICK = "home::partage::twitter";
    }

    public interface EventNameHomeScreen {
        /**
         * One screen name for the home page; it is the only home view tag in this group.
         */
        String HOME = "home::wall";
    }

    // #TAB BAR
    public interface EventNameTabBarClick {
        /**
         * Tab bar taps are recorded under the home section ("home::tabbar::...") rather than under
         * each destination's own section, so a store tap here differs from the magasins click
         * names.
         */
        String HOME_CLICK = "home::tabbar::accueil";
        String CARD_CLICK = "home::tabbar::ma-carte";
        String ACCOUNT_CLICK = "home::tabbar::mon-compte";
        String LIST_CLICK = "home::tabbar::ma-liste";
        String STORE_CLICK = "home::tabbar::trouver-un-magasin";
    }

    public interface EventNameMagasinScreen {
        /**
         * Store screens range from two levels, such as the list and the sheet, to three levels for
         * geolocation and news views.
         */
        String LISTE_MAGASINS = "magasins::liste-magasins";
        String FICHE_MAGASIN = "magasins::fiche-magasin";
        String CARTE = "magasins::carte";
        String MAGASINS_GEOLOC_SEARCH = "magasins::geoloc::search";
        String MAGASINS_GEOLOC = "magasins::geoloc";
        String MAGASINS_LISTE_ACTUS = "magasins::actus::liste-actus";
        String MAGASINS_FICHE_ACTU = "magasins::actus::fiche-actu";
    }

    public interface EventNameMagasinClick {
        // # TROUVER UN MAGASIN
        String CALL_MAGASIN = "magasins::interaction-magasin::call";
        String CONTACT_MAGASIN = "magasins::contacter-magasin";
        String CONTACT_INTERRACTION_MAGASIN = "magasins::interaction-magasin::contacter-magasin";
        String AJOUT_MAGASIN_FAVORIS = "magasins::interaction-magasin::mettre-en-favoris";
        String WIFI_MAGASIN = "magasins::interaction-magasin::wifi";
        String ITINERAIRE_MAGASIN = "magasins::interaction-magasin::itineraire";
        /**
         * Ends with the separator, unlike SERVICES_MAGASIN below, so it acts as a prefix: joining
         * it with a service segment s gives "magasins::services-magasin::" + s, a full name one
         * level deeper.
         */
        String NOM_DU_SERVICE_MAGASIN = "magasins::services-magasin::";
        String SERVICES_MAGASIN = "magasins::services-magasin";
        String ME_GEOLOCALISER_BUTTON = "magasins::me-geolocaliser";
        String FILTRER_FORMAT_BUTTON = "magasins::filtrer-format";
        String GEOLOC_COACHMARK = "magasins::geoloc::coachmark";
        String GEOLOC_FICHE_MAG = "magasins::geoloc::fiche-mag";
    }

    public interface EventNameFideliteScreen {
        /**
         * Loyalty screens cover adding a card, joining the programme through several login or form
         * steps, and viewing the card and balance.
         */
        String SCAN_SAISIE = "fidelite::ajout-carte::scan-saisie";
        String SAISIE_CODE = "fidelite::ajout-carte::saisie-code";
        String RECEVOIR_CODE_PERSO = "fidelite::ajout-carte::recevoir-code-perso";
        String ADHESION_HUB = "fidelite::adhesion::hub";
        String ON_SE_CONNAIT_LOGIN = "fidelite::adhesion::on-se-connait-login";
        String ON_SE_CONNAIT_CODE_PERSO = "fidelite::adhesion::on-se-connait-code-perso";
        String ADHESION_FORMULAIRE = "fidelite::adhesion::formulaire";
        String CONFIRMATION_CREATION = "fidelite::adhesion::conf-creation";
        String MA_CARTE = "fidelite::ma-carte";
        String MA_CAGNOTTE = "fidelite::ma-cagnotte";
    }

    public interface StoreVariable {
        /**
         * Tokens wrapped in hash marks, kept apart from the "::" event names so they cannot be
         * mistaken for a path segment; STORE_NAME is the one wrapped in doubled marks, so a lookup
         * or replacement must use the exact text.
         */
        String STORE_TYPE = "#STORE_TYPE#";
        String STORE_ID = "#STORE_ID#";
        String STORE_NAME = "##STORE_NAME##";
        String STORE_GEOLOC_PRD_EAN = "#STORE_GEOLOC_PRD_EAN#";
        String STORE_GEOLOC_PRD_LABEL = "#STORE_GEOLOC_PRD_LABEL#";
        String STORE_GEOLOC_PRD_BRAND = "#STORE_GEOLOC_PRD_BRAND#";
        String STORE_GEOLOC_PRD_SECTION = "#STORE_GEOLOC_PRD_SECTION#";
        String STORE_GEOLOC_PIN_FLAG = "#STORE_GEOLOC_PIN_FLAG#";
        String STORE_GEOLOC_SEARCH_FLAG = "#STORE_GEOLOC_SEARCH#";
        String STORE_GEOLOC_PRD_PROMO_FLAG = "#STORE_GEOLOC_PRD_PROMO_FLAG#";
        String STORE_NEWS_HEADLINE = "#STORE_NEWS_HEADLINE#";
        String STORE_BANK_FLAG = "#STORE_BANK_FLAG#";
        String STORE_DRIVE_FLAG = "#STORE_DRIVE_FLAG#";
        String STORE_STATION_FLAG = "#STORE_STATION_FLAG#";
        String STORE_ANABEL_ID = "#STORE_ANABEL_ID#";

    }

    public interface EventNameFideliteClick {
        /**
         * Loyalty clicks add a fourth level for form fields and buttons on the join screens, so
         * each name here extends a matching EventNameFideliteScreen path, for example
         * ADHESION_FORMULAIRE plus "::nom".
         */
        String SCAN = "fidelite::ajout-carte::scan";
        String SAISIE_CODE_PLUS_TARD = "fidelite::ajout-carte::saisie-code-plus-tard";
        String RECEVOIR_CODE_OK = "fidelite::ajout-carte::recevoir-code-ok";
        String PLUS_TARD = "fidelite::ajout-carte::plus-tard";
        String JE_LA_VEUX = "fidelite::ajout-carte::je-la-veux";
        String ON_SE_CONNAIT_LOGIN_MDP_VALIDER = "fidelite::adhesion::on-se-connait-login::je-valide";
        String ON_SE_CONNAIT_LOGIN_MDP = "fidelite::adhesion::on-se-connait-login::mdp";
        String ON_SE_CONNAIT_LOGIN_MDP_OUBLIE = "fidelite::adhesion::on-se-connait-login::mdp-oublie";
        String ON_SE_CONNAIT_CODE_PERSO_VALIDER = "fidelite::adhesion::on-se-connait-code-perso::je-valide";
        String ON_SE_CONNAIT_CODE_PERSO_CODE = "fidelite::adhesion::on-se-connait-code-perso::code";
        String ADHESION_FORMULAIRE_VALIDER = "fidelite::adhesion::formulaire::je-valide";
        String ADHESION_FORMULAIRE_NOM = "fidelite::adhesion::formulaire::nom";
        String ADHESION_FORMULAIRE_PRENOM = "fidelite::adhesion::formulaire::prenom";
        String ADHESION_FORMULAIRE_DATE_NAISSANCE = "fidelite::adhesion::formulaire::date-naiss";
        String ADHESION_FORMULAIRE_CIVILITE = "fidelite::adhesion::formulaire::civilite";
        String ADHESION_FORMULAIRE_EMAIL = "fidelite::adhesion::formulaire::email";
        String ADHESION_FORMULAIRE_CODE_POSTAL = "fidelite::adhesion::formulaire::cp";
        String ADHESION_FORMULAIRE_MOT_DE_PASSE = "fidelite::adhesion::formulaire::mot-de-passe";
        String ADHESION_FORMULAIRE_OPTIN_1 = "fidelite::adhesion::formulaire::optin1";
        String ADHESION_FORMULAIRE_OPTIN_2 = "fidelite::adhesion::formulaire::optin2";
        String JE_CHANGE_DE_CARTE = "fidelite::ma-cagnotte::je-change-de-carte";
        /**
         * Although it sits with the click names, this value is a hash-wrapped token in the
         * StoreVariable style, not a "::" event path.
         */
        String USER_CARD_TYPE = "#USER_CARD_TYPE#";



    }

    public interface EventNamePersonalSpaceScreen {
        /**
         * Personal space screens reuse the "fidelite" section, and INFO points to
         * "fidelite::mon-compte" rather than to an "espace-perso" path.
         */
        String LOGIN = "fidelite::espace-perso::login";
        String CREATION_SUCCESS = "fidelite::espace-perso::conf-creation";
        String CREATION_FORM = "fidelite::espace-perso::formulaire";
        String INFO = "fidelite::mon-compte";
    }

    public interface EventNamePersonalSpaceClick {
        /**
         * Form field clicks mirror the loyalty join form but under "espace-perso" and with some
         * segments spelled differently, such as "date-naissance" versus "date-naiss", so the two
         * sets are not interchangeable.
         */
        String AUTHENTICATION = "fidelite::espace-perso::login::je-me-connecte";
        String LOST_CODE = "fidelite::espace-perso::login::mdp-oublie";
        String CREATION_FORM_VALIDATION = "fidelite::espace-perso::formulaire::je-valide";
        String CREATION_FORM_EMAIL = "fidelite::espace-perso::formulaire::email";
        String CREATION_FORM_LAST_NAME = "fidelite::espace-perso::formulaire::nom";
        String CREATION_FORM_FIRST_NAME = "fidelite::espace-perso::formulaire::prenom";
        String CREATION_FORM_BIRTHDAY = "fidelite::espace-perso::formulaire::date-naissance";
        String CREATION_FORM_POSTAL_CODE = "fidelite::espace-perso::formulaire::code-postal";
        String CREATION_FORM_CIVILITY = "fidelite::espace-perso::formulaire::civilite";
        String CREATION_FORM_MOT_DE_PASSE = "fidelite::espace-perso::formulaire::mot-de-passe";
        String CLICK_TAB_MY_ACCOUNT = "fidelite::mon-compte::mon-profil";
        String CLICK_TAB_MY_CARD = "fidelite::mon-compte::ma-carte";


    }

    public interface EventNameMenuClick {
        //MENU
        String MA_LISTE = "menu::ma-liste";
        String MON_MAGASIN = "menu::mon-magasin";
        String MA_CARTE = "menu::ma-carte";
        String MON_COMPTE = "menu::mon-compte";
        String TROUVER_UN_MAGASIN = "menu::trouver-un-magasin";
        String MA_CAGNOTTE = "menu::ma-cagnotte";
        String MES_COUPONS = "menu::mes-coupons";
        String MES_CATALOGUES = "menu::mes-catalogues";
        //OTHERS
        String APPS_DRIVE = "home::apps::drive";
        String APPS_SPECTACLE = "home::apps::spectacles";
        String APPS_OOSHOP = "home::apps::ooshop";
        String APPS_NOLIM_FILM = "home::apps::nolim-film";
        String APPS_NOLIM_BOOK = "home::apps::nolim-book";
        String APPS_BANQUE = "home::apps::banque";
        String APPS_RDC = "home::apps::rueducommerce";
        String APPS_C_ZAM = "home::apps::c-zam";
    }

    public interface EventNameLegalInfosScreen {
        /**
         * The legal notices list is the only screen under the mentions section.
         */
        String LISTE_MENTIONS = "mentions::liste-mentions";
    }

    public interface EventNameRecipeScreen {
        /**
         * Recipe screens have three views: home, filters and the single recipe sheet.
         */
        String RECETTE_HOME = "recettes::home";
        String RECETTE_FILTRE = "recettes::filtres";
        String RECETTE_FICHE_RECETTE = "recettes::fiche-recette";
    }

    public interface EventNameRecipeClick {
        //RECETTES
        String RECETTE_HOME_SLIDER = "recettes::home::slider::";
        String RECETTE_HOME_RECHERCHE = "recettes::home::recherche";
        String RECETTE_FILTRE_FILTRER = "recettes::filtres::filtrer";
        String RECETTE_FICHE_RECETTE_ONGLET_PREPARATION = "recettes::fiche-recette::onglet-preparation";
        String RECETTE_FICHE_RECETTE_ONGLET_INGREDIENTS = "recettes::fiche-recette::onglet-ingredients";
        String RECETTE_FICHE_RECETTE_MODE_CUISINE = "recettes::fiche-recette::mode-cuisine";
        String RECETTE_FICHE_RECETTE_AJOUTER_ALL = "recettes::fiche-recette::ajout-liste-tout";
        String RECETTE_FICHE_RECETTE_AJOUTER = "recettes::fiche-recette::ajout-liste-ingredient";
    }

    public interface EventNameMealPlannerScreen {
        /**
         * Meal planner screens use the hyphenated "meal-planner" section; the settings view is
         * tagged "reglages" even though its constant is named PROFIL.
         */
        String MEALPLANNER_HOME = "meal-planner::home";
        String MEALPLANNER_COACHMARK = "meal-planner::coachmark";
        String MEALPLANNER_HUB = "meal-planner::hub";
        String MEALPLANNER_PLANNING = "meal-planner::planning";
        String MEALPLANNER_EXPORT_WISHLIST = "meal-planner::preparation-liste";
        String MEALPLANNER_EXPORT_WISHLIST_DETAIL = "meal-planner::preparation-liste::fiche-recette";
        String MEALPLANNER_PROFIL = "meal-planner::reglages";
    }

    public interface EventNameMealplannerClick {
        //HUB
        String MEALPLANNER_HUB_RECIPE = "meal-planner::hub::je-recherche-une-recette";
        String MEALPLANNER_HUB_PLANIF = "meal-planner::hub::je-planifie-mes-repas";


        //PLANNING
        String MEALPLANNER_PLANNING_MODIFY_PERSONS = "meal-planner::planning::ajouter-enlever-personne";
        String MEALPLANNER_PLANNING_RELOAD_MEAL = "meal-planner::planning::consultation::reload-journee";
        String MEALPLANNER_PLANNING_RELOAD_RECIPE = "meal-planner::planning::reload-recette";

        //MEALPLANNER_PROFIL
        //CONFIG_DINNER
        String MEALPLANNER_PROFIL_DINNER_CONFIG = "meal-planner::reglages::preferences-repas::composer-menu-du-soir";
        String MEALPLANNER_PROFIL_LUNCH_CONFIG = "meal-planner::reglages::preferences-repas::composer-menu-du-midi";
        String MEALPLANNER_PROFIL_BUDGET = "meal-planner::reglages::preferences-repas::choisir-budget";
        String MEALPLANNER_PROFIL_DIFFICULTY = "meal-planner::reglages::preferences-repas::choisir-difficulte-preparation";
        String MEALPLANNER_PROFIL_PREPARATION_TIME = "meal-planner::reglages::preferences-repas::choisir-temps-preparation";
        String MEALPLANNER_PROFIL_REGIME_SPECIFIQUE = "meal-planner::reglages::composition-foyer::indiquer-regime-specifique-oui-non";
        String MEALPLANNER_PROFIL_REGIME_SPECIFIQUE_CRITERIA = "meal-planner::reglages::composition-foyer::choisir-regime-specifique";
        String MEALPLANNER_PROFIL_MODIFY_NUMBER_OF_PERSONS = "meal-planner::reglages::composition-foyer::ajouter-enlever-membre-foyer";

        //EXPORT WISHLIST LEVEL
        String MEALPLANNER_EXPORT_WISHLIST_ADD = "meal-planner::preparation-liste::ajout-liste-ingredient";
        String MEALPLANNER_EXPORT_WISHLIST_ADD_ALL = "meal-planner::preparation-liste::ajout-liste-tout";
        String MEALPLANNER_EXPORT_WISHLIST_DETAIL_ADD = "meal-planner::preparation-liste::ajout-liste-ingredient";
        String MEALPLANNER_EXPORT_WISHLIST_DETAIL_ADD_ALL = "meal-planner::preparation-liste::ajout-liste-tout";
    }

    public interface EventNameGmpScreen {
        /**
         * Screen names for the gmp flow: card entry, knowing the offer, proposal and confirmation.
         */
        String GMP_ADD_CARD = "gmp::ajout-carte-carrefour";
        String GMP_CONFIRMATION = "gmp::confirmation-optin";
        String GMP_CONNAISSEZ_VOUS = "gmp::connaissez-vous";
        String GMP_PROPOSITON = "gmp::proposition-optin";
        /**
         * Shares its text with GMP_CONFIRMATION, so the toaster and the confirmation screen send
         * the same name and cannot be told apart from it alone.
         */
        String GMP_TOASTER = "gmp::confirmation-optin";
    }

    public interface EventNameGmpClick {
        /**
         * Each gmp click extends one of the screen names above with the action taken, such as
         * having a card or not, taking up the offer or viewing its terms.
         */
        String GMP_CARD = "gmp::ajout-carte-carrefour::j-ai-une-carte";
        String GMP_CONFIRMATION_VOIR_MODALITE = "gmp::confirmation-optin::voir-les-modalite";
        String GMP_CONNAISSEZ_JEN_PROFITE = "gmp::connaissez-vous::j-en-profite";
        String GMP_CONNAISSSEZ_VOIR_MODALITE = "gmp::connaissez-vous::voir-les-modalite";
        String GMP_NO_CARD = "gmp::ajout-carte-carrefour::pas-de-carte";
        String GMP_PROPOSITION_JEN_PROFITE = "gmp::proposition-optin::j-en-profite";
        String GMP_PROPOSITION_VOIR_MODALITE = "gmp::proposition-optin::voir-les-modalite";
    }

    public interface EventNameCatalogScreen {
        /**
         * Uses an underscore in "liste_catalogues" while the other catalogue names use hyphens, so
         * it must be matched exactly as written.
         */
        String LISTE_CATALOGUES = "catalogues::liste_catalogues";

        String LISTE_PROMOS = "catalogues::liste-promos";
        String FICHE_PROMO = "catalogues::fiche-promo";
        String PAGE_CATALOGUE = "catalogues::page-catalogue";

    }
    public interface EventNameCatalogClick {

        /**
         * Adding a promotion to the list is tagged separately from the promotion sheet and from
         * the catalogue page, so the two entry points produce different names.
         */
        String FICHE_AJOUT_LIST_PROMO = "catalogues::fiche-promo::ajout-liste-promo";
        String PAGE_AJOUT_LIST_PROMO_BUTTON = "catalogues::page-catalogue::ajout-liste-promo";
        String JE_CHOISIS_UN_MAGASIN = "catalogues::je-choisi-un-magasin";

    }

    public interface EventNameEcouponsScreen {
        /**
         * Coupon screens: the list, a single coupon and the filter view.
         */
        String LISTE_COUPONS = "coupons::liste-coupons";
        String FICHE_COUPONS = "coupons::fiche-coupon";
        String FILTER_COUPON = "coupons::filtres-coupons";


    }
    public interface EventNameEcouponsClick {

        /**
         * Tab and filter clicks extend the coupon screen paths; FICHE_COUPON has the same text as
         * the coupon sheet screen name, so only the event kind separates that click from the
         * screen view.
         */
        String ONGLET_DISPONIBLES = "coupons::liste-coupons::onglet-disponibles";
        String ONGLETS_SELECTIONNES = "coupons::liste-coupons::onglet-selectionnes";
        String FILTER_COUPON = "coupons::filtres-coupons::filtrer";
        String AJOUT_LISTE_COUPON = "coupons::liste-coupons::ajout-liste-coupon";
        String FICHE_COUPON = "coupons::fiche-coupon";
        String FICHE_AJOUT_LISTE_COUPON = "coupons::fiche-coupon::ajout-liste-coupon";


    }

    public interface ContactType {
        /**
         * Lower-case labels for the ways a contact can be made: call, email and sms.
         */
        String CALL = "call";
        String EMAIL = "email";
        String SMS = "sms";
    }

    public interface EventNameNotationScreen {
        /**
         * The single screen where the user enters a rating.
         */
        String SAISIE_NOTE = "notation::saisie-note";

    }
    public interface EventNameNotationClick {

        /**
         * Sending the rating is tagged directly under the notation section, not under the
         * saisie-note screen path.
         */
        String ENVOYER_NOTE = "notation::envoyer-note";

    }

    public interface EventNameWhishListScreen{
        //LISTE
        String PAGE_LIST = "list::list";
        String LIST_EAN_COUPONS = "liste::-ean-coupons";
    }
    public interface EventNameWhisListClick {
        /**
         * List clicks stay at two or three levels, covering adding needs by search, voice or
         * typing, selecting items, showing or hiding the basket, checkout, clearing the list and
         * removing entries.
         */
        String LIST_BESOINS_VOIR_BARRE_RECHERCHE = "liste::besoins::voir-barre-recherche";
        String LIST_BESOINS_AJOUT_VOCAL = "liste::besoins::ajout-vocal";
        String LIST_BESOINS_AJOUT_SAISIE = "liste::besoins::ajout-saisie";
        String LIST_SELECTIONNER_BESOIN = "liste::selectionner-besoin";
        String LIST_SELECTIONNER_PROMO = "liste::selectionner-promo";
        String LIST_SELECTIONNER_COUPONS = "liste::selectionner_coupons";
        String LIST_SELECTIONNER_DETAIL = "liste::popin-detail";
        String LIST_PANIER_MASQUER = "liste::panier::masquer";
        String LIST_PANIER_AFFICHER = "liste::panier::afficher";
        String LIST_JE_PASSE_EN_CAISSE = "liste::je-passe-en-caisse";
        String LIST_VIDER_LISTE = "liste::vider-liste";
        String LIST_SUPRIMER_COUPON_PROMO = "liste::supprimer-coupon-promo";
        String LIST_SUPPRIMER_ITEM = "liste::supprimer-item";

    }
}
