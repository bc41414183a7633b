/*
 * Binds a LinearLayout containing an allergen title text and a separator view. inflateAndAttach
 * inflates the layout and optionally adds it to the parent before calling bind. bind looks up the
 * title and then the separator, builds the binding only if both exist, and otherwise throws with
 * the name of the missing one.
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

public final class PdpAllergenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView allergenTitle;

    @NonNull
    public final View allergenSeparator;

    /**
     * The argument order matches bind's call: title, then separator.
     */
    public PdpAllergenBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView allergenTitle, @NonNull View allergenSeparator) {
        this.rootView = rootView;
        this.allergenTitle = allergenTitle;
        this.allergenSeparator = allergenSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdpAllergenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static PdpAllergenBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflate time; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.holder_pdp_allergen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdpAllergenBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried. For example, if text_pdp_allergen_title is found but
        // view_pdp_allergen_separator is not, the exception names view_pdp_allergen_separator.
        int id;
        id = R.id.text_pdp_allergen_title;
        TextView allergenTitle = ViewBindings.findChildViewById(rootView, id);
        if (allergenTitle != null) {
            id = R.id.view_pdp_allergen_separator;
            View allergenSeparator = ViewBindings.findChildViewById(rootView, id);
            if (allergenSeparator != null) {
                // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
                // thrown.
                return new PdpAllergenBinding((LinearLayout) rootView, allergenTitle,
                        allergenSeparator);
            }
        }
        // Reached only when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
