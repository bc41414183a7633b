/*
 * Gathers the strings the loyalty features send to analytics into compile-time constants on one
 * stateless object: screen class and screen names, event names, event categories, keys and event
 * values. Event names are snake_case, begin with fid_, and join a screen slug to an action. Screen
 * names and most values are hyphenated lowercase slugs. Several constants in different groups
 * carry identical text, so the collected data shows one string for all of them. Each value is a
 * constant variable, so code that reads it keeps its own copy, and a changed value only takes
 * effect once that code is rebuilt.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class LoyaltyAnalytics {
    /**
     * A $stable of zero marks the class as stable for Compose, in line with the annotation above;
     * the class holds only constants and no mutable state.
     */
    public static final int $stable = 0;

    @NotNull
    public static final String EVENT_CATEGORY_COUPONS_MAG = "consultation-mes-bons-en-magasin";

    @NotNull
    public static final String EVENT_CATEGORY_INTERACTION = "interaction";

    /**
     * The two EVENT_KEY strings are snake_case like the event names, not hyphenated like the
     * values, which keeps them apart from the value slugs below.
     */
    @NotNull
    public static final String EVENT_KEY_ERROR_TYPE = "error_type";

    @NotNull
    public static final String EVENT_KEY_PAGE_BLOCKS = "page_blocks";

    /**
     * The EVENT_LABEL_CHALLENGE_FID strings relate to the challenge event names further down:
     * fid_challengefid_voirtous is fid_ plus EVENT_VALUE_CHALLENGE_FID_ACTION plus an underscore
     * plus the see-all label voirtous.
     */
    @NotNull
    public static final String EVENT_LABEL_CHALLENGE_FID_CLICK_ACTIVATE = "clic-activer";

    @NotNull
    public static final String EVENT_LABEL_CHALLENGE_FID_CLICK_SEE = "clic-voir";

    /**
     * This has the same text as EVENT_VALUE_DISPLAY, affichage, so the two cannot be told apart
     * once sent.
     */
    @NotNull
    public static final String EVENT_LABEL_CHALLENGE_FID_DISPLAY = "affichage";

    @NotNull
    public static final String EVENT_LABEL_CHALLENGE_FID_SEE_ALL = "voirtous";

    /**
     * Event names take the form fid_<screen>_<action>; here carte and ajouterwallet are joined,
     * while the matching EVENT_VALUE_ADD_CARD_TO_GOOGLE_WALLET spells the action hyphenated as
     * ajouter-wallet.
     */
    @NotNull
    public static final String EVENT_NAME_ADD_CARD_TO_GOOGLE_WALLET = "fid_carte_ajouterwallet";

    /**
     * This carries exactly the same text as EVENT_NAME_REPLACE_ATTACHED_CARD_CLICK, so events sent
     * under either constant arrive under one name.
     */
    @NotNull
    public static final String EVENT_NAME_ADD_PASS_CARD_BOTTOM_SHEET_VALIDATE = "fid_finaliserrattachecartepass_valider";

    /**
     * The two pre-OTP names share the prefix fid_preotpcodecagnotte_, which also appears in
     * hyphenated form as SCREEN_NAME_VALUE_ATTACH_CARD_PRE_OTP.
     */
    @NotNull
    public static final String EVENT_NAME_ATTACH_CARD_PRE_OTP_UPDATE_NUMBER = "fid_preotpcodecagnotte_modifiernumero";

    @NotNull
    public static final String EVENT_NAME_ATTACH_CARD_PRE_OTP_VALIDATE = "fid_preotpcodecagnotte_valider";

    /**
     * Success names come in pairs per card type: one for the success screen and one ending in
     * _valider for its confirm action. The loyalty and pass pairs differ only by crf versus pass.
     */
    @NotNull
    public static final String EVENT_NAME_ATTACH_CONFIRMATION_SUCCESS_LOYALTY = "fid_rattachercrf_succes";

    @NotNull
    public static final String EVENT_NAME_ATTACH_CONFIRMATION_SUCCESS_LOYALTY_VALIDATE = "fid_rattachercrfsucces_valider";

    @NotNull
    public static final String EVENT_NAME_ATTACH_CONFIRMATION_SUCCESS_PASS = "fid_rattacherpass_succes";

    @NotNull
    public static final String EVENT_NAME_ATTACH_CONFIRMATION_SUCCESS_PASS_VALIDATE = "fid_rattacherpasssucces_valider";

    @NotNull
    public static final String EVENT_NAME_ATTACH_LOYALTY_ERROR = "fid_rattachercartecrf_erreur";

    @NotNull
    public static final String EVENT_NAME_ATTACH_LOYALTY_VALIDATE = "fid_rattachercartecrf_valider";

    @NotNull
    public static final String EVENT_NAME_ATTACH_PASS_ERROR = "fid_rattachercartepass_erreur";

    @NotNull
    public static final String EVENT_NAME_ATTACH_PASS_VALIDATE = "fid_rattachercartepass_valider";

    @NotNull
    public static final String EVENT_NAME_ATTACH_SCAN = "fid_rattachercartecrf_scan";

    /**
     * Authentication names share the prefix fid_authent_, but EVENT_NAME_AUTHENT_SUCCESS is
     * fid_otpcodesucces, so a filter on fid_authent_ does not catch the success event.
     */
    @NotNull
    public static final String EVENT_NAME_AUTHENT_ERROR = "fid_authent_erreur";

    @NotNull
    public static final String EVENT_NAME_AUTHENT_RESEND_CODE = "fid_authent_renvoicode";

    @NotNull
    public static final String EVENT_NAME_AUTHENT_SHOW_CODE = "fid_authent_affichercode";

    @NotNull
    public static final String EVENT_NAME_AUTHENT_SUCCESS = "fid_otpcodesucces";

    @NotNull
    public static final String EVENT_NAME_AUTHENT_VALIDATE = "fid_authent_valider";

    /**
     * The generic names fid_erreur, fid_affichercode, fid_codesucces and fid_valider have no
     * screen segment, unlike the screen-specific names.
     */
    @NotNull
    public static final String EVENT_NAME_ERROR = "fid_erreur";

    /**
     * These two profile names end in clic and aff; their matching values
     * EVENT_VALUE_ADD_PASS_CLICK and EVENT_VALUE_ADD_PASS_SHOW spell the action out in full.
     */
    @NotNull
    public static final String EVENT_NAME_LOYALTY_DETAILS_ADD_PASS_CARD_CLICK = "fid_profil_finaliserajoutpassclic";

    @NotNull
    public static final String EVENT_NAME_LOYALTY_DETAILS_ADD_PASS_CARD_SHOW = "fid_profil_finaliserajoutpassaff";

    @NotNull
    public static final String EVENT_NAME_LOYALTY_HISTORY_DETAILS = "fid_cagnotte_details";

    @NotNull
    public static final String EVENT_NAME_MEDIAS_UPDATE_PERSONAL_DATA = "fid_medias_modifiercoordonnees";

    @NotNull
    public static final String EVENT_NAME_OPEN_GOOGLE_WALLET_APP = "fid_carte_afficherwallet";

    /**
     * Reinit names reuse the authent actions erreur, affichercode and valider under the
     * fid_reinit_ prefix.
     */
    @NotNull
    public static final String EVENT_NAME_REINIT_ERROR = "fid_reinit_erreur";

    @NotNull
    public static final String EVENT_NAME_REINIT_SHOW_CODE = "fid_reinit_affichercode";

    @NotNull
    public static final String EVENT_NAME_REINIT_VALIDATE = "fid_reinit_valider";

    /**
     * This value equals EVENT_NAME_ADD_PASS_CARD_BOTTOM_SHEET_VALIDATE; editing just one of the
     * two splits them into separate events in the collected data.
     */
    @NotNull
    public static final String EVENT_NAME_REPLACE_ATTACHED_CARD_CLICK = "fid_finaliserrattachecartepass_valider";

    @NotNull
    public static final String EVENT_NAME_SECRET_CODE_FORGOTTEN = "fid_profil_codeoublie";

    @NotNull
    public static final String EVENT_NAME_SHOW_CODE = "fid_affichercode";

    @NotNull
    public static final String EVENT_NAME_SUCCESS = "fid_codesucces";

    @NotNull
    public static final String EVENT_NAME_VALIDATE = "fid_valider";

    /**
     * Event values from here on are lowercase slugs ordered by constant name, not grouped by
     * screen.
     */
    @NotNull
    public static final String EVENT_VALUE_ACTION_CODE_PROMO_CARD = "mes-codes-promos";

    @NotNull
    public static final String EVENT_VALUE_ACTIVATE_NOW_OK = "activer-maintenant-ok";

    @NotNull
    public static final String EVENT_VALUE_ADD_CARD_TO_GOOGLE_WALLET = "ajouter-wallet";

    /**
     * These two values use underscores where the other values use hyphens, so a check that expects
     * only hyphens would reject them.
     */
    @NotNull
    public static final String EVENT_VALUE_ADD_PASS_CLICK = "finaliser_ajout_pass_clic";

    @NotNull
    public static final String EVENT_VALUE_ADD_PASS_SHOW = "finaliser_ajout_pass_affichage";

    @NotNull
    public static final String EVENT_VALUE_ARSENAL = "arsenal";

    /**
     * The two ARSENAL values are English slugs, unlike the French slugs around them.
     */
    @NotNull
    public static final String EVENT_VALUE_ARSENAL_CLICK = "select-content";

    @NotNull
    public static final String EVENT_VALUE_ARSENAL_DISPLAYED = "view-promotion";

    @NotNull
    public static final String EVENT_VALUE_ATTACH_CLIENT_PASS = "rattachement_nv_client_pass";

    @NotNull
    public static final String EVENT_VALUE_CARD_BLOCKED_REINIT = "carte-bloquee-reinitialisation-code";

    @NotNull
    public static final String EVENT_VALUE_CHALLENGE_FID = "challenge-fid";

    /**
     * The hyphenless challengefid is the middle segment of the three challenge event names. The
     * hyphenated EVENT_VALUE_CHALLENGE_FID does not match it, so the two are not interchangeable.
     */
    @NotNull
    public static final String EVENT_VALUE_CHALLENGE_FID_ACTION = "challengefid";

    @NotNull
    public static final String EVENT_VALUE_CHALLENGE_FID_CLICK = "clic";

    /**
     * The name is fid_ plus EVENT_VALUE_CHALLENGE_FID_ACTION plus an underscore plus
     * EVENT_VALUE_CHALLENGE_FID_CLICK. It ends in clic, not in the clic-activer or clic-voir
     * labels.
     */
    @NotNull
    public static final String EVENT_VALUE_CHALLENGE_FID_CLICK_EVENT_NAME = "fid_challengefid_clic";

    @NotNull
    public static final String EVENT_VALUE_CHALLENGE_FID_DISPLAY_EVENT_NAME = "fid_challengefid_affichage";

    @NotNull
    public static final String EVENT_VALUE_CHALLENGE_FID_SEE_ALL_EVENT_NAME = "fid_challengefid_voirtous";

    @NotNull
    public static final String EVENT_VALUE_CHECK_CARD = "voir-carte";

    @NotNull
    public static final String EVENT_VALUE_CLUB_ADVANTAGES = "avantages-club";

    @NotNull
    public static final String EVENT_VALUE_CLUB_CARD = "carte-crf";

    @NotNull
    public static final String EVENT_VALUE_CODE_OTP_SUCCESS = "otp-code-succes";

    @NotNull
    public static final String EVENT_VALUE_CODE_SUCCESS = "code-succes";

    @NotNull
    public static final String EVENT_VALUE_CONTACT_CUSTOMER_SERVICE = "contacter-le-service-client";

    @NotNull
    public static final String EVENT_VALUE_CONTACT_US = "nous-contacter";

    @NotNull
    public static final String EVENT_VALUE_CONTINUE = "c-est-parti";

    @NotNull
    public static final String EVENT_VALUE_CREATE_LOYALTY_CARD = "creer-carte-crf";

    @NotNull
    public static final String EVENT_VALUE_CREATE_LOYALTY_SECRET_CODE = "creer-code-secret";

    @NotNull
    public static final String EVENT_VALUE_CREATE_PASS_CARD = "creer-carte-pass";

    @NotNull
    public static final String EVENT_VALUE_DELETE_CARD = "supprimer-carte";

    @NotNull
    public static final String EVENT_VALUE_DETACH_CARD = "detacher-carte";

    @NotNull
    public static final String EVENT_VALUE_DETACH_CARD_KO = "ko";

    @NotNull
    public static final String EVENT_VALUE_DETACH_CARD_OK = "ok";

    @NotNull
    public static final String EVENT_VALUE_DISPLAY = "affichage";

    @NotNull
    public static final String EVENT_VALUE_ERROR = "erreur";

    /**
     * The five EVENT_VALUE_ERROR_ strings are specific error slugs, separate from the plain erreur
     * in EVENT_VALUE_ERROR.
     */
    @NotNull
    public static final String EVENT_VALUE_ERROR_METHOD_SELECT_UNAVAILABLE = "moyens-de-contact-indisponibles";

    @NotNull
    public static final String EVENT_VALUE_ERROR_OTP_ALREADY_SENT = "code-deja-envoye";

    @NotNull
    public static final String EVENT_VALUE_ERROR_OTP_EXPIRED = "otp-expire";

    @NotNull
    public static final String EVENT_VALUE_ERROR_OTP_INVALID = "code-invalide";

    @NotNull
    public static final String EVENT_VALUE_ERROR_OTP_LIMIT_REACHED = "nombre-de-tentatives";

    @NotNull
    public static final String EVENT_VALUE_FINALIZING_LOYALTY_CARD = "finaliser-creation-carte-fid-magasin";

    @NotNull
    public static final String EVENT_VALUE_FIND_NUMBER = "trouver-mon-numero-crf";

    @NotNull
    public static final String EVENT_VALUE_FIND_STATIONS = "stations-participantes";

    @NotNull
    public static final String EVENT_VALUE_FREQUENTS_QUESTIONS = "questions-frequentes";

    @NotNull
    public static final String EVENT_VALUE_FUEL_DAYS = "jours-carburants";

    @NotNull
    public static final String EVENT_VALUE_JACKPOT_DETAILS = "details-cagnotte";

    @NotNull
    public static final String EVENT_VALUE_LATER = "plus-tard";

    /**
     * This has the same text as SCREEN_CLASS_VALUE, fidelite.
     */
    @NotNull
    public static final String EVENT_VALUE_LOYALTY = "fidelite";

    @NotNull
    public static final String EVENT_VALUE_LOYALTY_BONUS_ACTIVATE = "activer-les-primes-fid";

    @NotNull
    public static final String EVENT_VALUE_LOYALTY_CARD_DETECTED = "carte-fid-detectee-sur-compte";

    /**
     * This matches SCREEN_NAME_VALUE_CARD_NOT_ACTIVATED_LOYALTY_CARD letter for letter.
     */
    @NotNull
    public static final String EVENT_VALUE_LOYALTY_CARD_NOT_ACTIVE = "carte-crf-non-activee";

    @NotNull
    public static final String EVENT_VALUE_LOYALTY_CLICK = "clic-fidelite";

    /**
     * This is the same slug as SCREEN_NAME_VALUE_MANAGE_MY_CARD.
     */
    @NotNull
    public static final String EVENT_VALUE_MANAGE_MY_CARD = "gerer-ma-carte";

    @NotNull
    public static final String EVENT_VALUE_OPEN_GOOGLE_WALLET_APP = "afficher-wallet";

    @NotNull
    public static final String EVENT_VALUE_PASS_CARD = "carte-pass";

    @NotNull
    public static final String EVENT_VALUE_POPIN = "popin";

    @NotNull
    public static final String EVENT_VALUE_POPIN_DISPLAY = "popin-affichage";

    @NotNull
    public static final String EVENT_VALUE_REATTACH_LOYALTY_CARD = "rattacher-numero-carte-crf";

    /**
     * This equals SCREEN_NAME_VALUE_ATTACH_PASS_CARD. EVENT_VALUE_REATTACH_LOYALTY_CARD, by
     * contrast, adds numero and so differs from SCREEN_NAME_VALUE_ATTACH_LOYALTY_CARD.
     */
    @NotNull
    public static final String EVENT_VALUE_REATTACH_PASS_CARD = "rattacher-carte-pass";

    @NotNull
    public static final String EVENT_VALUE_REINIT_CODE = "reinitialiser-code";

    @NotNull
    public static final String EVENT_VALUE_RESEND_CODE = "renvoi-code";

    @NotNull
    public static final String EVENT_VALUE_SCAN = "scan";

    @NotNull
    public static final String EVENT_VALUE_SCAN_TICKET = "scanner-ticket";

    @NotNull
    public static final String EVENT_VALUE_SECRET_CODE_FORGOTTEN = "code-oublie";

    @NotNull
    public static final String EVENT_VALUE_SHOW_CODE = "afficher-code";

    /**
     * This is the same slug as SCREEN_NAME_VALUE_SIGN_IN.
     */
    @NotNull
    public static final String EVENT_VALUE_SIGN_IN = "me-connecter";

    @NotNull
    public static final String EVENT_VALUE_START_SHOPPING = "commencer-mes-courses";

    @NotNull
    public static final String EVENT_VALUE_TICKET_ALREADY_USED = "ticket-deja-enregistre";

    @NotNull
    public static final String EVENT_VALUE_UPDATE_NUMBER = "modifier-numero";

    @NotNull
    public static final String EVENT_VALUE_UPDATE_PERSONAL_DATA = "modifier-coordonnees";

    @NotNull
    public static final String EVENT_VALUE_UPDATE_SECRET_CODE = "modifier-code-cagnotte";

    @NotNull
    public static final String EVENT_VALUE_VALIDATE = "valider";

    @NotNull
    public static final String EVENT_VALUE_VALID_LOYALTY_CARD_CREATION = "validation-creation-carte-crf";

    @NotNull
    public static final String EVENT_VALUE_VALID_LOYALTY_NUMBER = "valider-numero-carte-crf";

    /**
     * INSTANCE is the only object of this class; every other member is a static constant, so it
     * carries no data of its own.
     */
    @NotNull
    public static final LoyaltyAnalytics INSTANCE = new LoyaltyAnalytics();

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "fidelite";

    /**
     * This holds mon-profil, the same text as SCREEN_NAME_VALUE_MY_PROFILE, so screens reported
     * under either name cannot be told apart.
     */
    @NotNull
    public static final String SCREEN_NAME_VALUE = "mon-profil";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ADD_PASS_CARD_BOTTOM_SHEET = "modale-finaliser-rattache-carte-pass";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ATTACH_CARD_LOYALTY_VALIDATION = "loader-rattachement";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ATTACH_CARD_PRE_OTP = "pre-otp-code-cagnotte";

    /**
     * The max-accounts screens differ only by crf versus pass. The paired success, not-activated,
     * attach and scan screen names use the same split.
     */
    @NotNull
    public static final String SCREEN_NAME_VALUE_ATTACH_CONFIRMATION_ERROR_LOYALTY_CARD = "carte-crf-nombre-max-comptes";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ATTACH_CONFIRMATION_ERROR_PASS_CARD = "carte-pass-nombre-max-comptes";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ATTACH_CONFIRMATION_SUCCESS_LOYALTY_CARD = "rattacher-crf-succes";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ATTACH_CONFIRMATION_SUCCESS_PASS_CARD = "rattacher-pass-succes";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ATTACH_LOYALTY_CARD = "rattacher-carte-crf";

    @NotNull
    public static final String SCREEN_NAME_VALUE_ATTACH_PASS_CARD = "rattacher-carte-pass";

    @NotNull
    public static final String SCREEN_NAME_VALUE_CARD_CREATED = "felicitations-carte-crf";

    @NotNull
    public static final String SCREEN_NAME_VALUE_CARD_NOT_ACTIVATED_LOYALTY_CARD = "carte-crf-non-activee";

    @NotNull
    public static final String SCREEN_NAME_VALUE_CARD_NOT_ACTIVATED_PASS_CARD = "carte-pass-non-activee";

    /**
     * This adds -crf to the event value creer-code-secret, so the screen name and the event value
     * for secret-code creation differ.
     */
    @NotNull
    public static final String SCREEN_NAME_VALUE_CREATE_SECRET_CODE = "creer-code-secret-crf";

    @NotNull
    public static final String SCREEN_NAME_VALUE_FUEL_DAYS = "presentation-jours-carburants";

    @NotNull
    public static final String SCREEN_NAME_VALUE_LOYALTY_CARD = "aide-carte-crf";

    @NotNull
    public static final String SCREEN_NAME_VALUE_LOYALTY_CARD_BLOCKED = "carte-fidelite-bloquee";

    @NotNull
    public static final String SCREEN_NAME_VALUE_LOYALTY_CARD_DISPLAY = "presentation-carte-crf";

    @NotNull
    public static final String SCREEN_NAME_VALUE_LOYALTY_INFORMATION_FORM = "formulaire-carte-crf";

    @NotNull
    public static final String SCREEN_NAME_VALUE_LOYALTY_MY_CARD = "ma-carte-crf";

    @NotNull
    public static final String SCREEN_NAME_VALUE_MANAGE_MY_CARD = "gerer-ma-carte";

    @NotNull
    public static final String SCREEN_NAME_VALUE_MY_BONUS = "mes-primes";

    @NotNull
    public static final String SCREEN_NAME_VALUE_MY_JACKPOT = "ma-cagnotte";

    @NotNull
    public static final String SCREEN_NAME_VALUE_MY_JACKPOT_DETAILS = "detail-cagnotte";

    @NotNull
    public static final String SCREEN_NAME_VALUE_MY_PROFILE = "mon-profil";

    @NotNull
    public static final String SCREEN_NAME_VALUE_PASS_CARD = "aide-carte-pass";

    @NotNull
    public static final String SCREEN_NAME_VALUE_REPLACE_ATTACHED_CARD = "choix-type-carte";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SCAN_LOYALTY_CARD = "scan-carte-crf";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SCAN_PASS_CARD = "scan-carte-pass";

    /**
     * The three ticket scan screens share the base scanner-votre-ticket; two of them add -ok or
     * -ko.
     */
    @NotNull
    public static final String SCREEN_NAME_VALUE_SCAN_YOUR_TICKET = "scanner-votre-ticket";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SCAN_YOUR_TICKET_KO = "scanner-votre-ticket-ko";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SCAN_YOUR_TICKET_OK = "scanner-votre-ticket-ok";

    /**
     * The secure-ecommerce names extend one base slug with -authent, -medias, -medias-erreur and
     * -reinit.
     */
    @NotNull
    public static final String SCREEN_NAME_VALUE_SECURE_ECOMMERCE = "secure-ecommerce";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SECURE_ECOMMERCE_AUTH = "secure-ecommerce-authent";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SECURE_ECOMMERCE_MEDIA = "secure-ecommerce-medias";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SECURE_ECOMMERCE_MEDIA_ERROR = "secure-ecommerce-medias-erreur";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SECURE_ECOMMERCE_REINIT = "secure-ecommerce-reinit";

    @NotNull
    public static final String SCREEN_NAME_VALUE_SIGN_IN = "me-connecter";

    /**
     * The constructor is private so that INSTANCE stays the only object of this class.
     */
    private LoyaltyAnalytics() {
    }
}
