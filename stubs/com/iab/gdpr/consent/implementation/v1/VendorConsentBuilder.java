// Stand-in for the IAB GDPR consent string library's VendorConsentBuilder (com.iab.gdpr, not served
// here): collects the fields of a version 1 consent string.
package com.iab.gdpr.consent.implementation.v1;

import com.iab.gdpr.consent.VendorConsent;
import com.iab.gdpr.consent.range.SingleRangeEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VendorConsentBuilder {
    private Date consentRecordCreated;
    private Date consentRecordLastUpdated;
    private int cmpId;
    private int cmpVersion;
    private int consentScreenId;
    private String consentLanguage;
    private int vendorListVersion;
    private Set<Integer> allowedPurposeIds = new HashSet<>();
    private int maxVendorId;
    private int vendorEncodingType;
    private boolean defaultConsent;
    private List<SingleRangeEntry> rangeEntries = new ArrayList<>();

    public VendorConsentBuilder withConsentRecordCreatedOn(Date date) {
        consentRecordCreated = date;
        return this;
    }

    public VendorConsentBuilder withConsentRecordLastUpdatedOn(Date date) {
        consentRecordLastUpdated = date;
        return this;
    }

    public VendorConsentBuilder withCmpID(int id) {
        cmpId = id;
        return this;
    }

    public VendorConsentBuilder withCmpVersion(int version) {
        cmpVersion = version;
        return this;
    }

    public VendorConsentBuilder withConsentScreenID(int screenId) {
        consentScreenId = screenId;
        return this;
    }

    public VendorConsentBuilder withConsentLanguage(String language) {
        consentLanguage = language;
        return this;
    }

    public VendorConsentBuilder withVendorListVersion(int version) {
        vendorListVersion = version;
        return this;
    }

    public VendorConsentBuilder withAllowedPurposeIds(Set<Integer> purposeIds) {
        allowedPurposeIds = purposeIds;
        return this;
    }

    public VendorConsentBuilder withMaxVendorId(int maxVendorId) {
        this.maxVendorId = maxVendorId;
        return this;
    }

    /** 0 writes the vendors as a bit field, 1 as a list of ranges. */
    public VendorConsentBuilder withVendorEncodingType(int type) {
        vendorEncodingType = type;
        return this;
    }

    public VendorConsentBuilder withDefaultConsent(boolean defaultConsent) {
        this.defaultConsent = defaultConsent;
        return this;
    }

    public VendorConsentBuilder withRangeEntries(List<SingleRangeEntry> entries) {
        rangeEntries = entries;
        return this;
    }

    public VendorConsent build() {
        return new VendorConsent(1, consentRecordCreated, consentRecordLastUpdated, cmpId, cmpVersion,
                consentScreenId, consentLanguage.toLowerCase(), vendorListVersion, allowedPurposeIds, maxVendorId,
                vendorEncodingType, defaultConsent, rangeEntries);
    }
}
