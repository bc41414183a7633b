/*
 * Binds a layout whose root is itself the only TextView, so bind needs no child lookups. inflate
 * and inflateAndAttach inflate the layout and hand the root to bind, which casts it and stores the
 * same object twice, as rootView and as text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import product.R;

public final class ComponentDescriptionBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView text;

    public ComponentDescriptionBinding(@NonNull TextView rootView,
                                        @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ComponentDescriptionBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; if attachToParent is true, parent must be
        // non-null for addView to work.
        View root = inflater.inflate(R.layout.holder_component_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentDescriptionBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null argument is rejected here with a message
        // naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a TextView; any other type throws
        // ClassCastException.
        TextView textView = (TextView) rootView;

        return new ComponentDescriptionBinding(textView, textView);
    }
}
