/*
 * Builds a cursor of the suggestions that contain the last typed word, compared in French lower
 * case after CatalogStringUtils.wordWithoutAccent. Returns null instead of a cursor when there are
 * no suggestions, no text, a trailing space, or a last word shorter than the minimum length.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

import com.cysanex.carrefouretmoi.catalog.list.CatalogStringUtils;

import java.util.Locale;

public class FilterQueryProvider implements android.widget.FilterQueryProvider {

	private String[] mSuggestions;
	private int mMinQueryLength;

	public FilterQueryProvider(String[] suggestions, int minQueryLength) {
		mSuggestions = suggestions;
		mMinQueryLength = minQueryLength;
	}

	@Override
	public Cursor runQuery(CharSequence constraint) {
		if (mSuggestions == null || mSuggestions.length == 0) return null;
		if (constraint == null || constraint.length() == 0) return null;
		if (constraint.charAt(constraint.length() - 1) == ' ') return null; // if last char is space
		
		// For example, 'lait cho' with a minimum of 3 keeps 'cho', so 'Chocolat' yields the row
		// (its index, 'chocolat', 'Chocolat').
		String[] wordsSplitted = constraint.toString().split(" ");
		if (wordsSplitted.length == 0) return null;
		if (wordsSplitted[wordsSplitted.length-1].length() < mMinQueryLength) return null;
		
		String loweredConstraintWithoutAccent = CatalogStringUtils.wordWithoutAccent(wordsSplitted[wordsSplitted.length-1].toLowerCase(Locale.FRENCH));
			
		// _ID holds the suggestion's index in the array, text its lowered form, and original the
		// suggestion as given.
		MatrixCursor cursor = new MatrixCursor(new String[] {BaseColumns._ID , "text", "original"});
		for (int i=0; i<mSuggestions.length; i++) {
			String loweredSuggestion = mSuggestions[i].toLowerCase(Locale.FRENCH);
			String loweredSuggestionWithoutAccent = CatalogStringUtils.wordWithoutAccent(loweredSuggestion);
			if (loweredSuggestionWithoutAccent.contains(loweredConstraintWithoutAccent)) {
				cursor.addRow(new Object[]{i, loweredSuggestion, mSuggestions[i]});
			}
		}
		return cursor;
	}
}
