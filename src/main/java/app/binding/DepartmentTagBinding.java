/*
 * Binds a layout that consists of a single TextView. The inflate methods pass the root to bind,
 * which casts it and stores it both as rootView and as tagText, so the two fields always refer to
 * one object.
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

public final class DepartmentTagBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tagText;

    public DepartmentTagBinding(@NonNull TextView rootView,
                                 @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DepartmentTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DepartmentTagBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the layout params only; attaching is separate, and it requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.holder_department_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DepartmentTagBinding bind(@NonNull View rootView) {
        // Runtime guard, since the @NonNull annotation alone does not stop a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new DepartmentTagBinding(textView, textView);
    }
}
