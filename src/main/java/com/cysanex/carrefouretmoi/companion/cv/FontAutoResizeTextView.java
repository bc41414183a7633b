/*
 * Auto-resizing text view that takes its typeface from the same FontTextView attribute as the
 * other font views, through FontTextView.parseAttributes.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.util.AttributeSet;

import com.lb.auto_fit_textview.AutoResizeTextView;

/**
 * FontAutoResizeTextView
 * Auto resize text depending of its content
 */
public class FontAutoResizeTextView extends AutoResizeTextView {

	public FontAutoResizeTextView(Context context) {
		super(context);
		// With no attributes in code, no custom typeface is set.
		FontTextView.parseAttributes(this, null);
	}

	public FontAutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontTextView.parseAttributes(this, attrs);
	}

	public FontAutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		FontTextView.parseAttributes(this, attrs);
	}
}
