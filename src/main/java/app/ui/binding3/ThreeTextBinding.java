/*
 * Binds a LinearLayout root that holds three required text views and exposes each as a final
 * field. inflate builds the tree and hands it to bind. bind finds the three views by ID in order
 * and throws as soon as one is missing.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    public ThreeTextBinding(@NonNull LinearLayout root, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.root = root;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static ThreeTextBinding bind(@NonNull View view) {
        // missingId tracks the lookup about to run. For example, if the first text view is found
        // but the second is not, missingId holds three_text_second_text_view, the third lookup is
        // skipped, and the message names the second.
        int missingId = R.id.three_text_first_text_view;
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.three_text_first_text_view);
        if (firstTextView != null) {
            missingId = R.id.three_text_second_text_view;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.three_text_second_text_view);
            if (secondTextView != null) {
                missingId = R.id.three_text_third_text_view;
                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, R.id.three_text_third_text_view);
                if (thirdTextView != null) {
                    // The root is cast to LinearLayout only after all three text views are found,
                    // so a wrong root type throws a ClassCastException instead of the missing-view
                    // message.
                    return new ThreeTextBinding((LinearLayout) view, firstTextView, secondTextView, thirdTextView);
                }
            }
        }
        // getResourceName turns missingId into its resource name. The exception type is
        // NullPointerException even though the cause is an absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so a given parent only supplies layout params. If
        // attachToParent is true, the addView below attaches the view before bind runs and throws
        // when viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.three_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
