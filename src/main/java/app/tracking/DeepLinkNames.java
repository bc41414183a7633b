/*
 * Holds navigation route strings and analytics tracking ids as String constants, grouped into
 * screen paths and click tracking ids, plus a singleton INSTANCE. Because the fields are static
 * final literals, Java copies their values into the classes that read them, so a changed value
 * reaches those classes only once they are rebuilt. Several values repeat, within this class and
 * in the other route classes, so a lookup by string cannot tell those names apart.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/** Tracking ids and route paths. */
@StabilityInferred(parameters = 1)
public final class DeepLinkNames {

    @NotNull public static final DeepLinkNames INSTANCE = new DeepLinkNames();

    // ── Screen paths ────────────────────────────────────────────────────────────
    @NotNull public static final String HOME_STORE_ROUTE = "home-magasin";
    /**
     * A different string from HOME_STORE_ROUTE despite the similar name, so the two are not
     * interchangeable in comparisons.
     */
    @NotNull public static final String STORE_HOME_ROUTE = "accueil-magasin";
    @NotNull public static final String ALL_CATALOGUES_ROUTE = "voir-tous-les-catalogues";
    @NotNull public static final String OTHER_CATALOGUES_ROUTE = "voir-les-autres-catalogues";
    @NotNull public static final String CATALOGUE_ROUTE = "voir-catalogue";
    @NotNull public static final String CHANGE_STORE_ROUTE = "changer-magasin";
    @NotNull public static final String CHOOSE_STORE_ROUTE = "choisir-magasin";
    @NotNull public static final String STORE_INFO_ROUTE = "infos-magasin";
    @NotNull public static final String DIGITAL_VOUCHERS_ROUTE = "mes-vignettes-digitales";
    @NotNull public static final String J_EN_PROFITE_ROUTE = "j-en-profite";
    @NotNull public static final String SHOW_RECEIPTS_ROUTE = "afficher-mes-tickets-de-caisse";
    @NotNull public static final String SUPPORT_SPORT_CLUB_ROUTE = "soutenir-club-de-sport";
    @NotNull public static final String CHALLENGE_FID_ROUTE = "challenge-fid";
    @NotNull public static final String REINIT_CARTE_ROUTE = "reinitialiser-carte-fid";
    @NotNull public static final String CREATE_OR_ATTACH_ROUTE = "creation-ou-rattachement-fid";
    @NotNull public static final String STICKY_MA_CARTE_ROUTE = "sticky-afficher-ma-carte";
    @NotNull public static final String MON_CLUB_ROUTE = "mon-club-de-sport";
    @NotNull public static final String CAGNOTTE_ROUTE = "cagnotte-fidelite";
    /**
     * Same value as CardRoutes.LOYALTY_PROGRAM_ROUTE, and MA_CARTE_ROUTE below matches
     * CardRoutes.MY_CARD_ROUTE; edit them together or they drift apart.
     */
    @NotNull public static final String PROGRAMME_ROUTE = "programme-fidelite";
    @NotNull public static final String MES_BONS_ROUTE = "mes-bons";
    @NotNull public static final String MA_CARTE_ROUTE = "ma-carte-carrefour";
    /**
     * Holds the same value as HOME_STORE_ROUTE, and CHALLENGE_FID_ALT_ROUTE the same as
     * CHALLENGE_FID_ROUTE, so equals on these strings treats each pair as one route.
     */
    @NotNull public static final String HOME_STORE_ALT_ROUTE = "home-magasin";
    @NotNull public static final String CHALLENGE_FID_ALT_ROUTE = "challenge-fid";

    // ── Tracking IDs ────────────────────────────────────────────────────────────
    @NotNull public static final String CLICK_EVENT = "clic";
    /**
     * Apart from CLICK_EVENT, each tracking id starts with hpm_ and uses underscores, unlike the
     * hyphenated route paths, so the two groups cannot be swapped.
     */
    @NotNull public static final String DIGITAL_VOUCHERS_TRACKING = "hpm_mes_vignettes_digitales";
    @NotNull public static final String MON_CLUB_TRACKING = "hpm_mon_club_de_sport";
    @NotNull public static final String SHOW_RECEIPTS_TRACKING = "hpm_afficher_tickets_de_caisses";
    @NotNull public static final String ADD_TO_LIST_TRACKING = "hpm_ajouter_produit_liste_course";
    @NotNull public static final String SHOW_CARD_TRACKING = "hpm_afficher_ma_carte";
    @NotNull public static final String SUPPORT_SPORT_CLUB_TRACKING = "hpm_soutenir_un_club_de_sport";
    @NotNull public static final String BONS_A_ACTIVER_TRACKING = "hpm_bons_a_activer";
    @NotNull public static final String CATALOGUE_TRACKING = "hpm_voir_catalogue";
    @NotNull public static final String ALL_CATALOGUES_TRACKING = "hpm_voir_tous_les_catalogues";
    @NotNull public static final String CHALLENGE_FID_TRACKING = "hpm_challenge_fid";
    @NotNull public static final String REINIT_CARTE_TRACKING = "hpm_carte_fid_bloquee_reinitialiser";
    @NotNull public static final String CREATE_OR_ATTACH_TRACKING = "hpm_creer_ou_rattacher_fidelite";
    @NotNull public static final String STICKY_MA_CARTE_TRACKING = "hpm_sticky_afficher_ma_carte";
    @NotNull public static final String PRICE_CHECKER_TRACKING = "hpm_price_checker";

    public static final int PARAMETERS_VERSION = 0;
}
