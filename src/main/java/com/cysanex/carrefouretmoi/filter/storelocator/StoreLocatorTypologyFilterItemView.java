/*
 * Filter view for store typologies. build inflates the typology layout, applies the title font and
 * shows the filter's label. It then sets a four-column grid and calls resetView, which attaches a
 * fresh adapter over the filter item. resetView looks up the grid in the view that build inflated,
 * so it needs build to have run first.
 */
package com.cysanex.carrefouretmoi.filter.storelocator;

import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.filter.view.FilterItemView;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.storelocator.filter.StoreLocatorTypologyFilterItem;

public class StoreLocatorTypologyFilterItemView extends FilterItemView<StoreLocatorTypologyFilterItem> {

	/**
	 * Pairs view ids with typefaces for applyFonts; here only the group title gets the bold face.
	 */
	@SuppressWarnings("unchecked")
	private final static Pair<Integer, TypefaceManager.Typefaces>[] fontArray = new Pair[] {
		new Pair<Integer, TypefaceManager.Typefaces>(R.id.c4_filter_group_title, TypefaceManager.Typefaces.ROBOTO_BLACK),
	};

	public StoreLocatorTypologyFilterItemView(StoreLocatorTypologyFilterItem filterItem) {
		super(filterItem);
	}

	@Override
	public StoreLocatorTypologyFilterItemView build(LayoutInflater inflater, FragmentManager fragmentManager) {
		setView(inflater.inflate(R.layout.c4_filter_typology, null));

		C4TypefaceUtil.applyFonts(getView(), fontArray);

		// Init Title
		TextView textView = (TextView) getView().findViewById(R.id.c4_filter_group_title);
		textView.setText(getItem().getLabel());

		RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.c4_filter_gridview);
		// The grid's own size does not depend on its adapter's contents, so item changes do not
		// trigger a full relayout.
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));

		resetView();
		return this;
	}

	@Override
	protected void resetView() {
		RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.c4_filter_gridview);
		// A new adapter rebinds every cell from the item's current selection state, which is what
		// a reset needs.
		StoreLocatorTypologyAdapter adapterMultiple = new StoreLocatorTypologyAdapter(getItem());
		recyclerView.setAdapter(adapterMultiple);
	}


}
