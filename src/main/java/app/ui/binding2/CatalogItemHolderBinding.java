/*
 * Binds the holder_catalog_item layout, a ConstraintLayout root with a nested RecyclerView and a
 * title TextView, to typed fields. Both inflate overloads create the hierarchy and hand its root
 * to bind. bind finds the two children by id before calling the constructor, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogItemHolderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull public final RecyclerView catalogListHolder;

    @NonNull public final TextView title;

    public CatalogItemHolderBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView catalogListHolder, @NonNull TextView title) {
        this.root = root;
        this.catalogListHolder = catalogListHolder;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CatalogItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogItemHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned, not parent, because attachToRoot is false; when
        // attachToParent is true the view is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.holder_catalog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogItemHolderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by its id.
        int id;
        // id is set before each lookup, so after a break it names the missing child: if
        // catalog_list_holder is present but title is absent, the message names the title id.
        missingId: {
            id = R.id.catalog_list_holder;
            RecyclerView catalogListHolder = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (catalogListHolder == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the bound root is not a ConstraintLayout,
            // even after both children were found.
            return new CatalogItemHolderBinding((ConstraintLayout) rootView, catalogListHolder, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
