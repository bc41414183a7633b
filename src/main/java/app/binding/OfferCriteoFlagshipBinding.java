/*
 * Binds a LinearLayout with a branding image, a RecyclerView product list and a page-indicator
 * component. inflateAndAttach inflates the layout and optionally adds it to the parent, then hands
 * the root to bind. bind resolves the three children in order and throws, naming the first absent
 * one, if any is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.PageControlsComponent;

import androidx.annotation.Nullable;

import product.R;

public final class OfferCriteoFlagshipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView flagshipImage;

    @NonNull
    public final RecyclerView productList;

    /**
     * A custom indicator type; a view under this ID of another class makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final PageControlsComponent productListIndicator;

    public OfferCriteoFlagshipBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView flagshipImage, @NonNull RecyclerView productList,
                                       @NonNull PageControlsComponent productListIndicator) {
        this.rootView = rootView;
        this.flagshipImage = flagshipImage;
        this.productList = productList;
        this.productListIndicator = productListIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferCriteoFlagshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static OfferCriteoFlagshipBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the view detached while still taking layout params from the
        // parent; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_offer_criteo_flagship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferCriteoFlagshipBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried. For example, if image_flagship_branding and
        // product_list are found but product_list_indicator is not, id stays
        // R.id.product_list_indicator and that name is reported.
        int id;
        id = R.id.image_flagship_branding;
        ImageView flagshipImage = ViewBindings.findChildViewById(rootView, id);
        if (flagshipImage != null) {
            id = R.id.product_list;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList != null) {
                id = R.id.product_list_indicator;
                PageControlsComponent productListIndicator = ViewBindings.findChildViewById(rootView, id);
                if (productListIndicator != null) {
                    // The cast requires a LinearLayout root; any other root type throws
                    // ClassCastException.
                    return new OfferCriteoFlagshipBinding((LinearLayout) rootView, flagshipImage,
                            productList, productListIndicator);
                }
            }
        }
        // Only reachable when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
