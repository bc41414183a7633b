package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysanex.fid.android.R;

/**
 * A simple implementation for a "badger".
 */
public class BadgerView extends RelativeLayout {

    private ImageView mBadgedImageView;
    private TextView mBadge;
    private int mBadgeValue;

    public BadgerView(Context context) {
        super(context);
        init();
    }

    public BadgerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates the badger layout as children of this view. The image and badge views must carry
     * these ids.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.companion_badger, this);
        mBadgedImageView = (ImageView) findViewById(R.id.badger_imageBadged);
        mBadge = (TextView) findViewById(R.id.badger_badge);
    }

    /**
     * Set the "badged" image.
     *
     * @param badgedImageId Reference to the drawable item to display
     */
    public void setBadgedImageView(int badgedImageId) {
        // Throws Resources.NotFoundException for an unknown id before the current image is
        // replaced.
        getResources().getDrawable(badgedImageId);
        mBadgedImageView.setImageResource(badgedImageId);
    }

    /**
     * Remove any badged image
     */
    public void setBadgedWithoutImage() {
        // A transparent drawable, rather than null, so there is still a drawable in place.
        mBadgedImageView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Set the "badged" image tint
     *
     * @param color A color value in the form 0xAARRGGBB
     */
    public void setBadgedImageViewTint(int color) {
        Drawable imageDrawable = mBadgedImageView.getDrawable();
        imageDrawable = DrawableCompat.wrap(imageDrawable);
        DrawableCompat.setTint(imageDrawable, color);
        // SRC_ATOP colours only the non-transparent pixels, so the image shape is kept.
        DrawableCompat.setTintMode(imageDrawable, PorterDuff.Mode.SRC_ATOP);
        mBadgedImageView.setImageDrawable(imageDrawable);
    }

    /**
     * Set the badge value.
     *
     * @param badgeValue Badge value. Set to 0 to remove the badge.
     */
    public void setBadgeValue(int badgeValue) {
        mBadgeValue = badgeValue;
        // Zero hides the badge. Any other value, including a negative one, is shown as its decimal
        // text.
        if (mBadgeValue == 0) {
            mBadge.setVisibility(GONE);
            mBadge.setText(null);
        } else {
            String text = String.valueOf(mBadgeValue);
            mBadge.setText(text);
            mBadge.setVisibility(VISIBLE);
        }
    }

    /**
     * Get the current badge value.
     */
    public int getBadgeValue() {
        return mBadgeValue;
    }

}
