/*
 * Binds a tabbed screen whose ConstraintLayout root holds a ComposeView, a LinearLayout, a shimmer
 * placeholder, a TabLayout and a ViewPager2, each exposed as a final field. inflate builds the
 * tree and hands it to bind. bind resolves the five children in a fixed order and creates the
 * binding only when all are present; otherwise it throws with the name of the first missing ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabbedPagerBinding(@NonNull ConstraintLayout root, @NonNull ComposeView composeView, @NonNull LinearLayout linearLayout, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.composeView = composeView;
        this.linearLayout = linearLayout;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabbedPagerBinding bind(@NonNull View view) {
        // missingId is set just before each lookup. For example, if the compose view, linear
        // layout and shimmer are found but the tab layout is not, missingId holds
        // tabbed_pager_tab_layout and the view pager is never looked up.
        int missingId = R.id.tabbed_pager_compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.tabbed_pager_compose_view);
        if (composeView != null) {
            missingId = R.id.tabbed_pager_linear_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabbed_pager_linear_layout);
            if (linearLayout != null) {
                missingId = R.id.tabbed_pager_shimmer_frame_layout;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.tabbed_pager_shimmer_frame_layout);
                if (shimmerFrameLayout != null) {
                    missingId = R.id.tabbed_pager_tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabbed_pager_tab_layout);
                    if (tabLayout != null) {
                        missingId = R.id.tabbed_pager_view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.tabbed_pager_view_pager);
                        if (viewPager != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found. A root of another type therefore throws a
                            // ClassCastException rather than the missing-view message.
                            return new TabbedPagerBinding((ConstraintLayout) view, composeView, linearLayout, shimmerFrameLayout, tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // getResourceName converts missingId into its resource name for the message. The exception
        // type is NullPointerException although the cause is an absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attaching, the root gets no parent-derived layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static TabbedPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root, and a given
        // parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.tabbed_pager, viewGroup, false);
        if (attachToParent) {
            // addView runs before bind, so the view stays attached even if bind then throws. A
            // null viewGroup with attachToParent true throws a NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
