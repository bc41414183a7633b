/*
 * Binds a LinearLayout that contains a background image, a logo image, a product card view and a
 * RecyclerView of buttons. inflateAndAttach inflates the layout, optionally attaches it to the
 * parent and calls bind. bind looks up the four children one by one and builds the binding only
 * when all four are present. Otherwise it throws with the resource name of the first child it
 * could not find.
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

import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent;

import androidx.annotation.Nullable;

import product.R;

public final class OfferCriteoButterflyProductBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView butterflyBackground;

    @NonNull
    public final ImageView butterflyLogo;

    /**
     * A custom card view type: findChildViewById returns a generic type, so if a view with this ID
     * has another class, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ProductCardSComponent productCard;

    @NonNull
    public final RecyclerView butterflyButtons;

    /**
     * bind passes the children in the same order as this parameter list: background, logo, card,
     * buttons.
     */
    public OfferCriteoButterflyProductBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView butterflyBackground, @NonNull ImageView butterflyLogo,
                                               @NonNull ProductCardSComponent productCard,
                                               @NonNull RecyclerView butterflyButtons) {
        this.rootView = rootView;
        this.butterflyBackground = butterflyBackground;
        this.butterflyLogo = butterflyLogo;
        this.productCard = productCard;
        this.butterflyButtons = butterflyButtons;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferCriteoButterflyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static OfferCriteoButterflyProductBinding inflateAndAttach(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; with attachToParent true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.holder_offer_criteo_butterfly_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferCriteoButterflyProductBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, so the error names the first absent child. For
        // example, if both images and the product card are found but recycler_butterfly_buttons is
        // not, id is left at R.id.recycler_butterfly_buttons.
        int id;
        id = R.id.image_butterfly_background;
        ImageView butterflyBackground = ViewBindings.findChildViewById(rootView, id);
        if (butterflyBackground != null) {
            id = R.id.image_butterfly_logo;
            ImageView butterflyLogo = ViewBindings.findChildViewById(rootView, id);
            if (butterflyLogo != null) {
                id = R.id.product_card;
                // As with every lookup here, null means no child of rootView carries this ID.
                ProductCardSComponent productCard = ViewBindings.findChildViewById(rootView, id);
                if (productCard != null) {
                    id = R.id.recycler_butterfly_buttons;
                    RecyclerView butterflyButtons = ViewBindings.findChildViewById(rootView, id);
                    if (butterflyButtons != null) {
                        // The cast requires the layout root to be a LinearLayout; another root
                        // type throws ClassCastException.
                        return new OfferCriteoButterflyProductBinding((LinearLayout) rootView,
                                butterflyBackground, butterflyLogo, productCard, butterflyButtons);
                    }
                }
            }
        }
        // Runs only after a failed lookup; getResourceName converts the ID into a readable
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
