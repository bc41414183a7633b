/*
 * Wraps a banner layout holding a message, a button and an icon, found by id inside the given
 * layout. The Roboto regular font is applied to the message and the button. build creates the
 * holder and sets the button text from a string resource. It sends clicks on the button, the whole
 * layout, the message and the icon to the same listener, and leaves the banner hidden. show makes
 * the banner visible with a message, and hide takes it out of the layout.
 */
package com.cysanex.carrefouretmoi.util.ui.banner;

import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

public class C4BannerViewHolder {
    /**
     * Pairs each view id with the typeface applied to it in the constructor.
     */
    private static final Pair[] fontArray = {
            new Pair<>(R.id.c4_banner_message, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.c4_banner_button, TypefaceManager.Typefaces.ROBOTO_REGULAR)
    };
    public ViewGroup mLayout;
    public TextView mMessage;
    public TextView mButton;
    public View mIcon;

    public C4BannerViewHolder(ViewGroup layout) {
        this.mLayout = layout;
        mMessage = (TextView) mLayout.findViewById(R.id.c4_banner_message);
        mButton = (TextView) mLayout.findViewById(R.id.c4_banner_button);
        mIcon = mLayout.findViewById(R.id.c4_banner_image);
        applyFonts(fontArray);
    }

    public void applyFonts(Pair<Integer, C4TypefaceUtil.TypefaceEnum>[] fontArray) {
        C4TypefaceUtil.applyFonts(mLayout, fontArray);
    }

    public void hide() {
        mLayout.setVisibility(View.GONE);
    }

    public void show(String message) {
        mLayout.setVisibility(View.VISIBLE);
        // A null or empty message is shown as empty text.
        mMessage.setText(TextUtils.isEmpty(message) ? "" : message);
    }

    public static C4BannerViewHolder build(ViewGroup layout, int buttonTextId, View.OnClickListener listener, int visibility) {
        C4BannerViewHolder viewHolder = new C4BannerViewHolder(layout);
        //Button
        viewHolder.mButton.setText(buttonTextId);
        viewHolder.mButton.setOnClickListener(listener);
        //set onClick listener
        viewHolder.mLayout.setOnClickListener(listener);
        //text message
        viewHolder.mMessage.setOnClickListener(listener);
        //icon
        viewHolder.mIcon.setOnClickListener(listener);

        // The banner starts GONE, so it takes no space until show is called.
        viewHolder.hide();

        return viewHolder;
    }
}
