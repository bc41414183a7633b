/*
 * Turns a filter model into its built view, choosing the view class by the filter's runtime type
 * and tuning it from an optional map of extra settings. Boolean filters may take a style id and a
 * typeface. Store-locator typology filters get a fixed four-column multiple-choice view. Other
 * multiple-choice filters read their column count and page size from the extras. A filter of any
 * other type yields null; otherwise the chosen view's build(inflater, fragmentManager) result is
 * returned.
 */
package com.cysanex.carrefouretmoi.filter.factory;

import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

import com.cysanex.carrefouretmoi.filter.view.BooleanFilterItemView;
import com.cysanex.carrefouretmoi.filter.view.DateFilterItemView;
import com.cysanex.carrefouretmoi.filter.view.FilterItemView;
import com.cysanex.carrefouretmoi.filter.view.MultipleChoiceFilterItemView;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.framework.filter.BooleanFilterItem;
import com.cysanex.mobile.android.framework.filter.DateFilterItem;
import com.cysanex.mobile.android.framework.filter.FilterItem;
import com.cysanex.mobile.android.framework.filter.MultipleChoiceFilterItem;
import com.cysanex.mobile.android.storelocator.filter.StoreLocatorTypologyFilterItem;

import java.io.Serializable;
import java.util.Map;

public class DefaultFilterItemViewFactory implements FilterItemViewFactory {

	/**
	 * Keys into extraParams; each value must be stored as the type the matching cast below
	 * expects.
	 */
	public static final String EXTRA_PARAM_BOOLEAN_STYLE = "boolean_style";
	public static final String EXTRA_PARAM_BOOLEAN_TYPEFACE = "boolean_typeface";
	public static final String EXTRA_PARAM_MULTIPLE_CHOICE_COLUMN_NUMBER = "multiple_choice_column_number";
	public static final String EXTRA_PARAM_MULTIPLE_CHOICE_PAGE_ITEM_NUMBER = "multiple_choice_page_number";

	@Override
	public FilterItemView<?> buildViewForFilter(FilterItem filterItem, LayoutInflater inflater, FragmentManager fragmentManager, Map<String, Serializable> extraParams) {
		FilterItemView<?> itemView = null;

		if (filterItem instanceof BooleanFilterItem) {
			itemView = new BooleanFilterItemView((BooleanFilterItem) filterItem);
			// Each extras lookup checks for a null map first, so callers may pass null to accept
			// every default.
			if (extraParams != null && extraParams.containsKey(EXTRA_PARAM_BOOLEAN_STYLE)) {
				// The value must be a non-null Integer; the unboxing cast throws otherwise.
				int styleId = (Integer) extraParams.get(EXTRA_PARAM_BOOLEAN_STYLE);
				((BooleanFilterItemView) itemView).setStyleId(styleId);
			}
			if (extraParams != null && extraParams.containsKey(EXTRA_PARAM_BOOLEAN_TYPEFACE)) {
				C4TypefaceUtil.TypefaceEnum typefaceEnum = (C4TypefaceUtil.TypefaceEnum) extraParams.get(EXTRA_PARAM_BOOLEAN_TYPEFACE);
				((BooleanFilterItemView) itemView).setTypefaceEnum(typefaceEnum);
			}

		} else if (filterItem instanceof DateFilterItem) {
			itemView = new DateFilterItemView((DateFilterItem) filterItem, true);
		} else if (filterItem instanceof StoreLocatorTypologyFilterItem) {
			// Tested before the general multiple-choice branch, and cast as a multiple-choice
			// item, so typology filters stay on four columns and ignore the column and page
			// extras.
			itemView = new MultipleChoiceFilterItemView((MultipleChoiceFilterItem) filterItem, 4);
		} else if (filterItem instanceof MultipleChoiceFilterItem) {
			// Defaults when the extras are absent: one column and a page size of 0.
			int nbColumn = 1;
			int pageItemSize = 0;
			if (extraParams != null && extraParams.containsKey(EXTRA_PARAM_MULTIPLE_CHOICE_COLUMN_NUMBER)) {
	    		nbColumn = (Integer) extraParams.get(EXTRA_PARAM_MULTIPLE_CHOICE_COLUMN_NUMBER);
	    	}
			if (extraParams != null && extraParams.containsKey(EXTRA_PARAM_MULTIPLE_CHOICE_PAGE_ITEM_NUMBER)) {
				pageItemSize = (Integer) extraParams.get(EXTRA_PARAM_MULTIPLE_CHOICE_PAGE_ITEM_NUMBER);
	    	}
			itemView = new MultipleChoiceFilterItemView((MultipleChoiceFilterItem) filterItem, nbColumn, pageItemSize);
		}

		// No branch matched, so the filter type is unsupported and nothing is built.
		if (itemView == null) {
			return null;
		} else {
			return itemView.build(inflater, fragmentManager);
		}
	}

}
