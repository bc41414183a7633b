/*
 * Grid cell for a store typology brand icon that toggles selection on tap. bind reads the Type
 * payload and sets the icon and pressed state. When the item is selected, it also shows a check
 * mark and enlarges the button. A click flips the selection in the item itself and asks the
 * adapter to rebind that position, so the check and size are worked out again.
 */
package com.cysanex.carrefouretmoi.filter.storelocator;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.cysanex.carrefouretmoi.filter.view.SelectableViewHolder;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.util.SelectableItem;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;

public class StoreLocatorSelectableTypeViewHolder extends SelectableViewHolder {
	
	public ImageButton mButton;
	public ImageView mCheck;
	
	@Override
	public void bind(final SelectableItem<?> selectableItem, final int position, final RecyclerView.Adapter adapter) {
		// The payload must be a StoreLocatorTypology.Type; the holder factory sends only that
		// class here.
		StoreLocatorTypology.Type type = (StoreLocatorTypology.Type)selectableItem.getItem();
		mButton.setImageResource(StoreLocatorUIHelper.getBrandForFilterDrawableId(type));
		mButton.setSelected(selectableItem.isSelected());
		mButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectableItem.setSelected(! selectableItem.isSelected());
				// The check mark and size are set only in bind, so the cell has to be rebound to
				// reflect the new state.
				adapter.notifyItemChanged(position);
			}
		});
		// INVISIBLE rather than GONE keeps the check's space, so the cell layout does not shift
		// when it toggles.
		mCheck.setVisibility(selectableItem.isSelected() ? View.VISIBLE : View.INVISIBLE);
		int size; 
		if (selectableItem.isSelected()) {
			size = mButton.getResources().getDimensionPixelSize(R.dimen.ic_storelocator_filter_width_selected);
		} else {
			size = mButton.getResources().getDimensionPixelSize(R.dimen.ic_storelocator_filter_width);
		}
		
		// Changes the existing params in place. Calling setLayoutParams again makes the button lay
		// itself out at the new square size.
		ViewGroup.LayoutParams params = mButton.getLayoutParams();
		params.width = size;
		params.height = size;
		
		mButton.setLayoutParams(params);
	}
	
	protected StoreLocatorSelectableTypeViewHolder(View aView) {
		super(aView);
		mButton = (ImageButton) itemView.findViewById(R.id.filter_cell_button);
		mCheck = (ImageView) itemView.findViewById(R.id.filter_cell_check);
	}

	public static StoreLocatorSelectableTypeViewHolder newInstance(ViewGroup parent, int mode) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.c4_filter_multiple_choice_cell_grid, parent, false);
		return new StoreLocatorSelectableTypeViewHolder(v);
	}
}
