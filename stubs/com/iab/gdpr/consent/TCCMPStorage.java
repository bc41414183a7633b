// Stand-in for the IAB GDPR consent string library's CMP storage (com.iab.gdpr, not served here):
// keeps the CMP-present flag and the consent string in the app's default shared preferences under
// the IAB keys, and reads a stored version 1 string back into a VendorConsent.
package com.iab.gdpr.consent;

import android.content.Context;
import android.content.SharedPreferences;

import com.iab.gdpr.consent.range.SingleRangeEntry;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TCCMPStorage {
    public static final String CMP_PRESENT = "IABConsent_CMPPresent";
    public static final String CONSENT_STRING = "IABConsent_ConsentString";

    private TCCMPStorage() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void setCmpPresentValue(Context context, boolean present) {
        preferences(context).edit().putBoolean(CMP_PRESENT, present).apply();
    }

    public static void setConsentString(Context context, String consentString) {
        preferences(context).edit().putString(CONSENT_STRING, consentString).apply();
    }

    public static String getConsentString(Context context) {
        return preferences(context).getString(CONSENT_STRING, "");
    }

    /** The stored consent, or null when none is stored or it is no version 1 string. */
    public static VendorConsent getVendorConsent(Context context) {
        String consentString = getConsentString(context);
        if (consentString == null || consentString.isEmpty()) {
            return null;
        }
        try {
            Reader bits = new Reader(Base64.getUrlDecoder().decode(consentString));
            int version = (int) bits.read(6);
            if (version != 1) {
                return null;
            }
            Date created = new Date(bits.read(36) * 100);
            Date lastUpdated = new Date(bits.read(36) * 100);
            int cmpId = (int) bits.read(12);
            int cmpVersion = (int) bits.read(12);
            int consentScreen = (int) bits.read(6);
            String language = "" + (char) ('a' + bits.read(6)) + (char) ('a' + bits.read(6));
            int vendorListVersion = (int) bits.read(12);
            Set<Integer> purposes = new HashSet<>();
            for (int purpose = 1; purpose <= 24; purpose++) {
                if (bits.read(1) == 1) {
                    purposes.add(purpose);
                }
            }
            int maxVendorId = (int) bits.read(16);
            int encodingType = (int) bits.read(1);
            boolean defaultConsent = false;
            List<SingleRangeEntry> entries = new ArrayList<>();
            if (encodingType == 0) {
                for (int vendor = 1; vendor <= maxVendorId; vendor++) {
                    if (bits.read(1) == 1) {
                        entries.add(new SingleRangeEntry(vendor));
                    }
                }
            } else {
                defaultConsent = bits.read(1) == 1;
                int count = (int) bits.read(12);
                for (int index = 0; index < count; index++) {
                    boolean range = bits.read(1) == 1;
                    int start = (int) bits.read(16);
                    int end = range ? (int) bits.read(16) : start;
                    for (int vendor = start; vendor <= end; vendor++) {
                        entries.add(new SingleRangeEntry(vendor));
                    }
                }
            }
            return new VendorConsent(version, created, lastUpdated, cmpId, cmpVersion, consentScreen, language,
                    vendorListVersion, purposes, maxVendorId, encodingType, defaultConsent, entries);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    private static final class Reader {
        private final byte[] bytes;
        private int position;

        Reader(byte[] bytes) {
            this.bytes = bytes;
        }

        long read(int width) {
            long value = 0;
            for (int index = 0; index < width; index++, position++) {
                int bit = (bytes[position / 8] >> (7 - position % 8)) & 1;
                value = (value << 1) | bit;
            }
            return value;
        }
    }
}
