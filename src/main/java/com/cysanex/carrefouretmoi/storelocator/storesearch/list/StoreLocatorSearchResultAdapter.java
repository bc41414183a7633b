/*
 * Turns a list of store search results into cell views. Each cell is inflated from the given
 * layout and styled once. It is then filled with the store's details, measured against the given
 * location, and given an icon for the store type. A null list counts as empty for getCount and
 * getItem. The nested holder reuses the shared store-cell holder and adds only the type icon.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreCellViewHolder;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class StoreLocatorSearchResultAdapter extends BaseAdapter {
	private Context context;

	private int layoutId;

	private List<StoreLocatorSearchResult> data;

    private LatLng location;

	public StoreLocatorSearchResultAdapter(Context context, int layoutId, List<StoreLocatorSearchResult> storeList, LatLng location) {
		this.context = context;
        this.data = storeList;
        this.layoutId = layoutId;
        this.location = location;
    }

	@Override
	public int getCount() {
		// A null list reports zero rows, so a caller that loops up to getCount never reaches
		// getView with a null list.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data == null ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is wrapped as it is; fonts are applied only to a freshly inflated
        // cell, so a reused cell is not styled twice.
        ViewHolder holder = new ViewHolder(convertView == null ? LayoutInflater.from(context).inflate(layoutId, parent, false) : convertView);

        if (convertView == null) {
            holder.applyFonts();
        }

        // Unlike getCount and getItem, this reads the list without a null check; it relies on
        // callers staying below getCount.
        StoreLocatorSearchResult store = data.get(position);
		holder.fillViewWithStoreSearchResultAndLocation(store, location, false);
		holder.fillType(store);

		return holder.getView();
	}

	/**
	 * Returns the clicked cell's tag cast to String; the tag must hold a String or the cast
	 * throws.
	 */
	public String getStoreName(View view) {
		return (String) view.getTag();
    }

	static public class ViewHolder extends StoreLocatorStoreCellViewHolder {
		public ViewHolder(View view) {
			super(view);
		}

		public void fillType(StoreLocatorSearchResult store) {
			ImageView ivType = (ImageView) getView().findViewById(R.id.storelocator_searchresult_list_cell_type);
			// The icon resource is picked from the store type by the UI helper.
			ivType.setImageResource(StoreLocatorUIHelper.getBrandForFilterDrawableId(store.getType()));
		}

	}
}
