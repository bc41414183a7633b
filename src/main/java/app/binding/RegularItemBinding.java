/*
 * Binds a LinearLayout holding a description text and a title text. inflateAndAttach inflates the
 * layout, optionally adds it to the parent and calls bind. bind looks up the description first and
 * then the title, and builds the binding only if both are found. Otherwise it throws, naming the
 * first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import product.R;

public final class RegularItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    /**
     * Both text parameters are TextView, so swapping description and title here or in bind would
     * compile but show each text in the wrong place.
     */
    public RegularItemBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegularItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static RegularItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params; addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.holder_component_regular_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegularItemBinding bind(@NonNull View rootView) {
        // id ends at the failing lookup. For example, if holder_regular_description exists but
        // holder_regular_title does not, id remains R.id.holder_regular_title.
        int id;
        id = R.id.holder_regular_description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = R.id.holder_regular_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The cast requires a LinearLayout root; another root type throws
                // ClassCastException.
                return new RegularItemBinding((LinearLayout) rootView, description, title);
            }
        }
        // Only reached after one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
