/*
 * Builds the on-screen switch for a boolean filter item and keeps it in step with that item. build
 * inflates the layout, applies an optional text style and typeface, then calls resetView.
 * resetView copies the item's active flag and label onto the switch and writes every later toggle
 * back into the item. setStyleId and setTypefaceEnum only take effect if they are called before
 * build, because build is the only place that reads them.
 */
package com.cysanex.carrefouretmoi.filter.view;

import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.framework.filter.BooleanFilterItem;

public class BooleanFilterItemView extends FilterItemView<BooleanFilterItem> {
    
    /**
     * Text appearance resource for the switch; zero means the layout's own style is left
     * untouched.
     */
    private int mStyleId;
    private static final Pair[] fontArray = {
        new Pair<Integer, C4TypefaceUtil.TypefaceEnum>(R.id.c4_filter_switch, TypefaceManager.Typefaces.ROBOTO_REGULAR),
    };
    /**
     * When non-null, replaces the default regular typeface for the switch; null keeps the default
     * typeface.
     */
    private C4TypefaceUtil.TypefaceEnum mTypefaceEnum;


    public BooleanFilterItemView(BooleanFilterItem item) {
        super(item);
    }

    @Override
    public BooleanFilterItemView build(LayoutInflater layoutInflater, FragmentManager fragmentManager) {


        View view = layoutInflater.inflate(R.layout.c4_filter_boolean, null);
        setView(view);

        if (mStyleId != 0) {
            SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.c4_filter_switch);
            switchCompat.setTextAppearance(view.getContext(), mStyleId);
        }

        // A new one-entry array is built rather than changing the static fontArray, which every
        // instance of this class shares.
        Pair[] fonts = fontArray;
        if (mTypefaceEnum != null) {
            fonts = new Pair[] { new Pair<Integer, C4TypefaceUtil.TypefaceEnum>(R.id.c4_filter_switch, mTypefaceEnum) };
        }
        C4TypefaceUtil.applyFonts(getView(), fonts);

        resetView();

        return this;
    }

    @Override
    protected void resetView() {
        // The checked state is set from the item before the new listener is attached. The listener
        // then copies each user toggle into the item's active flag.
        SwitchCompat switchView = (SwitchCompat)getView().findViewById(R.id.c4_filter_switch);
        switchView.setChecked(getItem().isActive());
        switchView.setText(getItem().getLabel());
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                getItem().setActive(isChecked);
            }
        });
    }

    public void setStyleId(int styleId) {
        mStyleId = styleId;
    }

    public void setTypefaceEnum(C4TypefaceUtil.TypefaceEnum typefaceEnum) {
        mTypefaceEnum = typefaceEnum;
    }
}
