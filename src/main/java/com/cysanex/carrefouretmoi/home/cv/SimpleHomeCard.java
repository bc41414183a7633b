/*
 * Builds a home screen card by inflating one layout into itself and, when created from XML,
 * styling it from attributes. A string attribute picks one of five content modes: four set the
 * title text from an HTML string resource, the title colour and a background drawable, and one
 * sets the description text and background instead. A boolean attribute switches the title between
 * a left-aligned, resized layout and a centred one.
 */
package com.cysanex.carrefouretmoi.home.cv;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysanex.fid.android.R;

public class SimpleHomeCard extends FrameLayout
{
	private TextView mTextView;
	private TextView mDescriptionTextView;
	private Context mContext;
	private RelativeLayout mainContainer;
	
	/**
	 * This constructor inflates the layout but does not run init, so children are not looked up
	 * and no attribute styling happens.
	 */
	public SimpleHomeCard(@NonNull Context context)
	{
		super(context);
		
		mContext = context;
		
		LayoutInflater.from(context).inflate(R.layout.widget_simple_home_card, this);
	}
	
	public SimpleHomeCard(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		
		mContext = context;
		
		LayoutInflater.from(context).inflate(R.layout.widget_simple_home_card, this);
		// init must follow inflation, since it looks up the inflated children by id.
		init(attrs);
	}
	
	public SimpleHomeCard(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		
		mContext = context;
		
		LayoutInflater.from(context).inflate(R.layout.widget_simple_home_card, this);
		init(attrs);
	}
	
	@TargetApi(21)
	public SimpleHomeCard(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		
		mContext = context;
		
		LayoutInflater.from(context).inflate(R.layout.widget_simple_home_card, this);
		init(attrs);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The width spec is passed for both dimensions, so the height is measured under the same
		// constraint as the width; with an exact width the card comes out square.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
	
	private void init(AttributeSet attrs)
	{
		mTextView = (TextView) findViewById(R.id.simple_text_view);
		mDescriptionTextView = (TextView) findViewById(R.id.description_text_view);

		mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
		
		// Attributes are read by position in the SimpleHomeCard styleable: index 0 is the
		// bold-title flag (default false) and index 2 is the content mode string.
		TypedArray values = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleHomeCard);
		
		boolean boldTitle = values.getBoolean(0, false);
		String contentMode = values.getString(2);
		values.getInteger(1, -1);
		// Recycled once both values are held in locals; nothing reads the array afterwards.
		values.recycle();
		
		// A missing mode or an unmatched value leaves the inflated title, colour and background
		// untouched; matching is exact and case-sensitive.
		if (contentMode != null) {
			if (contentMode.equals("drive")) {
                String title = mContext.getString(R.string.home_courses_card_title);
                // Html.fromHtml renders any markup in the string resource as styled text.
                mTextView.setText(Html.fromHtml(title));
                mTextView.setTextColor(getResources().getColor(R.color.BlueCarrefour));
                mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_card_drive));
            } else if (contentMode.equals("recipes")) {
                String title = mContext.getString(R.string.home_recipes_card_title);
                mTextView.setText(Html.fromHtml(title));
                mTextView.setTextColor(getResources().getColor(R.color.recipe_accent_color));
                mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_recette));
            } else if (contentMode.equals("store")) {
                String title = mContext.getString(R.string.home_store_card_bold_title);
                mTextView.setText(Html.fromHtml(title));
                mTextView.setTextColor(getResources().getColor(com.cysanex.ui.R.color.Turquoise));
                mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_magasin01));
            } else if (contentMode.equals("avis")) {
                String title = mContext.getString(R.string.home_malrg_card_title);
                mTextView.setText(Html.fromHtml(title));
                mTextView.setTextColor(getResources().getColor(com.cysanex.ui.R.color.white));
                mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_monavis));
            } else if (contentMode.equals("ddj")) {
			    // This mode fills the description view and leaves the title text and colour as
			    // inflated.
			    mDescriptionTextView.setText(Html.fromHtml(mContext.getString(R.string.home_ddj_card_description)));
                mainContainer.setBackground(getResources().getDrawable(R.drawable.bg_cards_deal_jour));
            }
		}
		
		// Padding is applied in every mode, including when no mode is set.
		int padding = getResources().getDimensionPixelSize(R.dimen.home_card_padding_cross);
		mTextView.setPadding(padding, padding, padding, padding);
		
		if (boldTitle) {
			mTextView.setGravity(Gravity.LEFT | Gravity.TOP);
			// The dimension is already in pixels, so COMPLEX_UNIT_PX stops it from being
			// density-scaled a second time.
			mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.roboto_medium));
		} else {
			mTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		}
	}
}
