/*
 * Binds the shimmer_list layout: a ConstraintLayout root with a retry Button, a RecyclerView, a
 * ShimmerFrameLayout from the com.facebook.shimmer library and a ViewStub. inflate and
 * inflateWithParent inflate the layout and pass its root to bind. bind looks up the four children
 * in order and throws, naming the first one that is absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

public final class ShimmerListBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * A ViewStub removes itself from its parent when it is inflated. After that, this reference no
     * longer points at a view in the hierarchy.
     */
    @NonNull
    public final ViewStub vsEmptyState;

    /**
     * Arguments are positional and take the root first, then the children in field order; nothing
     * here checks them.
     */
    public ShimmerListBinding3(
        @NonNull final ConstraintLayout constraintLayout,
        @NonNull final Button button,
        @NonNull final RecyclerView recyclerView,
        @NonNull final ShimmerFrameLayout shimmerFrameLayout,
        @NonNull final ViewStub viewStub
    ) {
        this.rootView = constraintLayout;
        this.btnRetry = button;
        this.rvList = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.vsEmptyState = viewStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShimmerListBinding3 bind(@NonNull final View view) {
        final int id = R.id.btnRetry;
        final Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            final int id2 = R.id.rvList;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id2);
            if (recyclerView != null) {
                final int id3 = R.id.shimmerLayout;
                // The generic return type makes this assignment a type check. A view under
                // R.id.shimmerLayout that is not a ShimmerFrameLayout fails with
                // ClassCastException, not the missing-id message.
                final ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(view, id3);
                if (shimmerFrameLayout != null) {
                    final int id4 = R.id.vsEmptyState;
                    // Found only while the stub is still in the hierarchy. Binding a root whose
                    // stub was already inflated goes through the same lookup and can fail here.
                    final ViewStub viewStub = ViewBindings.findChildViewById(view, id4);
                    if (viewStub != null) {
                        return new ShimmerListBinding3((ConstraintLayout)view, button, recyclerView, shimmerFrameLayout, viewStub);
                    }
                    final int n = id4;
                    return throwMissingId(view, n);
                }
                else {
                    final int n = id3;
                    return throwMissingId(view, n);
                }
            }
            else {
                final int n = id2;
                return throwMissingId(view, n);
            }
        }
        else {
            final int n = id;
            // Reached when btnRetry is absent; none of the other three lookups run.
            return throwMissingId(view, n);
        }
    }

    @NonNull
    public static ShimmerListBinding3 inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ShimmerListBinding3 inflateWithParent(
        @NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup,
        final boolean attachToParent
    ) {
        // Inflates without attaching, so a given parent only supplies layout params.
        // attachToParent true then requires that parent to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.shimmer_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    private static ShimmerListBinding3 throwMissingId(@NonNull final View view, final int n) {
        final String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(n));
        // Always throws, which lets each failure branch in bind return its result. Callers
        // handling a missing view must catch NullPointerException.
        throw new NullPointerException(concat);
    }
}
