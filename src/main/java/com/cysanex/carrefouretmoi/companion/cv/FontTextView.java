/*
 * Text view that sets a typeface named in XML; parseAttributes is static so that other TextView
 * subclasses can share it.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.companion.util.fonts.FontCache;
import com.cysanex.fid.android.R;

/**
 * FontTextView
 * TextView with customized Typeface
 */
public class FontTextView extends AppCompatTextView {

	public FontTextView(Context context) {
		super(context);
		parseAttributes(this, null);
	}

	public FontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttributes(this, attrs);
	}

	public FontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		parseAttributes(this, attrs);
	}

	/**
	 * Does nothing in the layout preview. Otherwise it reads the asset path at index 0 of the
	 * FontTextView styleable and applies the typeface FontCache returns, leaving the typeface
	 * unchanged when the attribute is absent or attrs is null.
	 */
	public static void parseAttributes(TextView tv, AttributeSet attrs) {
		if (!tv.isInEditMode()) {
			String typefaceAssetPath = null;
			if (attrs != null) {
				TypedArray values = tv.getContext().obtainStyledAttributes(attrs, R.styleable.FontTextView);
				typefaceAssetPath = values.getString(0);
				// The TypedArray is recycled right after reading, as TypedArray requires.
				values.recycle();
			}
			if (typefaceAssetPath != null) {
				Typeface customFont = FontCache.get(typefaceAssetPath, tv.getContext());
				tv.setTypeface(customFont);
			}
		}
	}
}
