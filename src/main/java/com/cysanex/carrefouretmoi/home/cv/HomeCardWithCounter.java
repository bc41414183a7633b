/*
 * Shows a home-screen tile that switches between a default text and a numeric counter with a unit
 * label. init reads the title, two background ids, a shadow colour, a plurals resource and a
 * default text from XML attributes. setState then flips the ViewSwitcher and applies the matching
 * background. setCounterValue formats the number as an enlarged bold prefix followed by the plural
 * unit, and the increment and decrement methods change the stored value through it. setFidState
 * maps the shared FidelityHomeCard.FidCardState onto default texts and counter visibility.
 */
package com.cysanex.carrefouretmoi.home.cv;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

/**
 * Home card with counter
 * 
 */
public class HomeCardWithCounter extends FrameLayout {

    @Bind(R.id.card_with_counter_title)
    TextView mTitle;

    /**
     * Property for {@link ViewSwitcher}
     */
    @Bind(R.id.card_with_counter_switcher)
    ViewSwitcher mSwitcher;

    /**
     * Displayed true value of the card
     */
    @Bind(R.id.card_with_counter_text_value)
    TextView mTextValue;

    /**
     * Default background for card
     */
    private int mDefaultBg;

    /**
     * Background for card when counter is visible
     */
    private int mPositiveCounterBg;

    /**
     * Value of counter
     */
    private int mCounterValue;

    /**
     * Unit text
     */
    private int mUnitTextPluralsRef;
    @Bind(R.id.mainContainer)
    RelativeLayout mainContainer;
    @Bind(R.id.card_with_counter_default_text)
    TextView mDefaultText;
    private Context ctx;

    public HomeCardWithCounter(@NonNull final Context context) {
        // This constructor binds the views but does not call init, so no attributes are read. Both
        // background ids and the plurals ref stay 0, setState never swaps the background, and
        // setCounterValue shows the digits alone.
        super(context);
        ctx = context;
        LayoutInflater.from(context).inflate(R.layout.widget_home_card_with_counter, this);
        ButterKnife.bind(this, this);
    }

    public HomeCardWithCounter(@NonNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        LayoutInflater.from(context).inflate(R.layout.widget_home_card_with_counter, this);
        init(attrs);
    }

    public HomeCardWithCounter(@NonNull final Context context, @Nullable AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        LayoutInflater.from(context).inflate(R.layout.widget_home_card_with_counter, this);
        init(attrs);
    }

    @TargetApi(21)
    public HomeCardWithCounter(@NonNull final Context context, @Nullable AttributeSet attrs, @AttrRes final int defStyleAttr,
            @StyleRes final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ctx = context;
        LayoutInflater.from(context).inflate(R.layout.widget_home_card_with_counter, this);
        init(attrs);
    }

    // /////////////////////////////////////////////
    // Implementation
    // /////////////////////////////////////////////
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The height is measured with the width spec, just as in FidelityHomeCard.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void init(@Nullable AttributeSet attrs) {
        ButterKnife.bind(this, this);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HomeCardWithCounter);
        final String title = typedArray.getString(0);
        // getResourceId returns 0 when the attribute is unset. The 0 < checks here and in setState
        // treat 0 as having no background.
        mDefaultBg = typedArray.getResourceId(1, 0);
        mPositiveCounterBg = typedArray.getResourceId(2, 0);

        final int textShadowAndroidColor = typedArray.getColor(3, 0);
        // Only the shadow colour comes from the attribute. The radius and offsets are taken from
        // mDefaultText for both views, so mTextValue gets mDefaultText's shadow geometry.
        mDefaultText.setShadowLayer(mDefaultText.getShadowRadius(), mDefaultText.getShadowDx(), mDefaultText.getShadowDy(), textShadowAndroidColor);
        mTextValue.setShadowLayer(mDefaultText.getShadowRadius(), mDefaultText.getShadowDx(), mDefaultText.getShadowDy(), textShadowAndroidColor);

        mUnitTextPluralsRef = typedArray.getResourceId(4, 0);
        // -1 when the attribute is absent, so the layout's default text is kept.
        int mDefaultTextRef = typedArray.getResourceId(5, -1);
        typedArray.recycle();

        if (0 < mDefaultBg) {
            mainContainer.setBackground(getResources().getDrawable(mDefaultBg));
        }

