/*
 * Binds a layout that is a single RecyclerView. inflate and inflateAndAttach inflate it,
 * optionally attach it to a parent, and hand it to bind, which casts it and stores the same object
 * as rootView and recycler.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import product.R;

public final class TraceabilityBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recycler;

    public TraceabilityBinding(@NonNull RecyclerView rootView,
                                @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static TraceabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TraceabilityBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used at inflate time only for layout params; attaching with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.holder_component_traceability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TraceabilityBinding bind(@NonNull View rootView) {
        // Explicit null check, because @NonNull is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the inflated root is not a RecyclerView.
        RecyclerView recycler = (RecyclerView) rootView;

        return new TraceabilityBinding(recycler, recycler);
    }
}
