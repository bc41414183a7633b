// Stand-in for the IAB GDPR consent string library's VendorConsent (com.iab.gdpr, not served here):
// the fields of a version 1 consent string, as built by VendorConsentBuilder or read back from one.
package com.iab.gdpr.consent;

import com.iab.gdpr.consent.range.SingleRangeEntry;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class VendorConsent {
    final int version;
    final Date consentRecordCreated;
    final Date consentRecordLastUpdated;
    final int cmpId;
    final int cmpVersion;
    final int consentScreen;
    final String consentLanguage;
    final int vendorListVersion;
    final Set<Integer> allowedPurposeIds;
    final int maxVendorId;
    final int vendorEncodingType;
    final boolean defaultConsent;
    final List<SingleRangeEntry> rangeEntries;

    public VendorConsent(int version, Date consentRecordCreated, Date consentRecordLastUpdated, int cmpId,
            int cmpVersion, int consentScreen, String consentLanguage, int vendorListVersion,
            Set<Integer> allowedPurposeIds, int maxVendorId, int vendorEncodingType, boolean defaultConsent,
            List<SingleRangeEntry> rangeEntries) {
        this.version = version;
        this.consentRecordCreated = consentRecordCreated;
        this.consentRecordLastUpdated = consentRecordLastUpdated;
        this.cmpId = cmpId;
        this.cmpVersion = cmpVersion;
        this.consentScreen = consentScreen;
        this.consentLanguage = consentLanguage;
        this.vendorListVersion = vendorListVersion;
        this.allowedPurposeIds = allowedPurposeIds;
        this.maxVendorId = maxVendorId;
        this.vendorEncodingType = vendorEncodingType;
        this.defaultConsent = defaultConsent;
        this.rangeEntries = rangeEntries;
    }

    public Date getConsentRecordCreated() {
        return consentRecordCreated;
    }
}
