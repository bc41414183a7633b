/*
 * Binds a list of text rows, each with a checkbox, into a RecyclerView and reports taps to a
 * delegate by item id. The owner sets the list and the delegate, then calls notifyDataSetChanged.
 * Each bound checkbox is held checked, so a tap never unticks it and only fires onCheckItem with
 * that row's id.
 */
package com.cysanex.carrefouretmoi.wishlist.panier;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysanex.fid.android.R;

import java.util.List;

public class WishlistPanierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Receives the id carried by the tapped row's item, not the adapter position.
	 */
	public interface IWishlistPanierAdapterDelegate {
		public void onCheckItem(int itemId);
	}

	private IWishlistPanierAdapterDelegate delegate;
	/**
	 * May be null, in which case getItemCount reports zero and onBindViewHolder is never reached.
	 */
	private List<WishlistPanierAdapterObject> itemList;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

		View viewElement = LayoutInflater.from(parent.getContext()).inflate(R.layout.wishlist_panier_cell, parent,
				false);
		return new WishlistPanierElementViewHolder(viewElement);
	}

	private class WishlistPanierElementViewHolder extends RecyclerView.ViewHolder {
		private CheckBox checkbox;
		private TextView text;
		private View cellSeparator;

		public WishlistPanierElementViewHolder(View v) {
			super(v);
			initWithView(v);
		}

		private void initWithView(View v) {
			checkbox = (CheckBox) v.findViewById(R.id.wishlist_panier_item_checkbox);
			text = (TextView) v.findViewById(R.id.wishlist_panier_item_text);
			cellSeparator = v.findViewById(R.id.wishlist_panier_cell_separator);
		}

		public CheckBox getCheckbox() {
			return checkbox;
		}

		public TextView getText() {
			return text;
		}

		public View getCellSeparator() {
			return cellSeparator;
		}

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever creates this holder type.
		final WishlistPanierElementViewHolder viewHolder = (WishlistPanierElementViewHolder) holder;
		final WishlistPanierAdapterObject item = itemList.get(position);

		viewHolder.getText().setText(item.getText());

		viewHolder.getCheckbox().setChecked(true);
		// A new listener replaces the one left by a recycled row, so a tap reports the item bound
		// now rather than an earlier one.
		viewHolder.getCheckbox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Keep the box checked; the tap only notifies the delegate
				viewHolder.getCheckbox().setOnCheckedChangeListener(null);
				// The listener is detached just before this so the forced re-check does not
				// re-enter onCheckedChanged and notify the delegate a second time; it is
				// reattached on the next line.
				viewHolder.getCheckbox().setChecked(true);
				viewHolder.getCheckbox().setOnCheckedChangeListener(this);
				if (delegate != null) {
					delegate.onCheckItem(item.getId());
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return isEmptyList(itemList) ? 0 : itemList.size();
	}

	private boolean isEmptyList(List<?> list) {
		return (list == null || list.isEmpty());
	}


	public void setItemList(List<WishlistPanierAdapterObject> itemList) {
		this.itemList = itemList;
	}

	public void setDelegate(IWishlistPanierAdapterDelegate delegate) {
		this.delegate = delegate;
	}
}
