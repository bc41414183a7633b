package com.cysanex.mobile.android.framework.android.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.support.v7.appcompat.R;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class C4TypefaceUtil {

    /**
     * Shared static cache keyed by font constant. getTypeface returns null for any font not loaded
     * yet.
     */
    public static Map<TypefaceEnum, Typeface> typefaces = new HashMap<>();

    public interface TypefaceEnum extends Serializable {
        String getFontFilename();
    }


    /** I know.. Actually it can be done via styles and subclasses, but we're planning to differ in textview and views types
     * BEWARE : An enum can be concurrently loaded in differentes places, but it can be done durably depending on TypefaceEnum fileName returned
     */
    public static void load(Context context, TypefaceEnum[] fonts) {
        for (TypefaceEnum tf : fonts) {
            // Loading the same constant again replaces its entry. A missing asset file makes
            // createFromAsset fail.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), tf.getFontFilename());
            typefaces.put(tf, typeface);
        }
    }

    public static Typeface getTypeface(TypefaceEnum typeface) {
        return typefaces.get(typeface);
    }

    public static void applyFonts(View root, Pair<Integer, ? extends TypefaceEnum>[] fonts) {
        // Ids not found under root are skipped. Views other than TextView or SearchView are left
        // unchanged. EditText and Button are TextViews, so they are covered.
        for (Pair<Integer, ? extends TypefaceEnum> typefacePair : fonts) {
            View view = root.findViewById(typefacePair.first);
            if (view == null) continue; // ignore it

            if (view instanceof TextView) {
                final TextView tv = ((TextView) view);
                tv.setTypeface(getTypeface(typefacePair.second));
            } else if (view instanceof SearchView) {
                // specific cae where searchview has a textview with inside it....
                // no choice but to do this to catch the textview inside the searchview
                view = view.findViewById(R.id.search_src_text);
                if (view != null && view instanceof TextView)
                    ((TextView)view).setTypeface(getTypeface(typefacePair.second));
            }
        }
    }
}
