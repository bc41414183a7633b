/*
 * Shows a loyalty card tile on the home screen whose background, texts, top margin and visible
 * switcher child depend on a card state and on the kind of saved card. Each constructor inflates
 * the layout and then calls init, which binds the child views and reads the title and default text
 * from XML attributes. setState picks the texts and margins for each state. For FID_PS and
 * NO_SECRET_CODE it asks updateBoxWithCardTypeAndValue or updateBoxWithCardType to choose a
 * background from the card held by CouponFidInjection. updateCardWithBalance moves the card to
 * FID_PS and then fills in the balance.
 */
package com.cysanex.carrefouretmoi.home.cv;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;

/**
 * Home card with Fid counter
 * 
 */
public class FidelityHomeCard extends FrameLayout {

    @Bind(R.id.card_with_counter_title)
    TextView mTitle;
    @Bind(R.id.mainContainer)
    RelativeLayout mainContainer;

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
     * Default text displayed when no value is shown
     */
    @Bind(R.id.card_with_counter_default_text)
    TextView mDefaultText;

    /**
     * Unit text
     */
    private String mUnitText;


    /**
     * Kept from construction and used for the string lookups in setState.
     */
    private Context context;

    public FidelityHomeCard(@NonNull final Context context) {
        super(context);
        this.context = context;
        // The layout is inflated before init so that ButterKnife can find the bound ids among this
        // view's new children.
        LayoutInflater.from(context).inflate(R.layout.companion_home_card_fidelity, this);
        // With null attrs, obtainStyledAttributes yields only defaults, so the title is set to
        // null (empty) and the layout's default text stays.
        init(null);
    }

