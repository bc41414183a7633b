/*
 * Binds the three_item_layout layout, a ConstraintLayout root with three children. Each child is
 * bound again through ProductCardBinding.bind, so callers reach the inner views of every card as
 * item1, item2 and item3. inflate and inflateWithParent inflate the layout and pass its root to
 * bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class ThreeItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProductCardBinding item1;
    @NonNull
    public final ProductCardBinding item2;
    @NonNull
    public final ProductCardBinding item3;

    /**
     * Takes the three card bindings already built, in item order; nothing is checked here.
     */
    public ThreeItemLayoutBinding(
        @NonNull final ConstraintLayout constraintLayout,
        @NonNull final ProductCardBinding productCardBinding,
        @NonNull final ProductCardBinding productCardBinding2,
        @NonNull final ProductCardBinding productCardBinding3
    ) {
        this.rootView = constraintLayout;
        this.item1 = productCardBinding;
        this.item2 = productCardBinding2;
        this.item3 = productCardBinding3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ThreeItemLayoutBinding bind(@NonNull final View view) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.item_1;
        final View item1View = ViewBindings.findChildViewById(view, id);
        if (item1View != null) {
            final ProductCardBinding item1 = ProductCardBinding.bind(item1View);
            id = R.id.item_2;
            final View item2View = ViewBindings.findChildViewById(view, id);
            if (item2View != null) {
                final ProductCardBinding item2 = ProductCardBinding.bind(item2View);
                id = R.id.item_3;
                final View item3View = ViewBindings.findChildViewById(view, id);
                if (item3View != null) {
                    // The third card is bound inline as a constructor argument. Any exception from
                    // ProductCardBinding.bind propagates out of this bind unchanged, and the root
                    // cast to ConstraintLayout happens only after all three lookups succeed.
                    return new ThreeItemLayoutBinding((ConstraintLayout)view, item1, item2, ProductCardBinding.bind(item3View));
                }
            }
        }
        // Reached only when a lookup returned null; id names the lookup that failed, since
        // successful paths return above.
        final String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }

    @NonNull
    public static ThreeItemLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ThreeItemLayoutBinding inflateWithParent(
        @NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup,
        final boolean attachToParent
    ) {
        // Inflates without attaching; attachToParent true then requires a non-null viewGroup, or
        // addView fails before bind runs.
        final View inflate = layoutInflater.inflate(R.layout.three_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
