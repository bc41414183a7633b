/*
 * Vertical list of check boxes, one per text item, any number of which can be ticked; each reports
 * "true" or "false". Lists longer than a page get a see-more button that reveals four more at a
 * time.
 */
package com.cysanex.ui.genericfilter.ui.views.content;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanex.ui.R;
import com.cysanex.ui.genericfilter.config.FilterItem;
import com.cysanex.ui.genericfilter.config.TextFilterItem;

/**
 * Allows to put a list of {@link com.cysanex.ui.genericfilter.config.TextFilterItem} and
 * makes a multi-choice for ones
 *
 */
public class MultipleChoiceText extends AbstractItemsView {

    public MultipleChoiceText(final Context context) {
        super(context);
    }

    public MultipleChoiceText(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ViewGroup getContainerForIndexItem(final int indexItem) {
        // All check boxes go directly into this layout, so the see-more button added later sits
        // below them.
        return this;
    }

    @Override
    protected boolean isSeeMoreEnabled() {
        return true;
    }

    @Override
    protected void initContainer() {
        //Nothing to do
    }

    @Override
    protected View buildViewForItem(final FilterItem item) {
        TextFilterItem textFilterItem = (TextFilterItem) item;
        AppCompatCheckBox multipleChoiceTextView = (AppCompatCheckBox) LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_multiple_choice_text, this, false);
        multipleChoiceTextView.setText(textFilterItem.getTitle());
        // Ticks only when initially selected; otherwise the inflated layout's default checked
        // state is kept.
        if(textFilterItem.isInitialSelected()){
            multipleChoiceTextView.setChecked(true);
        }
        applyColorAccent(multipleChoiceTextView);
        return multipleChoiceTextView;
    }

    @Override
    protected String getValueSelectedForView(final View itemView) {
        // The item view is the check box itself, so it is cast directly without a lookup.
        AppCompatCheckBox checkBox = (AppCompatCheckBox) itemView;
        return String.valueOf(checkBox.isChecked());
    }
}
