/*
 * Switch preference that reads title and summary text sizes from custom attributes, with dimension
 * resources as defaults, and applies them in pixels each time the row is bound. Every constructor
 * reads the attributes after the superclass setup; binding also clears the background of the
 * title's grandparent view.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.PreferenceViewHolder;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.cysanex.fid.android.R;

public class SwitchPreference extends SwitchPreferenceCompat {

    private float mTitleTextSize;
    private float mSummaryTextSize;

    private void initCustomAttributes(AttributeSet attrs) {
        // With null attrs, as from the single-argument constructor, no attribute is found, so both
        // fallback dimensions are used.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchPreference, 0, 0);
        // getDimension returns pixels already scaled for the screen, which is why binding uses
        // COMPLEX_UNIT_PX rather than sp.
        mTitleTextSize = typedArray.getDimension(0, getContext().getResources().getDimension(R.dimen.roboto_big_pref));
        mSummaryTextSize = typedArray.getDimension(1, getContext().getResources().getDimension(R.dimen.roboto_medium_pref));
        typedArray.recycle();
    }

    public SwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initCustomAttributes(attrs);
    }

    public SwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomAttributes(attrs);
    }

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomAttributes(attrs);
    }

    public SwitchPreference(Context context) {
        super(context);
        initCustomAttributes(null);
    }


    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // The superclass binds title, summary and switch first; sizes are applied after so they
        // override the theme values.
        super.onBindViewHolder(holder);
        TextView titleTextView = (TextView) holder.findViewById(android.R.id.title);
        if (titleTextView != null)
        {
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleTextSize);

            // Both parent levels are checked before the cast so a title without a grandparent is
            // left unchanged.
            if(titleTextView.getParent() != null && titleTextView.getParent().getParent() != null)
            {
                ((View) titleTextView.getParent().getParent()).setBackground(null);
            }
        }

        // A row without a summary view keeps its default, since the size is only set when the view
        // exists.
        TextView summaryTextView = (TextView) holder.findViewById(android.R.id.summary);
        if (summaryTextView != null)
        {
            summaryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSummaryTextSize);
        }
    }
}
