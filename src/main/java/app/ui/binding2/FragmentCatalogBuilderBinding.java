/*
 * Wraps fragment_catalog_builder: inflate inflates the layout unattached, optionally adds it to
 * the parent, and bind resolves the five required children by ID before building the binding. A
 * missing child stops bind at that lookup with a NullPointerException naming the ID, and a root
 * that is not a ConstraintLayout fails the cast.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;
import catalog.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the catalog builder screen: tabs, Compose header, catalog list and loading shimmer.
 */
public final class FragmentCatalogBuilderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up through R.id.all_catalogs_tagline, so the layout must give the TabLayout that ID;
     * the field name and the ID name differ.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * A ComposeView shows nothing until content is set on it with setContent.
     */
    @NonNull
    public final ComposeView headerComposeView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView catalogsList;

    @NonNull
    public final ShimmerFrameLayout catalogsShimmer;

    public FragmentCatalogBuilderBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TabLayout tabLayout, @NonNull ComposeView headerComposeView,
                                          @NonNull LinearLayout headerLayout,
                                          @NonNull RecyclerView catalogsList, @NonNull ShimmerFrameLayout catalogsShimmer) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.headerComposeView = headerComposeView;
        this.headerLayout = headerLayout;
        this.catalogsList = catalogsList;
        this.catalogsShimmer = catalogsShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogBuilderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller is left to add the root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatalogBuilderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout root rather than parent; parent, when
        // given, only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_catalog_builder, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatalogBuilderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error path after the labeled block can report
        // which view was absent.
        int id;
        missingId:
        {
            id = R.id.all_catalogs_tagline;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.catalog_builder_header;
            ComposeView headerComposeView = ViewBindings.findChildViewById(rootView, id);
            if (headerComposeView == null) {
                break missingId;
            }

            id = R.id.catalog_builder_header_layout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.catalogs_list;
            RecyclerView catalogsList = ViewBindings.findChildViewById(rootView, id);
            if (catalogsList == null) {
                break missingId;
            }

            id = R.id.catalogs_shimmer;
            ShimmerFrameLayout catalogsShimmer = ViewBindings.findChildViewById(rootView, id);
            if (catalogsShimmer == null) {
                break missingId;
            }

            // Only reached when all five lookups returned non-null.
            return new FragmentCatalogBuilderBinding((ConstraintLayout) rootView, tabLayout,
                    headerComposeView, headerLayout, catalogsList, catalogsShimmer);
        }
        // Converts the failing ID to its resource name for the message, e.g. one ending in
        // id/catalogs_shimmer when the shimmer is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
