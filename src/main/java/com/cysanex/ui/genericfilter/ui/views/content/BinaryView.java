/*
 * Filter group of on/off switches, one row per boolean item, stacked in this layout with no
 * paging; each row reports its switch state as the string "true" or "false".
 */
package com.cysanex.ui.genericfilter.ui.views.content;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanex.ui.R;
import com.cysanex.ui.genericfilter.config.BooleanFilterItem;
import com.cysanex.ui.genericfilter.config.FilterItem;

public class BinaryView extends AbstractItemsView {
    public BinaryView(final Context context) {
        super(context);
    }

    public BinaryView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ViewGroup getContainerForIndexItem(final int indexItem) {
        return this;
    }

    @Override
    protected boolean isSeeMoreEnabled() {
        return false;
    }

    @Override
    protected void initContainer() {
        //Nothing to do
    }

    @Override
    protected View buildViewForItem(final FilterItem item) {
        // Every item is cast to BooleanFilterItem, so this view must receive only boolean items.
        BooleanFilterItem booleanFilterItem = (BooleanFilterItem) item;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_binary_view, this, false);
        TextView textView = (TextView) view.findViewById(R.id.generic_filter_single_choice_text);
        textView.setText(booleanFilterItem.getTitle());
        // The switch starts at the item's initial value and is tinted with the accent colour, so
        // setColorAccentRes must be called before compile().
        SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.generic_filter_binary_switch);
        switchCompat.setChecked(booleanFilterItem.isInitialValue());
        applyColorAccent(switchCompat);
        return view;
    }

    @Override
    protected String getValueSelectedForView(final View itemView) {
        // The base class stores the whole row, so the switch is looked up again by id inside it.
        SwitchCompat switchCompat = (SwitchCompat) itemView.findViewById(R.id.generic_filter_binary_switch);
        return String.valueOf(switchCompat.isChecked());
    }
}
