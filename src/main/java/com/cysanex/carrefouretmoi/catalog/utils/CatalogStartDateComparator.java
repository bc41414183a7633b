/*
 * Orders catalog headers by start date, earliest first, by parsing each start-date string with
 * Joda-Time's DateTime.parse and comparing the resulting instants. A malformed date string makes
 * parse throw.
 */
package com.cysanex.carrefouretmoi.catalog.utils;

import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import java.util.Comparator;

import org.joda.time.DateTime;

/***************************************************************************************************************************************************************************************
 * Catalog start Date Comparator
 *
 ***************************************************************************************************************************************************************************************/
public class CatalogStartDateComparator implements Comparator<CatalogHeader> {

    @Override
    public int compare(CatalogHeader lhs, CatalogHeader rhs) {
        int c = 0;

        String lStartDate = lhs.getStartDate();
        String rStartDate = rhs.getStartDate();

        // When either start date is null, c stays 0, so that header ties with whichever header it
        // is compared against.
        if (lStartDate != null && rStartDate != null) {
            DateTime lhsDate = DateTime.parse(lStartDate);
            DateTime rhsDate = DateTime.parse(rStartDate);


            c = lhsDate.compareTo(rhsDate);
        }

        return c;
    }
}
