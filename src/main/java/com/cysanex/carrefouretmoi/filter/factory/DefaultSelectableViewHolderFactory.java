/*
 * Picks the row holder for a selectable item by its payload class. An exact match on
 * StoreLocatorTypology.Type gets the brand icon cell, and every other class gets the checkbox row.
 */
package com.cysanex.carrefouretmoi.filter.factory;

import android.view.ViewGroup;

import com.cysanex.carrefouretmoi.filter.storelocator.StoreLocatorSelectableTypeViewHolder;
import com.cysanex.carrefouretmoi.filter.view.SelectableViewHolder;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;

public class DefaultSelectableViewHolderFactory implements SelectableViewHolderFactory {

	@Override
	public SelectableViewHolder getViewHolder(Class selectableItemClass, ViewGroup parent, int mode) {
		if (StoreLocatorTypology.Type.class.equals(selectableItemClass)) {
			return StoreLocatorSelectableTypeViewHolder.newInstance(parent, mode);
		} else {
			return DefaultSelectableViewHolder.newInstance(parent, mode);
		}
	}

}
