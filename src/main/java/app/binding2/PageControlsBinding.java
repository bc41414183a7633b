/*
 * Holds direct references to the views of the page-controls layout so callers need not look them
 * up again. inflate and inflateAndAttach both inflate the layout and pass the root to bind. bind
 * finds the two PageControlsComponent children and the ViewPager2 by ID, then hands them with the
 * root to the constructor. All fields are final and set once, so a binding keeps the views that
 * existed when bind ran.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanex.fid.android.design.components.widgets.PageControlsComponent;
import com.cysanex.fid.android.design.demo.R;

import androidx.annotation.Nullable;

/**
 * A view binding class for the layout: component_page_controls.xml
 */
public final class PageControlsBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot returns this field.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PageControlsComponent darkControls;

    @NonNull
    public final PageControlsComponent lightControls;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Stores the given views unchecked; callers that go through bind get the guarantee that none
     * of them is null.
     */
    public PageControlsBinding(@NonNull final LinearLayout root, @NonNull final PageControlsComponent darkControls, @NonNull final PageControlsComponent lightControls, @NonNull final ViewPager2 pager) {
        this.root = root;
        this.darkControls = darkControls;
        this.lightControls = lightControls;
        this.pager = pager;
    }

    /**
     * Binds the backing layout into a binding object.
     */
    @NonNull
    public static PageControlsBinding bind(@NonNull final View root) {
        // One variable is reused for every lookup so the exception message names whichever ID was
        // being resolved when a lookup came back null.
        @IdRes int id;


        id = R.id.page_controls_dark;
        final PageControlsComponent darkControls = ViewBindings.findChildViewById(root, id);
        // Lookups run in order and the first missing view throws, so later IDs are never checked;
        // if page_controls_light were absent, the message would read like "Missing required view
        // with ID: <package>:id/page_controls_light".
        if (darkControls == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }

        id = R.id.page_controls_light;
        final PageControlsComponent lightControls = ViewBindings.findChildViewById(root, id);
        if (lightControls == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }

        id = R.id.page_controls_view_pager;
        final ViewPager2 pager = ViewBindings.findChildViewById(root, id);
        if (pager == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }



        // The cast comes after all three lookups, so a root that is not a LinearLayout fails with
        // ClassCastException only once every child has been found.
        return new PageControlsBinding((LinearLayout) root, darkControls, lightControls, pager);
    }

    /**
     * Inflates the backing layout, and binds the resulting views into a binding object.
     */
    @NonNull
    public static PageControlsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater creates no layout params from the root's layout_
        // attributes.
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates the backing layout, {@code attach}es the root into the given parent,
     * and binds the resulting views into a binding object.
     */
    @NonNull
    public static PageControlsBinding inflateAndAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params here and attaching
        // happens through addView below. If attachToParent is true with a null parent, addView
        // throws NullPointerException.
        final View root = layoutInflater.inflate(R.layout.component_page_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