        mTitle.setText(title);
        if (0 < mDefaultTextRef) {
            mDefaultText.setText(Html.fromHtml(ctx.getString(mDefaultTextRef)));
        }
    }

    /**
     * Each constant holds the ViewSwitcher child index it shows: 0 for NOT_VISIBLE, 1 for VISIBLE.
     */
    public enum CounterVisibility {
        NOT_VISIBLE(0),
        VISIBLE(1);

        int mSwitchState;

        CounterVisibility(int switchState) {
            this.mSwitchState = switchState;
        }

        public int getSwitchState() {
            return this.mSwitchState;
        }
    }

    /**
     * Switches between default text and counter, updating the background
     */
    public void setState(@Nullable CounterVisibility counterVisibility) {
        // A null state changes nothing.
        if (null != counterVisibility) {
            int switchState = counterVisibility.getSwitchState();
            // The background changes only when the matching id was set, but the displayed child
            // changes either way.
            if (switchState == CounterVisibility.NOT_VISIBLE.getSwitchState() && 0 < mDefaultBg) {
                mainContainer.setBackground(getResources().getDrawable(mDefaultBg));
            } else if (switchState == CounterVisibility.VISIBLE.getSwitchState() && 0 < mPositiveCounterBg) {
                mainContainer.setBackground(getResources().getDrawable(mPositiveCounterBg));
            }

            mSwitcher.setDisplayedChild(switchState);
        }
    }

    /**
     * Update counter value
     * 
     * @param value
     */
    public void setCounterValue(int value) {
        // The value is stored so that increment and decrement continue from it.
        mCounterValue = value;
        StringBuilder textContent = new StringBuilder();
        textContent.append(value);
        int valueLen = textContent.length();
        if (0 < mUnitTextPluralsRef) {
            // getQuantityString picks the plural form that matches value and appends it directly
            // after the digits.
            textContent.append(getResources().getQuantityString(mUnitTextPluralsRef, value));
        }

        // Format to have digit much bigger than unit text label
        final Spannable spannableCounterText = new SpannableString(textContent.toString());
        // Fixed factor by which the number is enlarged relative to the unit.
        final float ratioSize = 3.6363637F;
        // Span end must not exceed the text length when there is no unit text
        final int spanEnd = Math.min(valueLen + 1, textContent.length());
        spannableCounterText.setSpan(new RelativeSizeSpan(ratioSize), 0, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableCounterText.setSpan(new StyleSpan(Typeface.BOLD), 0, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTextValue.setText(spannableCounterText);
    }

    /**
     * Shows the default text view with the given text
     * 
     * @param updatedText
     */
    public void updateText(String updatedText) {
        mSwitcher.setDisplayedChild(0);
        mDefaultText.setText(updatedText);
    }

    public void setDefaultTextCompoundDrawables(Drawable image) {
        mDefaultText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, image);
        // Puts the image below the default text, with 40 px of padding.
        mDefaultText.setCompoundDrawablePadding(40);
    }

    public void decrementCounterValue() {
        // From 0 this gives -1, which is formatted like any other value.
        mCounterValue--;
        setCounterValue(mCounterValue);
    }

    public void incrementCounterValue() {
        mCounterValue++;
        setCounterValue(mCounterValue);
    }

    public void setFidState(@NonNull FidelityHomeCard.FidCardState fidCardState) {

        // Only FID_PS shows the counter. The other states first replace the default text, then
        // switch to it.
        switch (fidCardState) {
            case NOFID_NOPS:
                mDefaultText.setText(Html.fromHtml(ctx.getString(R.string.home_coupon_card_default_text)));
                setState(CounterVisibility.NOT_VISIBLE);

                break;
            case FID_NOPS:
                mDefaultText.setText(Html.fromHtml(ctx.getString(R.string.home_coupon_card_nops_text)));
                setState(CounterVisibility.NOT_VISIBLE);
                break;
            case NOFID_PS:

                mDefaultText.setText(Html.fromHtml(ctx.getString(R.string.home_coupon_card_default_text)));
                setState(CounterVisibility.NOT_VISIBLE);
                break;
            case FID_PS:
                // The counter keeps the value last set; this state does not change it.
                setState(CounterVisibility.VISIBLE);

                break;
            case NO_SECRET_CODE:
                // Execution continues into default, which only breaks.
                mDefaultText.setText(Html.fromHtml(ctx.getString(R.string.code_perso_pour_coupon)));
                setState(CounterVisibility.NOT_VISIBLE);


            default:
                break;

        }
    }

}
