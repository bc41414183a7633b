/*
 * Decides whether a suggestion list should appear for the typed text. It keeps the last cursor
 * given to refreshData and returns either that whole cursor, with no row filtering, or null.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc.cv;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.widget.FilterQueryProvider;

public class StoreFilterQueryProvider implements FilterQueryProvider {

    private int mMinQueryLength;
    private MatrixCursor mAllDataCursor;

    public StoreFilterQueryProvider(int minQueryLength) {
        mMinQueryLength = minQueryLength;
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        // Return the data only when the last typed word has at least minQueryLength chars.
        if (mAllDataCursor == null || mAllDataCursor.getCount() == 0 || constraint == null || constraint.length() == 0 || constraint.charAt(constraint.length() - 1) == ' ') {
            // A trailing space counts as the start of a new word that is still empty, so "milk "
            // gives no results.
            return null;
        } else {
            String[] query = constraint.toString().split(" ");
            // With a minimum of 3, "milk br" splits into ["milk", "br"] and yields null, while
            // "milk bre" yields the full cursor.
            return query.length == 0 || query[query.length - 1].length() < mMinQueryLength ? null : mAllDataCursor;
        }
    }

    public void refreshData(MatrixCursor cursor) {
        mAllDataCursor = cursor;
    }
}
