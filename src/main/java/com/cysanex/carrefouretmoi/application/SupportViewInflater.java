package com.cysanex.carrefouretmoi.application;

import android.content.Context;
import android.support.v7.app.AppCompatViewInflater;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * The views of the window frame the support library's AppCompat builds its screens in, taken
 * from AndroidX's resources (the only ones served), made as the support library's own classes
 * (the theme's {@code viewInflaterClass} of the app's screens).
 */
public class SupportViewInflater extends AppCompatViewInflater {

    private static final String[][] PACKAGES = {
            {"androidx.appcompat.widget.", "android.support.v7.widget."},
            {"androidx.appcompat.view.menu.", "android.support.v7.view.menu."},
    };

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        for (String[] pair : PACKAGES) {
            if (name.startsWith(pair[0])) {
                try {
                    Constructor<? extends View> constructor = Class.forName(pair[1] + name.substring(pair[0].length()))
                            .asSubclass(View.class).getConstructor(Context.class, AttributeSet.class);
                    return constructor.newInstance(context, attrs);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
