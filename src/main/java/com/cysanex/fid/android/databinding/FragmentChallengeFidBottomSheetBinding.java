/*
 * Holds typed references to the views of the fragment_challenge_fid_bottom_sheet layout, which are
 * a ConstraintLayout root and one ComposeView child. Both inflate overloads build the view tree
 * and then call bind, and a caller can also call bind directly on a view it already has. bind
 * looks the ComposeView up by id and returns a binding only if it is found; otherwise it throws a
 * NullPointerException whose message names that id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChallengeFidBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ComposeView challengeFidBottomSheetComposeView;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentChallengeFidBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView challengeFidBottomSheetComposeView) {
        this.rootView = rootView;
        this.challengeFidBottomSheetComposeView = challengeFidBottomSheetComposeView;
    }

    @NonNull
    public static FragmentChallengeFidBottomSheetBinding bind(@NonNull View view) {
        ComposeView challengeFidBottomSheetComposeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.challenge_fid_bottom_sheet_compose_view);
        if (challengeFidBottomSheetComposeView != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentChallengeFidBottomSheetBinding((ConstraintLayout) view, challengeFidBottomSheetComposeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.challenge_fid_bottom_sheet_compose_view)));
    }

    @NonNull
    public static FragmentChallengeFidBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentChallengeFidBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params and inflate returns
        // the layout's own root, which is what bind needs. Attaching, when asked, happens on the
        // next lines.
        View inflate = layoutInflater.inflate(R.layout.fragment_challenge_fid_bottom_sheet, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
