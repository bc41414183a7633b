// Stand-in for the IAB GDPR consent string library's encoder (com.iab.gdpr, not served here): writes
// a VendorConsent as a version 1 consent string, bit by bit in the order of the IAB v1 format, then
// as web-safe base64 without padding.
package com.iab.gdpr.consent;

import com.iab.gdpr.consent.range.SingleRangeEntry;

import java.util.Base64;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Set;

public final class VendorConsentEncoder {
    private VendorConsentEncoder() {
    }

    public static String toBase64String(VendorConsent consent) {
        Bits bits = new Bits();
        bits.write(consent.version, 6);
        bits.write(consent.consentRecordCreated.getTime() / 100, 36);
        bits.write(consent.consentRecordLastUpdated.getTime() / 100, 36);
        bits.write(consent.cmpId, 12);
        bits.write(consent.cmpVersion, 12);
        bits.write(consent.consentScreen, 6);
        bits.write(consent.consentLanguage.charAt(0) - 'a', 6);
        bits.write(consent.consentLanguage.charAt(1) - 'a', 6);
        bits.write(consent.vendorListVersion, 12);
        for (int purpose = 1; purpose <= 24; purpose++) {
            bits.write(consent.allowedPurposeIds.contains(purpose) ? 1 : 0, 1);
        }
        bits.write(consent.maxVendorId, 16);
        bits.write(consent.vendorEncodingType, 1);
        if (consent.vendorEncodingType == 0) {
            Set<Integer> vendors = new HashSet<>();
            for (SingleRangeEntry entry : consent.rangeEntries) {
                vendors.add(entry.getVendorId());
            }
            for (int vendor = 1; vendor <= consent.maxVendorId; vendor++) {
                bits.write(vendors.contains(vendor) ? 1 : 0, 1);
            }
        } else {
            bits.write(consent.defaultConsent ? 1 : 0, 1);
            bits.write(consent.rangeEntries.size(), 12);
            for (SingleRangeEntry entry : consent.rangeEntries) {
                bits.write(0, 1);
                bits.write(entry.getVendorId(), 16);
            }
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bits.toBytes());
    }

    /** Bits written most significant first, filled up to whole bytes with zeros. */
    private static final class Bits {
        private final BitSet set = new BitSet();
        private int length;

        void write(long value, int width) {
            for (int bit = width - 1; bit >= 0; bit--) {
                if (((value >> bit) & 1) != 0) {
                    set.set(length);
                }
                length++;
            }
        }

        byte[] toBytes() {
            byte[] bytes = new byte[(length + 7) / 8];
            for (int index = 0; index < length; index++) {
                if (set.get(index)) {
                    bytes[index / 8] |= (byte) (0x80 >> (index % 8));
                }
            }
            return bytes;
        }
    }
}
