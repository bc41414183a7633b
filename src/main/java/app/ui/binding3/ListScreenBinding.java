/*
 * Binds a screen whose ConstraintLayout root holds a button, a notification component, a recycler
 * list, a shimmer placeholder and two view stubs, and exposes each as a final field. inflate
 * builds the view tree and hands it to bind. bind resolves the six children by ID in a fixed order
 * and creates the binding only when all of them are found; otherwise it throws. The fields are set
 * once in the constructor, so a binding stays tied to the tree it was built from.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.NotificationComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final NotificationComponent notificationComponent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final ViewStub firstViewStub;
    @NonNull
    public final ViewStub secondViewStub;

    public ListScreenBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton materialButton, @NonNull NotificationComponent notificationComponent, @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ViewStub firstViewStub, @NonNull ViewStub secondViewStub) {
        this.root = root;
        this.materialButton = materialButton;
        this.notificationComponent = notificationComponent;
        this.recyclerView = recyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.firstViewStub = firstViewStub;
        this.secondViewStub = secondViewStub;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View view) {
        // Before each lookup, missingId is set to the ID about to be searched, so when the nested
        // checks fall through, the exception names the first absent child. For example, if the
        // button and notification component are found but the recycler view is not, missingId
        // holds list_screen_recycler_view and the later lookups never run.
        int missingId = R.id.list_screen_material_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.list_screen_material_button);
        if (materialButton != null) {
            missingId = R.id.list_screen_notification_component;
            NotificationComponent notificationComponent = (NotificationComponent) ViewBindings.findChildViewById(view, R.id.list_screen_notification_component);
            if (notificationComponent != null) {
                missingId = R.id.list_screen_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_screen_recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.list_screen_shimmer_frame_layout;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.list_screen_shimmer_frame_layout);
                    if (shimmerFrameLayout != null) {
                        missingId = R.id.list_screen_first_view_stub;
                        ViewStub firstViewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.list_screen_first_view_stub);
                        if (firstViewStub != null) {
                            missingId = R.id.list_screen_second_view_stub;
                            ViewStub secondViewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.list_screen_second_view_stub);
                            if (secondViewStub != null) {
                                // The root is cast only after every child has been found. A root
                                // of the wrong type therefore shows up as a ClassCastException,
                                // not as the missing-view message.
                                return new ListScreenBinding((ConstraintLayout) view, materialButton, notificationComponent, recyclerView, shimmerFrameLayout, firstViewStub, secondViewStub);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name text for the message.
        // The exception type is NullPointerException even though the cause is an absent child
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, and the parent, when given, only supplies layout
        // params. Attaching is done by addView below, which throws if attachToParent is true while
        // viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.list_screen_2, viewGroup, false);
        if (attachToParent) {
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
