/*
 * Orders catalog headers by validity end date, earliest first, by parsing both end-date strings as
 * Joda DateTime values and comparing them. No null check is made, so both headers must carry a
 * parsable end date.
 */
package com.cysanex.carrefouretmoi.catalog.utils;

import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import java.util.Comparator;

import org.joda.time.DateTime;

/***************************************************************************************************************************************************************************************
 * Date String Comparator
 *
 ***************************************************************************************************************************************************************************************/
public final class DateStringComparator implements Comparator<CatalogHeader> {
    @Override
    public int compare(CatalogHeader o1, CatalogHeader o2) {
        DateTime d1 = DateTime.parse(o1.getValidityEndDate());
        DateTime d2 = DateTime.parse(o2.getValidityEndDate());

        // A negative result means o1 ends before o2.
        return d1.compareTo(d2);
    }
}
