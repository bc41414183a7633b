/*
 * Contract for turning a filter model into its built view, with extraParams carrying optional
 * string-keyed settings. The default implementation returns null for filter types it does not
 * handle.
 */
package com.cysanex.carrefouretmoi.filter.factory;

import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

import com.cysanex.carrefouretmoi.filter.view.FilterItemView;
import com.cysanex.mobile.android.framework.filter.FilterItem;

import java.io.Serializable;
import java.util.Map;

public interface FilterItemViewFactory {
	
	FilterItemView<?> buildViewForFilter(FilterItem filterItem, LayoutInflater inflater, FragmentManager fragmentManager, Map<String, Serializable> extraParams);

}
