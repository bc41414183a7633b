/*
 * A LinearLayout that fills itself from the catalog group layout resource as soon as it is built;
 * both constructors end in the three-argument one, which does the inflation.
 */
package com.cysanex.fid.android.ecommerce.department.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cysanex.fid.android.R;

public final class ExpandableCatalogGroupView extends LinearLayout {
    public static final Companion Companion = new Companion();

    public ExpandableCatalogGroupView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ExpandableCatalogGroupView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_catalog_r2, this, true);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
