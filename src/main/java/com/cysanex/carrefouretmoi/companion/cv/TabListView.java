/*
 * Builds a row of equally wide tabs from layout attributes and keeps one of them marked selected.
 * Each tab is a FrameLayout wrapping a TextView whose background and text colors come from state
 * lists, so the selection shows only by toggling the selected flag on the tab frames. A tap on a
 * tab, or a call to selectTabAt, moves the selection and then notifies the registered
 * OnTabClickListener with the tab index. Only the constructors that receive an AttributeSet build
 * the tabs; the one-argument constructor creates none.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

/**
 * <pre>
 * Custom compound View, display tab, and select
 * one among many
 * </pre>
 */
public class TabListView extends LinearLayout {
    private int mTabDefaultColor;
    private int mTabDisabledColor;
    private int mTabDomainColor;
    private int mTabTextColor;
    /**
     * Number of tabs to create, read from attribute index 2.
     */
    private int mTabNumber;
    /**
     * Tab titles indexed by tab position; null when the attribute is absent, in which case the
     * tabs show no text.
     */
    private CharSequence[] mEntries;

    /**
     * Index last passed to updateTabsState; it is 0 after construction and is never range-checked.
     */
    private int mSelectedTabPosition;
    private OnTabClickListener mOnTabClickListener;

    public interface OnTabClickListener {
        void onTabClick(int which);
    }

    public TabListView(final Context context) {
        super(context);
    }

    public TabListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initCustomAttributes(attrs);
    }

    public TabListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TabListView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                       final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initCustomAttributes(attrs);
    }

    private void initCustomAttributes(final AttributeSet attrs) {
        final TypedArray a = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.TabsListView, 0, 0);

        this.mTabDisabledColor = getResources().getColor(R.color.c4_tab_disabled);
        this.mTabDefaultColor = getResources().getColor(R.color.c4_tab_normal);

        try {
            // Attribute indices within R.styleable.TabsListView
            this.mTabNumber = a.getInt(2, 2);
            this.mTabDomainColor = a.getColor(3, getResources().getColor(R.color.c4_tab_selected));
            this.mTabTextColor = a.getColor(1, Color.WHITE);
            this.mEntries = a.getTextArray(0);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            a.recycle();
        }

        for (int i = 0; i < mTabNumber; i++) {
            final FrameLayout tab = new FrameLayout(getContext());

            // A width of 0 with weight 1 makes all tabs split the row width equally, whatever the
            // length of their text.
            final LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            // A per-iteration copy of i that the click listener captures, so each tab reports its
            // own index.
            final int tabPosition = i;

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTabAt(tabPosition);

                }
            });

            // Titles are read by index, so when entries are set the array needs at least
            // mTabNumber items.
            final TextView tabTextView = getTabTextView(i);

            final FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            textParams.gravity = Gravity.CENTER;

            tab.addView(tabTextView, textParams);

            addView(tab, containerParams);
        }

        // Initial selection is tab 0; this goes straight to updateTabsState, so the listener is
        // not notified.
        this.updateTabsState(0);
    }

    @NonNull
    private View getTabLineView() {
        final View tabLine = new View(getContext());
        tabLine.setBackgroundColor(this.mTabDomainColor);
        return tabLine;
    }

    @NonNull
    private TextView getTabTextView(int i) {
        final TextView tabTextView = new TextView(new ContextThemeWrapper(getContext(), R.style.TabStyle), null, 0);
        tabTextView.setAllCaps(true);
        final Typeface robotoBold = C4TypefaceUtil.getTypeface(TypefaceManager.Typefaces.ROBOTO_BOLD);
        tabTextView.setTypeface(robotoBold);
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.roboto_small));
        tabTextView.setGravity(Gravity.CENTER);


        if (null != this.mEntries) {
            tabTextView.setText(this.mEntries[i]);
        }

        StateListDrawable stateListDrawable = new StateListDrawable();

        // A StateListDrawable uses the first entry that matches, so order matters: a selected or
        // pressed tab gets the default color, a disabled one the disabled color, and any other
        // enabled tab the domain color.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(this.mTabDefaultColor));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(this.mTabDefaultColor));
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(this.mTabDisabledColor));
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, new ColorDrawable(this.mTabDomainColor));

        tabTextView.setBackground(stateListDrawable);
        int states[][] = {{android.R.attr.state_selected}, {android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {android.R.attr.state_enabled}};
        // With the default white text, text colors mirror the backgrounds: selected or pressed
        // text takes the domain color over a default-colored background, and unselected text takes
        // the default color over the domain background; any other text color is used in every
        // state except disabled.
        int colors[] = {this.mTabTextColor == Color.WHITE ? this.mTabDomainColor : this.mTabTextColor,
                this.mTabTextColor == Color.WHITE ? this.mTabDomainColor : this.mTabTextColor,
                mTabDisabledColor,
                this.mTabTextColor == Color.WHITE ? this.mTabDefaultColor : this.mTabTextColor};
        ColorStateList textColors = new ColorStateList(states, colors);
        tabTextView.setTextColor(textColors);
        return tabTextView;
    }

    /**
     * Also called by each tab's click listener; a call from code notifies the listener too.
     */
    public void selectTabAt(int position) {
        // Update selected tab
        this.updateTabsState(position);

        if (null != this.mOnTabClickListener) {
            this.mOnTabClickListener.onTabClick(position);
        }
    }

    /**
     * Marks the tab at selectedPosition selected and clears the others; a position outside 0 to
     * mTabNumber-1 leaves every tab unselected.
     */
    private void updateTabsState(int selectedPosition) {
        this.mSelectedTabPosition = selectedPosition;

        for (int i = 0; i < mTabNumber; i++) {
            final FrameLayout currentTab = (FrameLayout) getChildAt(i);

            if (i == this.mSelectedTabPosition) {
                // Display proper style for tab selected
                currentTab.setSelected(true);
            } else {
                currentTab.setSelected(false);
            }
        }

    }

    /**
     * Relies on the TextView being the frame's first child, as added during construction; position
     * must be an existing tab.
     */
    public void setTitleAt(CharSequence text, int position) {
        final FrameLayout tab = getTabAt(position);
        final TextView textTab = (TextView) tab.getChildAt(0);
        textTab.setText(text);
    }

    public FrameLayout getTabAt(int position) {
        return (FrameLayout) getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return this.mSelectedTabPosition;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.mOnTabClickListener = onTabClickListener;
    }
}
