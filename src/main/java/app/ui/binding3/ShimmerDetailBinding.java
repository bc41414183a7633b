/*
 * Binds a shimmer placeholder that is laid out inside a parent supplied by the caller. inflateInto
 * inflates the layout directly into that parent and then runs bind on the parent, so root is the
 * parent itself rather than a newly created view. bind resolves a shimmer frame, a relative layout
 * and four text views in a fixed order and throws at the first one it cannot find. root is typed
 * as plain View because bind accepts any view and never casts it.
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

public final class ShimmerDetailBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;

    public ShimmerDetailBinding(@NonNull View root, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
        this.root = root;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.relativeLayout = relativeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    public static ShimmerDetailBinding bind(@NonNull View view) {
        // missingId always holds the ID of the lookup about to run, so the thrown message names
        // the first absent view. The search covers the whole tree under view, including children
        // that were in the parent before this layout was inflated into it.
        int missingId = R.id.shimmer_text_shimmer_frame_layout;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_text_shimmer_frame_layout);
        if (shimmerFrameLayout != null) {
            missingId = R.id.shimmer_detail_relative_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.shimmer_detail_relative_layout);
            if (relativeLayout != null) {
                missingId = R.id.shimmer_text_first_text_view;
                // The text views are checked strictly in order. For example, if the first two are
                // present but the third is missing, missingId holds shimmer_detail_third_text_view
                // and the fourth is never looked up.
                TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shimmer_text_first_text_view);
                if (firstTextView != null) {
                    missingId = R.id.shimmer_detail_second_text_view;
                    TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shimmer_detail_second_text_view);
                    if (secondTextView != null) {
                        missingId = R.id.shimmer_detail_third_text_view;
                        TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shimmer_detail_third_text_view);
                        if (thirdTextView != null) {
                            missingId = R.id.shimmer_detail_fourth_text_view;
                            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, R.id.shimmer_detail_fourth_text_view);
                            if (fourthTextView != null) {
                                // view is stored without a cast, so any View that contains all six
                                // required children is accepted as root.
                                return new ShimmerDetailBinding(view, shimmerFrameLayout, relativeLayout, firstTextView, secondTextView, thirdTextView, fourthTextView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its resource name for the message. The exception
        // type is NullPointerException even though the cause is an absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /** Inflates the layout straight into the given parent and binds the parent. */
    @NonNull
    public static ShimmerDetailBinding inflateInto(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws a NullPointerException with the message parent before anything is
        // inflated.
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated content to viewGroup. Its return
            // value is not kept because bind then searches viewGroup itself.
            layoutInflater.inflate(R.layout.shimmer_detail, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the parent passed to inflateInto, or whatever view was handed to bind directly.
        return this.root;
    }
}
