/*
 * Shows a store summary card whose name, regular hours and exceptional-date texts are pushed in
 * through setters, while a ViewFlipper switches panels by opening status. Each constructor
 * inflates the layout and then calls init to bind the fields, and every setter relies on that.
 * setStatus records the status. For the two exceptional statuses it shows panel 1 and schedules a
 * move to panel 2, which happens only if the recorded status is still exceptional when the delay
 * ends.
 */
package com.cysanex.carrefouretmoi.home.cv;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.cysanex.fid.android.R;

public class StoreHomeCard extends FrameLayout {
    /**
     * Delay in milliseconds before the exceptional panel gives way to panel 2, that is five
     * seconds.
     */
    public static final int DELAY_MILLIS = 5000;
    @Bind(R.id.geoloc_pin)
    ImageView geoloc_pin;
    @Bind(R.id.store_card_switcher)
    ViewFlipper mFlipper;
    @Bind(R.id.store_card_text)
    TextView mText;
    @Bind(R.id.store_card_name)
    TextView mName;
    @Bind(R.id.store_card_exceptional_text)
    TextView mExceptionalText;
    @Bind(R.id.store_card_exceptional_hours)
    TextView mExceptionalHours;

    /**
     * Latest status passed to setStatus; the delayed runnable reads it to decide whether its
     * switch still applies.
     */
    private StoreLocatorUIHelper.StoreOpeningStatus mStoreOpeningStatus;

    public StoreHomeCard(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_store_home_card, this);
        init();
    }

    public StoreHomeCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_store_home_card, this);
        init();
    }

    public StoreHomeCard(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_store_home_card, this);
        init();
    }

    @TargetApi(21)
    public StoreHomeCard(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.widget_store_home_card, this);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is measured with the width spec, tying the card's height constraint to its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void init() {
        // Fills the @Bind fields from this view's own inflated children, so it must run after
        // inflation.
        ButterKnife.bind(this, this);
    }

    private void enableAnimations() {
        mFlipper.setInAnimation(getContext(), R.anim.slide_in);
        mFlipper.setOutAnimation(getContext(), R.anim.slide_out);
    }

    private void disableAnimations() {
        mFlipper.setInAnimation(getContext(), R.anim.nothing);
        mFlipper.setOutAnimation(getContext(), R.anim.nothing);
    }

    public void setStoreName(String storeName) {
        // Names over 40 characters get size 10 and others 16, in scaled pixels; storeName must be
        // non-null.
        if (storeName.length() > 40) {
            mName.setTextSize(10f);
        } else {
            mName.setTextSize(16f);
        }
        
        mName.setText(storeName);
    }

    public void setNormalHoursText(Spannable spannable) {
        mText.setText(spannable);
    }

    public void setExceptionalDateText(Spannable... spannables) {
        // At least one spannable is required; when only one is passed, the hours view keeps its
        // previous text.
        mExceptionalText.setText(spannables[0]);
        if (spannables.length > 1) {
            mExceptionalHours.setText(spannables[1]);
        }
    }

    public void setStatus(StoreLocatorUIHelper.StoreOpeningStatus storeOpeningStatus) {
        mStoreOpeningStatus = storeOpeningStatus;
        switch (storeOpeningStatus) {
            case CLOSE_TO_EXCEPTIONAL_OPENING:
            case CLOSE_TO_EXCEPTIONAL_CLOSING:
                // Panel 1 appears with whatever animations were set before; slide animations are
                // enabled afterwards for the delayed move.
                mFlipper.setDisplayedChild(1);
                enableAnimations();
                // The Handler binds to the calling thread's Looper, so setStatus must be called
                // from a thread that has one, such as the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-checking the stored status keeps a later setStatus to another status
                        // from being overridden five seconds on.
                        if (mStoreOpeningStatus == StoreLocatorUIHelper.StoreOpeningStatus.CLOSE_TO_EXCEPTIONAL_OPENING
                                || mStoreOpeningStatus == StoreLocatorUIHelper.StoreOpeningStatus.CLOSE_TO_EXCEPTIONAL_CLOSING) {
                            mFlipper.setDisplayedChild(2);
                            // Disabled only after the switch, so the move to panel 2 slides in
                            // while later switches do not.
                            disableAnimations();
                        }
                    }
                }, DELAY_MILLIS);
                break;
            case CLOSE:
            case OPEN:
            case CLOSE_OPEN_TODAY:
                // Disabling first makes this switch to panel 2 immediate.
                disableAnimations();
                mFlipper.setDisplayedChild(2);
                break;
            case NOT_SELECTED:
                disableAnimations();
                mFlipper.setDisplayedChild(0);
                break;
            // Any other status leaves the flipper and its animations as they were.
            default:
                break;
        }
    }
}
