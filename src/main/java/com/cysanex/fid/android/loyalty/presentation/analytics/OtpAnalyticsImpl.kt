/*
 * Turns steps of the loyalty-card secret-code and contact-details flow into analytics calls. Most
 * methods make exactly one call on the injected dispatcher: either a screen view or an interaction
 * with fixed names, category "fidelite" and, for errors, an "error_type" parameter. The one
 * exception is the card-attached method, which makes two calls on the audience tracker instead.
 * The isCheckout flag only chooses screenClass, "checkout" or "fidelite"; every other value is a
 * constant of the method. The class keeps no state beyond its two collaborators, and this code
 * needs no order between calls.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import javax.inject.Inject

/**
 * Injected implementation of OtpAnalytics; the two constructor collaborators are the only places
 * events leave this class, and none of its methods returns a value or catches a failure, so any
 * exception from a collaborator reaches the caller.
 */
class OtpAnalyticsImpl @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
    private val audienceTrackingAdapter: AirshipAudienceTracking,
) : OtpAnalytics {
    /**
     * Records an attached card on the audience tracker in two steps: first it sets user
     * attributes, then it sends a dated event. The card number is forwarded exactly as given, with
     * no check for empty or malformed values, and the attached flag is the string "true", not a
     * boolean.
     */
    override fun sendAirshipTagCardAttached(cardNumber: String) {
        audienceTrackingAdapter.updateUserAttributes(
            mapOf("Loyalty_attached" to "true", "loyalty_card_num" to cardNumber),
        )
        // The event key is derived from the event type, so renaming eventType also renames the
        // payload key: "date_loyalty_attached" becomes the key "date_loyalty_attached_date".
        val eventType = "date_loyalty_attached"
        // The timestamp is read at call time, so the value reflects when this method runs rather
        // than when the card was attached on the server.
        val eventValue = mapOf("${eventType}_date" to DateUtil.getCurrentDateTimeIso())
        // This sends after the attribute update, so a failure in updateUserAttributes stops this
        // event from being sent.
        audienceTrackingAdapter.sendEvent(eventType, eventValue)
    }

    /**
     * Interaction sent from the blocked-card screen; the screen name matches the one used by
     * sendScreenViewCardBlocked, so the view and this tap share a screen. No event name is passed
     * here, unlike most interactions in this class.
     */
    override fun sendCardBlockedReInitSecretCodeInteraction(isCheckout: Boolean) {
        analyticManager.sendInteraction(
            screenClass = if (isCheckout) "checkout" else "fidelite",
            screenName = "carte-fidelite-bloquee",
            eventCategory = "fidelite",
            eventAction = "reinitialiser-code",
        )
    }

    /**
     * Both branches send identical arguments except screenClass. The screen name is the
     * contact-details ("medias") screen, the same one used by sendScreenViewSecureEcommerceMedia.
     */
    override fun sendEventUpdatePersonalData(isCheckout: Boolean) {
        if (isCheckout) {
            // Checkout variant; keep its fields in step with the branch below when editing, since
            // only screenClass should differ.
            analyticManager.sendInteraction(
                event = "fid_medias_modifiercoordonnees",
                screenClass = "checkout",
                screenName = "secure-ecommerce-medias",
                eventCategory = "fidelite",
                eventAction = "modifier-coordonnees",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_medias_modifiercoordonnees",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-medias",
                eventCategory = "fidelite",
                eventAction = "modifier-coordonnees",
            )
        }
    }

    /**
     * Screen view for the blocked-card screen, choosing screenClass inline from isCheckout.
     */
    override fun sendScreenViewCardBlocked(isCheckout: Boolean) {
        analyticManager.sendScreenView(
            screenName = "carte-fidelite-bloquee",
            screenClass = if (isCheckout) "checkout" else "fidelite",
        )
    }

    /**
     * Screen view for the base "secure-ecommerce" screen, which the non-prefixed interactions
     * further down (fid_valider, fid_affichercode, fid_erreur) also report as their screenName.
     */
    override fun sendScreenViewSecureEcommerce(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce",
                screenClass = "checkout",
            )
        } else {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce",
                screenClass = "fidelite",
            )
        }
    }

    /**
     * Screen view for the authentication screen. The fid_authent_* interactions below name this
     * same screen, except the auth success event, which uses its own screen name.
     */
    override fun sendScreenViewSecureEcommerceAuth(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce-authent",
                screenClass = "checkout",
            )
        } else {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce-authent",
                screenClass = "fidelite",
            )
        }
    }

    /**
     * Screen view for the contact-details screen, shared by the update-personal-data and media
     * limit-reached interactions.
     */
    override fun sendScreenViewSecureEcommerceMedia(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce-medias",
                screenClass = "checkout",
            )
        } else {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce-medias",
                screenClass = "fidelite",
            )
        }
    }

    /**
     * Error screen view for the contact-details flow. It differs from
     * sendScreenViewSecureEcommerceMedia by the "-erreur" suffix and by a fixed error_type
     * parameter, which is the same in both branches and does not depend on any input.
     */
    override fun sendScreenViewSecureEcommerceMediaError(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce-medias-erreur",
                screenClass = "checkout",
                screenParameters = mapOf("error_type" to "moyens-de-contact-indisponibles"),
            )
        } else {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce-medias-erreur",
                screenClass = "fidelite",
                screenParameters = mapOf("error_type" to "moyens-de-contact-indisponibles"),
            )
        }
    }

    /**
     * Screen view for the reinit screen, which the fid_reinit_* interactions name as their screen,
     * except the media limit-reached event.
     */
    override fun sendScreenViewSecureEcommerceReInit(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce-reinit",
                screenClass = "checkout",
            )
        } else {
            analyticManager.sendScreenView(
                screenName = "secure-ecommerce-reinit",
                screenClass = "fidelite",
            )
        }
    }

    /**
     * Auth-screen error for a code that was already sent. It shares event "fid_authent_erreur"
     * with the invalid-code and limit-reached methods, so only error_type tells the three apart.
     */
    override fun sendSecureEcommerceAuthOtpAlreadySentInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_authent_erreur",
                screenClass = "checkout",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "code-deja-envoye"),
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_authent_erreur",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "code-deja-envoye"),
            )
        }
    }

    /**
     * Auth-screen error for an invalid code. The values are identical to the method above except
     * error_type "code-invalide".
     */
    override fun sendSecureEcommerceAuthOtpInvalidInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_authent_erreur",
                screenClass = "checkout",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "code-invalide"),
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_authent_erreur",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "code-invalide"),
            )
        }
    }

    /**
     * Auth-screen error for too many attempts. The same error_type value is also used by
     * sendSecureEcommerceMediaLimitReachedInteraction, but there it is sent under a different
     * event and screen.
     */
    override fun sendSecureEcommerceAuthOtpLimitReachedInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_authent_erreur",
                screenClass = "checkout",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "nombre-de-tentatives"),
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_authent_erreur",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "nombre-de-tentatives"),
            )
        }
    }

    /**
     * Resend-code tap on the auth screen, written as one call with an inline screenClass choice;
     * the result is the same as the two-branch form used elsewhere.
     */
    override fun sendSecureEcommerceAuthResendOtpCodeInteraction(isCheckout: Boolean) {
        analyticManager.sendInteraction(
            event = "fid_authent_renvoicode",
            screenClass = if (isCheckout) "checkout" else "fidelite",
            screenName = "secure-ecommerce-authent",
            eventCategory = "fidelite",
            eventAction = "renvoi-code",
        )
    }

    /**
     * Show-code tap on the auth screen. Its counterparts on the reinit and base screens carry the
     * same action "afficher-code" but different event names.
     */
    override fun sendSecureEcommerceAuthShowCodeInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_authent_affichercode",
                screenClass = "checkout",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "afficher-code",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_authent_affichercode",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "afficher-code",
            )
        }
    }

    /**
     * Auth success. Unlike the other auth interactions, screenName here is "otp-code-succes"
     * rather than the auth screen, and the event name has no "authent" segment.
     */
    override fun sendSecureEcommerceAuthSuccessInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_otpcodesucces",
                screenClass = "checkout",
                screenName = "otp-code-succes",
                eventCategory = "fidelite",
                eventAction = "otp-code-succes",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_otpcodesucces",
                screenClass = "fidelite",
                screenName = "otp-code-succes",
                eventCategory = "fidelite",
                eventAction = "otp-code-succes",
            )
        }
    }

    /**
     * Validate tap on the auth screen, with event "fid_authent_valider" and action "valider".
     */
    override fun sendSecureEcommerceAuthValidateInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_authent_valider",
                screenClass = "checkout",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "valider",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_authent_valider",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-authent",
                eventCategory = "fidelite",
                eventAction = "valider",
            )
        }
    }

    /**
     * Attempt-limit error reported under event "fid_reinit_erreur", but with the contact-details
     * screen as screenName, not the reinit screen.
     */
    override fun sendSecureEcommerceMediaLimitReachedInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_reinit_erreur",
                screenClass = "checkout",
                screenName = "secure-ecommerce-medias",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "nombre-de-tentatives"),
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_reinit_erreur",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-medias",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "nombre-de-tentatives"),
            )
        }
    }

    /**
     * Invalid-code error on the base screen. The event here is the un-prefixed "fid_erreur", while
     * the auth-screen variant uses "fid_authent_erreur".
     */
    override fun sendSecureEcommerceOtpInvalidInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_erreur",
                screenClass = "checkout",
                screenName = "secure-ecommerce",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "code-invalide"),
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_erreur",
                screenClass = "fidelite",
                screenName = "secure-ecommerce",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "code-invalide"),
            )
        }
    }

    /**
     * Expired-code error on the reinit screen, sent with error_type "otp-expire" under the same
     * event name as the media limit-reached error.
     */
    override fun sendSecureEcommerceReInitOtpExpiredInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_reinit_erreur",
                screenClass = "checkout",
                screenName = "secure-ecommerce-reinit",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "otp-expire"),
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_reinit_erreur",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-reinit",
                eventCategory = "fidelite",
                eventAction = "erreur",
                eventParameters = mapOf("error_type" to "otp-expire"),
            )
        }
    }

    /**
     * Show-code tap on the reinit screen, identified by event "fid_reinit_affichercode".
     */
    override fun sendSecureEcommerceReInitShowCodeInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_reinit_affichercode",
                screenClass = "checkout",
                screenName = "secure-ecommerce-reinit",
                eventCategory = "fidelite",
                eventAction = "afficher-code",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_reinit_affichercode",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-reinit",
                eventCategory = "fidelite",
                eventAction = "afficher-code",
            )
        }
    }

    /**
     * Reinit success. Its arguments match sendSecureEcommerceSuccessInteraction field for field in
     * both branches, so the receiving side cannot tell the two apart from these values alone.
     */
    override fun sendSecureEcommerceReInitSuccessInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_codesucces",
                screenClass = "checkout",
                screenName = "code-succes",
                eventCategory = "fidelite",
                eventAction = "code-succes",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_codesucces",
                screenClass = "fidelite",
                screenName = "code-succes",
                eventCategory = "fidelite",
                eventAction = "code-succes",
            )
        }
    }

    /**
     * Validate tap on the reinit screen, differing from the auth and base validate events only by
     * event name and screenName.
     */
    override fun sendSecureEcommerceReInitValidateInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_reinit_valider",
                screenClass = "checkout",
                screenName = "secure-ecommerce-reinit",
                eventCategory = "fidelite",
                eventAction = "valider",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_reinit_valider",
                screenClass = "fidelite",
                screenName = "secure-ecommerce-reinit",
                eventCategory = "fidelite",
                eventAction = "valider",
            )
        }
    }

    /**
     * Show-code tap on the base "secure-ecommerce" screen, with event "fid_affichercode".
     */
    override fun sendSecureEcommerceShowCodeInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_affichercode",
                screenClass = "checkout",
                screenName = "secure-ecommerce",
                eventCategory = "fidelite",
                eventAction = "afficher-code",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_affichercode",
                screenClass = "fidelite",
                screenName = "secure-ecommerce",
                eventCategory = "fidelite",
                eventAction = "afficher-code",
            )
        }
    }

    /**
     * Base-flow success, sending the same "code-succes" screen, action and event as the reinit
     * success method above.
     */
    override fun sendSecureEcommerceSuccessInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_codesucces",
                screenClass = "checkout",
                screenName = "code-succes",
                eventCategory = "fidelite",
                eventAction = "code-succes",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_codesucces",
                screenClass = "fidelite",
                screenName = "code-succes",
                eventCategory = "fidelite",
                eventAction = "code-succes",
            )
        }
    }

    /**
     * Validate tap on the base screen, with event "fid_valider". As with every two-branch method
     * here, screenClass is the only field that depends on isCheckout.
     */
    override fun sendSecureEcommerceValidateInteraction(isCheckout: Boolean) {
        if (isCheckout) {
            analyticManager.sendInteraction(
                event = "fid_valider",
                screenClass = "checkout",
                screenName = "secure-ecommerce",
                eventCategory = "fidelite",
                eventAction = "valider",
            )
        } else {
            analyticManager.sendInteraction(
                event = "fid_valider",
                screenClass = "fidelite",
                screenName = "secure-ecommerce",
                eventCategory = "fidelite",
                eventAction = "valider",
            )
        }
    }
}
