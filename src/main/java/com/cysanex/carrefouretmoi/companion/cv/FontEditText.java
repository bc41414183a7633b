/*
 * EditText whose typeface comes from the FontTextView attribute, applied by
 * FontTextView.parseAttributes after the base constructor; when built in code with no attributes,
 * it keeps the default typeface.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class FontEditText extends EditText {

	public FontEditText(Context context) {
		super(context);
		FontTextView.parseAttributes(this, null);
	}

	public FontEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		FontTextView.parseAttributes(this, attrs);
	}

	public FontEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		FontTextView.parseAttributes(this, attrs);
	}
}