    public FidelityHomeCard(@NonNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.companion_home_card_fidelity, this);
        init(attrs);
    }

    public FidelityHomeCard(@NonNull final Context context, @Nullable AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.companion_home_card_fidelity, this);
        init(attrs);
    }

    @TargetApi(21)
    public FidelityHomeCard(@NonNull final Context context, @Nullable AttributeSet attrs, @AttrRes final int defStyleAttr,
                                 @StyleRes final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.companion_home_card_fidelity, this);
        init(attrs);
    }

    // /////////////////////////////////////////////
    // Implementation
    // /////////////////////////////////////////////
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so the height is measured under the
        // width's constraint; with an exact width of 300 px the FrameLayout height also resolves
        // to 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void init(@Nullable AttributeSet attrs) {
        // Binding must come first because the lines below write to mTitle and mDefaultText.
        ButterKnife.bind(this, this);
        // Reuses the HomeCardWithCounter styleable. Index 0 is read as the title, 4 as the unit
        // text and 5 as a default text resource.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HomeCardWithCounter);
        final String title = typedArray.getString(0);
        mUnitText = typedArray.getString(4);
        // -1 is returned when the attribute is absent, and the 0 < test below then keeps the
        // layout's own default text.
        int mDefaultTextRef = typedArray.getResourceId(5, -1);
        typedArray.recycle();

        mTitle.setText(title);
        if (0 < mDefaultTextRef) {
            mDefaultText.setText(mDefaultTextRef);
        }
    }

    /**
     * Update balance in box
     * 
     * @param balance balance text to display
     */
    public void updateCardWithBalance(String balance) {
        // An empty balance leaves the card unchanged.
        if (!balance.isEmpty()) {

            // setState(FID_PS) sets the title text, the card-type background, child 1 and a 60 dp
            // margin, but not the title's visibility. Earlier states may have set the title GONE,
            // so the next line makes it visible again.
            setState(FidCardState.FID_PS);

            mTitle.setVisibility(VISIBLE);
            // The size 35 is in sp, the unit setTextSize(float) uses.
            mTextValue.setTextSize(35);
            mTextValue.setTypeface(Typeface.DEFAULT_BOLD);
            mTextValue.setText(balance);

            // Picks the switcher child from the text mTextValue now holds: child 1 when it is
            // non-empty, child 0 otherwise.
            boolean up = false;
            CharSequence text = mTextValue.getText();
            if (!TextUtils.isEmpty(text)) {
                up = true;
            }
            if (!up) {
                mSwitcher.setDisplayedChild(0);
            } else {
                mSwitcher.setDisplayedChild(1);
            }

        }
    }

    /**
     * Possible state of card
     */

    public enum FidCardState {
        /**
         * Each constant selects one case in setState here and in HomeCardWithCounter.setFidState.
         */
        NOFID_NOPS,
        FID_NOPS,
        NOFID_PS,
        FID_PS,
        NO_SECRET_CODE
    }

    /**
     * Change the state of the card
     * 
     * @param fidCardState
     */
    public void setState(@NonNull FidCardState fidCardState) {
        // r only supplies display metrics to turn dp margins into pixels. For example, 80 dp at a
        // density of 2.0 gives 160 px, truncated to an int.
        Resources r = context.getResources();
        switch (fidCardState) {
            case NOFID_NOPS:
                // The first three states all hide the title, set an 80 dp top margin and show
                // child 0. They differ only in the default text string.
                mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_cagnotte));
                mDefaultText.setText(Html.fromHtml(context.getString(R.string.home_loyalty_secondary_text)));
                mTitle.setVisibility(GONE);

                setMargins(mSwitcher, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, r.getDisplayMetrics()), 0, 0);
                mSwitcher.setDisplayedChild(0);
                break;
            case FID_NOPS:
                mDefaultText.setText(Html.fromHtml(context.getString(R.string.activate_account)));
                mTitle.setVisibility(GONE);

                mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_cagnotte));
                setMargins(mSwitcher, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, r.getDisplayMetrics()), 0, 0);

                mSwitcher.setDisplayedChild(0);
                break;
            case NOFID_PS:
                mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_cagnotte));
                mDefaultText.setText(Html.fromHtml(context.getString(R.string.home_loyalty_secondary_text)));
                mTitle.setVisibility(GONE);

                setMargins(mSwitcher, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, r.getDisplayMetrics()), 0, 0);
                mSwitcher.setDisplayedChild(0);
                break;
            case FID_PS:

                // The title comes from an HTML string resource, and Html.fromHtml turns its markup
                // into styled text.
                mTitle.setText(Html.fromHtml(context.getString(R.string.ma_cagnotte_fid)));

                // The background follows the saved card type, using the drawables meant for a card
                // showing a value.
                updateBoxWithCardTypeAndValue();

                mSwitcher.setDisplayedChild(1);
                // 60 dp here, instead of the 80 dp that every other case uses.
                setMargins(mSwitcher, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, r.getDisplayMetrics()), 0, 0);


                break;
            case NO_SECRET_CODE:
                mDefaultText.setText(Html.fromHtml(context.getString(R.string.input_card_password)));
                mTitle.setVisibility(GONE);
                // Unlike the first three states, the background here follows the saved card type
                // instead of always being the plain one.
                updateBoxWithCardType();

                setMargins(mSwitcher, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, r.getDisplayMetrics()), 0, 0);
                mSwitcher.setDisplayedChild(0);
                break;


            // Every current constant has its own case, so this runs only for a constant not listed
            // above. It only sets the margin.
            default:
                setMargins(mSwitcher, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, r.getDisplayMetrics()), 0, 0);

        }
    }

    public void updateBoxWithCardType() {
        // Reads the saved card from the CouponFidInjection singleton on each call, so the
        // background matches whatever card is stored at that moment.
        final AccountCard accountCardExist = CouponFidInjection.getInstance().getBackUpCardNumber();
        // The pass check takes the whole AccountCard and is tried first. The Czam check looks only
        // at the card number. A card matching neither gets the standard background.
        if (AccountCard.isPassCardNumber(accountCardExist)) {
            setPassFidCard();
        } else if (AccountCard.isCzamFidCardNumber(accountCardExist.getCardNumber())) {
            setCzamFidCard();
        } else {
            setStandardFidCard();
        }
    }

    /**
     * Same three-way choice as updateBoxWithCardType, but with the balance backgrounds used by
     * FID_PS.
     */
    public void updateBoxWithCardTypeAndValue() {
        final AccountCard accountCardExist = CouponFidInjection.getInstance().getBackUpCardNumber();

        if (AccountCard.isPassCardNumber(accountCardExist)) {
            setPassFidCardAndValue();
        } else if (AccountCard.isCzamFidCardNumber(accountCardExist.getCardNumber())) {
            setCzamFidCardAndValue();
        } else {
            setStandardFidCardAndValue();
        }
    }

    private void setStandardFidCard() {
        mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_cagnotte));
    }

    private void setCzamFidCard() {
        mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_cagnotte_czam));
    }

    private void setPassFidCard() {
        mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_cagnotte_pass));
    }

    private void setStandardFidCardAndValue() {
        mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_card_solde_fid));
    }

    private void setCzamFidCardAndValue() {
        mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_card_solde_czam));
    }

    private void setPassFidCardAndValue() {
        mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_card_solde_pass));
    }

    /**
     * Margins change only when the view's layout params support them; with other params, or none,
     * nothing happens. requestLayout makes the parent lay the view out again with the new values.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
