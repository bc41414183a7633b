/*
 * Shows search suggestions through a SimpleCursorAdapter that starts with no cursor; each filter
 * request gets its cursor from a FilterQueryProvider built from the suggestion words and the
 * minimum query length.
 */
package com.cysanex.carrefouretmoi.catalog.list;

import android.content.Context;
import android.database.MatrixCursor;
import android.support.v4.widget.SimpleCursorAdapter;

import com.cysanex.carrefouretmoi.companion.cv.FilterQueryProvider;

public class CatalogSuggestionAdapter extends SimpleCursorAdapter {

    public CatalogSuggestionAdapter(Context context, int layout, String[] suggestions, String[] from, int[] to, int flags, int minQueryLength) {

        super(context, layout, null, from, to, flags);

        // set your FilterQueryProvider

        setFilterQueryProvider(new FilterQueryProvider(suggestions, minQueryLength));
    }

    public String getSuggestionAt(int position){
        // getItem returns the cursor moved to this row, and it must be a MatrixCursor for the cast
        // to work; column 1 is read as the suggestion text.
        MatrixCursor cursor = (MatrixCursor)getItem(position);
        return cursor.getString(1);
    }
}
