/*
 * Nested classes that describe loyalty-card outcomes. Six of the ten are empty markers, where the
 * type alone is the message. SendLoyaltyCode and its two subclasses keep a media type string and
 * turn it into a string resource for display. ServiceOffForCagnotte holds a FIDDataCacheManager
 * reference that it exposes through a getter.
 */
package com.cysanex.carrefouretmoi.couponfid.data.event;

import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.dao.database.FIDDataCacheManager;

public class FidEvent {

    public static class SendLoyaltyCode {

        public String mediaType;

        public SendLoyaltyCode(String mediaType) {
            this.mediaType = mediaType;
        }

        /**
         * This is an exact, case-sensitive match, and a null mediaType gives false because equals
         * is called on the literal.
         */
        public boolean isSmsMedia() {
            return "SMS".equals(mediaType);
        }

        public boolean isEmailMedia() {
            return "E-Mail".equals(mediaType);
        }

        /**
         * Returns 0 when mediaType matches neither literal, for example "sms" or null, so callers
         * must treat 0 as no resource. The two literals differ, so at most one assignment runs.
         */
        public int getResMediaText() {

            int resText = 0;
            if (isSmsMedia()) {
                resText = R.string.code_sms_envoyer;
            }
            if (isEmailMedia()) {
                resText = R.string.code_email_envoyer;
            }
            return resText;

        }
    }

    /**
     * Adds no state: the subclass type alone tells success from error, while the media lookups are
     * inherited.
     */
    public static class SendLoyaltyCodeSuccess extends SendLoyaltyCode {


        public SendLoyaltyCodeSuccess(String mediaType) {
            super(mediaType);
        }


    }

    public static class SendLoyaltyCodeError extends SendLoyaltyCode {

        public SendLoyaltyCodeError(String mediaType) {
            super(mediaType);
        }
    }

    public static class CreateLoyaltyCardSuccess {
    }

    public static class InitSecretCodeSuccess {
    }

    public static class CardFidNotExists {
    }

    public static class NoChannelForLostPassword {
    }

    public static class NoHistoriqueForCagnotte {

    }

    public static class ServiceOffForCagnotte {

        private FIDDataCacheManager dataCacheManager;

        public ServiceOffForCagnotte(FIDDataCacheManager dataCacheManager) {
            this.dataCacheManager = dataCacheManager;
        }

        public FIDDataCacheManager getDataCacheManager() {
            return dataCacheManager;
        }

    }

    public static class CardFidExists {

    }
}
