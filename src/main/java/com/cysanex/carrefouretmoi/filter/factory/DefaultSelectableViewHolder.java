/*
 * Row holder for a generic selectable item: it shows the item's label beside a checkbox, and bind
 * writes the user's toggles back into the item.
 */
package com.cysanex.carrefouretmoi.filter.factory;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.filter.view.SelectableViewHolder;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.util.SelectableItem;

public class DefaultSelectableViewHolder extends SelectableViewHolder {
	private CheckBox mCheckBox;
	private TextView mTextView;
	
	@Override
	public void bind(final SelectableItem<?> item, final int position, final RecyclerView.Adapter adapter) {
		// The holder is recycled, so the previous bind's listener is still attached when this runs
		// and may fire.
		mCheckBox.setChecked(item.isSelected());
		
		mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
		
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only presses by the user update the item. Programmatic setChecked calls,
				// including the one above, leave the old item unchanged.
				if (buttonView.isPressed()) {
					item.setSelected(isChecked);
				}
			}
		});
		// The item's payload must be a String, or this cast throws.
		mTextView.setText((String)item.getItem());
		mCheckBox.setVisibility(View.VISIBLE);
	}
	
	protected DefaultSelectableViewHolder(View aView) {
		super(aView);
		mCheckBox = (CheckBox) itemView.findViewById(R.id.c4_filter_checkbox);
		mTextView = (TextView) itemView.findViewById(R.id.c4_filter_text);
	}

	public static DefaultSelectableViewHolder newInstance(ViewGroup parent, int mode) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.c4_filter_multiple_choice, parent, false);
		return new DefaultSelectableViewHolder(v);
	}
}
