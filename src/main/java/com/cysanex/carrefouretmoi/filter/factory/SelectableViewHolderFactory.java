/*
 * Contract for creating the row holder for a selectable item, chosen by the item's payload class.
 */
package com.cysanex.carrefouretmoi.filter.factory;

import android.view.ViewGroup;

import com.cysanex.carrefouretmoi.filter.view.SelectableViewHolder;

public interface SelectableViewHolderFactory {

	SelectableViewHolder getViewHolder(Class selectableItemClass, ViewGroup parent, int mode);
}
