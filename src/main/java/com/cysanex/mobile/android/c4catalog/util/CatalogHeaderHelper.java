/*
 * Compares a catalog header's validity end date with the current time.
 */
package com.cysanex.mobile.android.c4catalog.util;

import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CatalogHeaderHelper {

    /**
     * Returns true only when the end date parses with the pattern below and lies strictly before
     * now; a null header, a null date or a parse failure yields false.
     */
    public static boolean checkIfCatalogIsUpToDate(final CatalogHeader catalogHeader) {
        boolean result = false;

        if (catalogHeader != null && catalogHeader.getValidityEndDate() != null) {
            SimpleDateFormat format = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date;
            try {
                date = format.parse(catalogHeader.getValidityEndDate());
                Calendar dateNow = Calendar.getInstance();
                result = date.before(dateNow.getTime());
            }
            catch (ParseException e) { }
        }
        return result;
    }
}
