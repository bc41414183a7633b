/*
 * Wraps the recycler_list layout, whose root is itself a RecyclerView, so there are no child
 * lookups and only that root is exposed. inflate and inflateWithParent inflate the layout and pass
 * its root to bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

public final class RecyclerListBinding4 implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public RecyclerListBinding4(@NonNull final RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerListBinding4 bind(@NonNull final View view) {
        // A null view gives a NullPointerException with the message rootView. A non-null view that
        // is not a RecyclerView fails at the cast with ClassCastException instead.
        if (view != null) {
            return new RecyclerListBinding4((RecyclerView)view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RecyclerListBinding4 inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding4 inflateWithParent(
        @NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup,
        final boolean attachToParent
    ) {
        final View inflate = layoutInflater.inflate(R.layout.recycler_list, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup, or addView fails.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
