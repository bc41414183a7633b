package com.zentatix.lib.privacy;

import android.content.Context;

import com.iab.gdpr.consent.TCCMPStorage;
import com.zentatix.lib.core.TCSharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static read-only views over the preferences written by TCPrivacy, usable without an initialised
 * TCPrivacy instance.
 */
public class TCPrivacyAPI {
    /**
     * @return true if any choice has been saved, false otherwise.
     */
    public static boolean isConsentAlreadyGiven(Context context) {
        // A refusal ("0") counts as given; only an empty value means no choice.
        return !TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", context).isEmpty();
    }

    /**
     * @return a long with the millisecond since January 1, 1970, or 0 if never saved.
     */
    public static Long getLastTimeConsentWasSaved(Context context) {
        Long toReturn;
        try {
            // An unset TIMESTAMP is "", which fails to parse and yields 0. Any enable or disable
            // refreshes this value.
            toReturn = Long.parseLong(TCSharedPreferences.retrieveInfoFromSharedPreferences("TIMESTAMP", context));
        } catch (NumberFormatException e) {
            toReturn = 0L;
        }
        return toReturn;
    }

    /**
     * @param id to test
     * @return true if this category has been accepted, false otherwise.
     */
    public static boolean isCategoryAccepted(int id, Context context) {
        // An unknown id reads as not "1", so this returns false.
        return TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_" + id, context).equals("1");
    }

    /**
     * @param id to test
     * @return true if this vendor has been accepted, false otherwise.
     */
    public static boolean isVendorAccepted(int id, Context context) {
        return TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_VEN_" + id, context).equals("1");
    }

    /**
     * @return a List<String> of the categories of the saved consent, or an empty List if none has been saved
     */
    public static List<String> getAcceptedCategories(Context context) {
        String savedCategories = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_CATEGORIES", context);
        // This lists every key of the last save with its prefix, refused ones included, e.g.
        // "PRIVACY_CAT_3". Arrays.asList gives a fixed-size list.
        return savedCategories.isEmpty() ? new ArrayList<>() : Arrays.asList(savedCategories.split(";"));
    }

    /**
     *
     * @return a List<String> of the vendors of the saved consent, or an empty List if none has been saved
     */
    public static List<String> getAcceptedVendors(Context context) {
        String savedVendors = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_VENDORS", context);
        return savedVendors.isEmpty() ? new ArrayList<>() : Arrays.asList(savedVendors.split(";"));
    }

    /**
     *
     * @return a List<String> of the categories and vendors of the saved consent, or an empty List if none has been saved
     */
    public static List<String> getAllAcceptedConsent(Context context) {
        List<String> allConsent = new ArrayList<>(getAcceptedCategories(context));
        // When no categories are saved, the vendor list is returned as is, which may be
        // fixed-size.
        if (!allConsent.isEmpty())
            allConsent.addAll(getAcceptedVendors(context));
        else
            allConsent = getAcceptedVendors(context);
        return allConsent;
    }

    /**
     * @return the IAB CMP consent string
     */
    public static String getIABConsentString(Context context) {
        return TCCMPStorage.getConsentString(context);
    }
}
