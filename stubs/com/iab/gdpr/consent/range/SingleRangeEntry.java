// Stand-in for the IAB GDPR consent string library's SingleRangeEntry (com.iab.gdpr, not served
// here): one vendor id in a range-encoded vendor list.
package com.iab.gdpr.consent.range;

public class SingleRangeEntry {
    private final int vendorId;

    public SingleRangeEntry(int vendorId) {
        this.vendorId = vendorId;
    }

    public int getVendorId() {
        return vendorId;
    }
}
