/*
 * Loads a drawable resource and tints it with a color state list resource, so its color follows
 * the view's states.
 */
package com.cysanex.mobile.android.framework.android.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

public class TintUtil {

	public TintUtil() {
	}

	public static Drawable tintDrawable(Context context, int drawableId, int selectorId) {
		Drawable icon = ContextCompat.getDrawable(context, drawableId);
		// Wrapping lets the compat tint call work on older platforms, and mutate gives this
		// drawable its own state so other drawables from the same resource keep their color.
		icon = DrawableCompat.wrap(icon);
		icon.mutate();
		final ColorStateList colorSelector = ContextCompat.getColorStateList(context, selectorId);
		DrawableCompat.setTintList(icon, colorSelector);
		return icon;
	}

}
