/*
 * Vertical list of radio buttons in one RadioGroup, which keeps at most one button checked; long
 * lists are paged behind the see-more button. Each button gets its creation index as view id. The
 * initially selected item's id is checked after all buttons exist, and each button reports "true"
 * or "false" for its checked state.
 */
package com.cysanex.ui.genericfilter.ui.views.content;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cysanex.ui.R;
import com.cysanex.ui.genericfilter.config.FilterItem;
import com.cysanex.ui.genericfilter.config.TextFilterItem;

/**
 * Allows to put a list of {@link com.cysanex.ui.genericfilter.config.TextFilterItem} and
 * makes a single choice for ones
 *
 */
public class SingleChoiceText extends AbstractItemsView {
    /**
     * Id, which is the creation index, of the last item marked initially selected; afterCompile
     * checks it.
     */
    protected int               idInitialSelected;
    private   RadioGroup        radioGroup;
    /**
     * Running counter used as the next button id; it matches the item's position when compile()
     * runs once.
     */
    private   int               count;

    public SingleChoiceText(final Context context) {
        super(context);
    }

    public SingleChoiceText(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ViewGroup getContainerForIndexItem(final int indexItem) {
        // Every button goes into the single RadioGroup so the group can enforce one choice.
        return radioGroup;
    }

    @Override
    protected boolean isSeeMoreEnabled() {
        return true;
    }

    @Override
    protected void initContainer() {
        this.radioGroup = new RadioGroup(getContext());
        this.radioGroup.setOrientation(LinearLayout.VERTICAL);
        addView(radioGroup);
    }

    @Override
    protected View buildViewForItem(final FilterItem item) {
        TextFilterItem textFilterItem = (TextFilterItem) item;
        AppCompatRadioButton singleChoiceTextView = (AppCompatRadioButton) LayoutInflater.from(getContext()).inflate(R.layout.generic_filter_single_choice_text, this, false);
        // The id is set before the button joins the group, because the group checks buttons by id.
        singleChoiceTextView.setId(count);
        singleChoiceTextView.setText(textFilterItem.getTitle());
        if(textFilterItem.isInitialSelected()) {
            this.idInitialSelected = count;
        }
        count++;
        applyColorAccent(singleChoiceTextView);
        return singleChoiceTextView;
    }

    @Override
    protected void afterCompile() {
        // Runs after every button has been added, so the button with this id is already in the
        // group.
        radioGroup.check(idInitialSelected);
    }

    @Override
    protected String getValueSelectedForView(final View itemView) {
        RadioButton singleChoiceTextView = (RadioButton) itemView;
        return String.valueOf(singleChoiceTextView.isChecked());
    }
}
