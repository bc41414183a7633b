/*
 * RecyclerView adapter that shows each entry of a StoreLocatorTypologyFilterItem's state list as a
 * brand button cell. A tap flips that entry's selected flag directly in the filter item's list and
 * rebinds the cell. On rebind the check mark appears or hides, and the button switches between its
 * selected and unselected size and margin. The selection therefore lives in the filter item, and a
 * new adapter over the same item shows the same choices.
 */
package com.cysanex.carrefouretmoi.filter.storelocator;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.util.SelectableItem;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;
import com.cysanex.mobile.android.storelocator.filter.StoreLocatorTypologyFilterItem;

public class StoreLocatorTypologyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private StoreLocatorTypologyFilterItem item;


	public StoreLocatorTypologyAdapter(StoreLocatorTypologyFilterItem item) {
		this.item = item;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.storelocator_activity_storesearch_filter_cell, parent, false);

		return new FilterViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		FilterViewHolder viewHolder = (FilterViewHolder) holder;
		// Raw cast: each element of the state list is taken to be a SelectableItem holding a
		// StoreLocatorTypology.Type.
		final SelectableItem<StoreLocatorTypology.Type> selectableType = (SelectableItem) this.item.getState().get(position);
		viewHolder.mButton.setImageResource(StoreLocatorUIHelper.getBrandDrawableId(selectableType.getItem()));
		viewHolder.mButton.setSelected(selectableType.isSelected());
		viewHolder.mButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectableType.setSelected(! selectableType.isSelected());
				// Rebinds only this position, so the size, margin and check below are worked out
				// again from the new flag.
				StoreLocatorTypologyAdapter.this.notifyItemChanged(position);
			}
		});
		viewHolder.mCheck.setVisibility(selectableType.isSelected() ? View.VISIBLE : View.INVISIBLE);
		// Selected cells use size86 with margin3, and unselected cells use size82 with margin5.
		// The two values are chosen by the same flag.
		int size, marge;
		if (selectableType.isSelected()) {
			size = viewHolder.mButton.getResources().getDimensionPixelSize(R.dimen.size86);
		} else {
			size = viewHolder.mButton.getResources().getDimensionPixelSize(R.dimen.size82);
		}
		if (selectableType.isSelected()) {
			marge = viewHolder.mButton.getResources().getDimensionPixelSize(R.dimen.margin3);
		} else {
			marge = viewHolder.mButton.getResources().getDimensionPixelSize(R.dimen.margin5);
		}
		// The button's parent in the cell layout must supply MarginLayoutParams, or this cast
		// throws.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.mButton.getLayoutParams();
		params.width = size;
		params.height = size;
		params.setMargins(marge, marge, marge, marge);
		viewHolder.mButton.setLayoutParams(params);
	}

	@Override
	public int getItemCount() {
		// A null item or null state list shows an empty grid instead of failing.
		return item != null && item.getState() != null ? item.getState().size() : 0;
	}

	/**
	 * Caches the button and check views once per inflated cell so binding does not search the view
	 * tree.
	 */
	public static class FilterViewHolder extends RecyclerView.ViewHolder {
		public ImageButton mButton;
		public ImageView mCheck;

		public FilterViewHolder(View itemView) {
			super(itemView);
			mButton = (ImageButton) itemView.findViewById(R.id.storelocator_filter_cell_button);
			mCheck = (ImageView) itemView.findViewById(R.id.storelocator_filter_cell_check);
		}
	}

}
