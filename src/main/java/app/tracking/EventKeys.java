/*
 * Lists the event, screen, slot and header labels used when tracking user interactions, as
 * hyphenated, snake_case or upper-case string constants. Several constants hold identical text
 * under different names, so code that compares received strings cannot tell which constant
 * produced them. Two nested holders, PromoHubKeys and VirtualStoreKeys, group further values in
 * the same way. Each class exposes a single INSTANCE behind a private constructor, and every value
 * is a compile-time constant inlined into its callers.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class EventKeys {

    @NotNull
    public static final EventKeys INSTANCE = new EventKeys();

    @NotNull
    public static final String challengeFid = "challenge-fid";

    /**
     * clickEvent, clickEventTwo and clickEventThree all hold "clic"; they are interchangeable as
     * strings, and editing one leaves the other two unchanged.
     */
    @NotNull
    public static final String clickEvent = "clic";

    /**
     * displayEvent, displayEventTwo and displayEventThree all equal "affichage"; String.equals and
     * switch on strings treat them as one label.
     */
    @NotNull
    public static final String displayEvent = "affichage";

    @NotNull
    public static final String jEnProfite = "j-en-profite";

    /**
     * Same text as homeScreen, so either name produces an identical event string.
     */
    @NotNull
    public static final String homePage = "home";

    @NotNull
    public static final String joursCarburants = "jours-carburants";

    @NotNull
    public static final String choisirMagasin = "choisir-magasin";

    @NotNull
    public static final String cagnotteFidelite = "cagnotte-fidelite";

    @NotNull
    public static final String mesBons = "mes-bons";

    @NotNull
    public static final String monMagasin = "mon-magasin";

    @NotNull
    public static final String mesCodesPromos = "mes-codes-promos";

    @NotNull
    public static final String commandeEnCours = "commande-en-cours";

    @NotNull
    public static final String panierEnCours = "panier-en-cours";

    @NotNull
    public static final String displayEventTwo = "affichage";

    @NotNull
    public static final String voirMonPanier = "voir-mon-panier";

    @NotNull
    public static final String chevron = "chevron";

    @NotNull
    public static final String enCeMoment = "en-ce-moment";

    @NotNull
    public static final String cmsSlideFooter = "cms-slide-footer";

    @NotNull
    public static final String clickEventTwo = "clic";

    @NotNull
    public static final String displayEventThree = "affichage";

    @NotNull
    public static final String quickAccess = "quick-access";

    /**
     * Upper-case value; string comparison is case-sensitive, so this does not equal
     * AnalyticsKeys.lex.
     */
    @NotNull
    public static final String lexUpper = "LEX";

    @NotNull
    public static final String luckycart = "luckycart";

    /**
     * viewPromotionTwo and selectContentTwo repeat viewPromotion and selectContent further down,
     * with identical values.
     */
    @NotNull
    public static final String viewPromotionTwo = "view-promotion";

    @NotNull
    public static final String selectContentTwo = "select-content";

    /**
     * Same text as PromoHubKeys.mesAchatsFrequentsHub; the nested constant is separate, so editing
     * one does not update the other.
     */
    @NotNull
    public static final String mesAchatsFrequents = "mes-achats-frequents";

    @NotNull
    public static final String ajoutProduitListeCourses = "ajout-produit-liste-courses";

    @NotNull
    public static final String homeScreen = "home";

    @NotNull
    public static final String channelSwitch = "channel-switch";

    @NotNull
    public static final String slotsAll = "slotsAll";

    @NotNull
    public static final String onboarding = "onboarding";

    /**
     * The slotsJ values follow "slots_j" plus a digit from 0 to 5, whereas slotsAll has no such
     * prefix, so any key built as "slots_j" plus a number can match only these six.
     */
    @NotNull
    public static final String slotsJ0 = "slots_j0";

    @NotNull
    public static final String drive = "drive";

    @NotNull
    public static final String slotsJ1 = "slots_j1";

    @NotNull
    public static final String livraisonStandard = "livraison-standard";

    @NotNull
    public static final String slotsJ2 = "slots_j2";

    @NotNull
    public static final String livraisonLex = "livraison-lex";

    @NotNull
    public static final String slotsJ3 = "slots_j3";

    @NotNull
    public static final String itineraire = "itineraire";

    @NotNull
    public static final String slotsJ4 = "slots_j4";

    /**
     * Same value as choixSlot below; both constants resolve to "choix-slot".
     */
    @NotNull
    public static final String choixSlotEvent = "choix-slot";

    @NotNull
    public static final String slotsJ5 = "slots_j5";

    @NotNull
    public static final String header = "header";

    /**
     * userStoreId, userStoreFormat and cartStoreService use a prefix_camelCase form unlike the
     * hyphenated labels around them; keep each spelling exact, since case matters in string
     * matching.
     */
    @NotNull
    public static final String userStoreId = "user_storeID";

    @NotNull
    public static final String ajouterProduitsOublies = "ajouter-produits-oublies";

    @NotNull
    public static final String userStoreFormat = "user_storeFormat";

    @NotNull
    public static final String voirMesNotifications = "voir-mes-notifications";

    @NotNull
    public static final String cartStoreService = "cart_storeService";

    @NotNull
    public static final String popinProfilage = "popin-profilage";

    @NotNull
    public static final String choixSlot = "choix-slot";

    @NotNull
    public static final String popinProfilageOptinAffichage = "popin-profilage-optin-affichage";

    @NotNull
    public static final String accueil = "accueil";

    @NotNull
    public static final String popinProfilageOptinAccepter = "popin-profilage-optin-accepter";

    /**
     * The header keys use underscores, while most labels here use hyphens; the separator is part
     * of the string.
     */
    @NotNull
    public static final String headerMonCompte = "header_mon_compte";

    @NotNull
    public static final String popinProfilageOptinRefuser = "popin-profilage-optin-refuser";

    /**
     * headerNotificationsTwo repeats this value exactly.
     */
    @NotNull
    public static final String headerNotifications = "header_notifications";

    @NotNull
    public static final String popinProfilageOptinConfigurer = "popin-profilage-optin-configurer";

    @NotNull
    public static final String headerNotificationsTwo = "header_notifications";

    @NotNull
    public static final String toasterInformationSlotCheckout = "toaster-information-slot-checkout";

    @NotNull
    public static final String headerCartePass = "header_carte_pass";

    @NotNull
    public static final String headerOngletDrive = "header_onglet_drive";

    /**
     * The constant name and its value diverge; lookups depend on the value, not on the name.
     */
    @NotNull
    public static final String headerBrandCard = "header_carte_carrefour";

    @NotNull
    public static final String ecom = "ecom";

    @NotNull
    public static final String headerRattacherProgrammeFidelite = "header_rattacher_programme_fidelite";

    @NotNull
    public static final String headerOngletMagasin = "header_onglet_magasin";

    @NotNull
    public static final String compte = "compte";

    @NotNull
    public static final String lastContext = "last_context";

    @NotNull
    public static final String clickEventThree = "clic";

    public static final int $stable = 0;

    @NotNull
    public static final String arsenal = "arsenal";

    @NotNull
    public static final String selectContent = "select-content";

    @NotNull
    public static final String bonsAActiver = "bons-a-activer";

    @NotNull
    public static final String viewPromotion = "view-promotion";

    private EventKeys() {
    }

    /**
     * Nested singleton holder for promotion-hub labels, reached as EventKeys.PromoHubKeys and
     * independent of the outer constants.
     */
    @StabilityInferred(parameters = 1)
    public static final class PromoHubKeys {

        @NotNull
        public static final PromoHubKeys INSTANCE = new PromoHubKeys();

        @NotNull
        public static final String hubPromo = "hub-promo";

        @NotNull
        public static final String mesAchatsFrequentsHub = "mes-achats-frequents";

        public static final int $stable = 0;

        private PromoHubKeys() {
        }
    }

    /**
     * Holds one upper-case, underscore-separated value, unlike the lower-case labels of the outer
     * class.
     */
    @StabilityInferred(parameters = 1)
    public static final class VirtualStoreKeys {

        @NotNull
        public static final VirtualStoreKeys INSTANCE = new VirtualStoreKeys();

        @NotNull
        public static final String storeVirtuel = "STORE_VIRTUEL";

        public static final int $stable = 0;

        private VirtualStoreKeys() {
        }
    }
}
