/*
 * Binds a shimmer placeholder whose content is inflated straight into a caller-supplied parent.
 * inflateInto adds the layout to that parent and then passes the parent to bind, so root ends up
 * as the parent view. bind resolves a shimmer frame, three text views, a relative layout and a
 * fourth text view in that order, and throws at the first one it cannot find. root is typed as
 * plain View because bind never casts the view it receives.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerTextBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView fourthTextView;

    public ShimmerTextBinding(@NonNull View root, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull RelativeLayout relativeLayout, @NonNull TextView fourthTextView) {
        this.root = root;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.relativeLayout = relativeLayout;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    public static ShimmerTextBinding bind(@NonNull View view) {
        // missingId is updated before each lookup, so the message names the first child that is
        // absent. For example, if the shimmer frame and the first two text views are found but the
        // third is not, the message names shimmer_text_third_text_view and the relative layout is
        // never looked up.
        int missingId = R.id.shimmer_text_shimmer_frame_layout;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_text_shimmer_frame_layout);
        if (shimmerFrameLayout != null) {
            missingId = R.id.shimmer_text_first_text_view;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shimmer_text_first_text_view);
            if (firstTextView != null) {
                missingId = R.id.shimmer_text_second_text_view;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shimmer_text_second_text_view);
                if (secondTextView != null) {
                    missingId = R.id.shimmer_text_third_text_view;
                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shimmer_text_third_text_view);
                    if (thirdTextView != null) {
                        missingId = R.id.shimmer_text_relative_layout;
                        // The lookup reaches every descendant of view, not only its direct
                        // children, so the relative layout and the fourth text view may sit at any
                        // depth.
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.shimmer_text_relative_layout);
                        if (relativeLayout != null) {
                            missingId = R.id.shimmer_text_fourth_text_view;
                            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shimmer_text_fourth_text_view);
                            if (fourthTextView != null) {
                                // No cast is applied to view, so any View that contains all six
                                // children can serve as root.
                                return new ShimmerTextBinding(view, shimmerFrameLayout, firstTextView, secondTextView, thirdTextView, relativeLayout, fourthTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message uses the resource name of
        // missingId, and the exception type is NullPointerException even though a child view is
        // what is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /** Inflates the layout straight into the given parent and binds the parent. */
    @NonNull
    public static ShimmerTextBinding inflateInto(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with a NullPointerException with the message parent, before
        // any inflation happens.
        if (viewGroup != null) {
            // The two-argument inflate attaches the content to viewGroup. The returned view is
            // ignored because bind searches viewGroup itself.
            layoutInflater.inflate(R.layout.shimmer_text, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the parent that was passed to inflateInto, or the view that was handed to bind
        // directly.
        return this.root;
    }
}
