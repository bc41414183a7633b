/*
 * Callbacks for user actions on offer products: selecting an offer by its type, title and span,
 * plus cart, quantity, favourite and click events that carry the product and its list position.
 */
package app.analytics.factory;

import com.cysanex.fid.android.presentation.models.OfferProductModel;

import org.jetbrains.annotations.NotNull;

public interface OfferProductListener {
    void onOfferSelected(@NotNull String opacType,@NotNull String title,@NotNull String span);
    void onAddToCart(@NotNull OfferProductModel product, int position);
    void onRemoveFromCart(@NotNull OfferProductModel product, int position);
    void onQuantityChanged(@NotNull OfferProductModel product, int position,int previousQuantity);
    void onFavoriteToggled(@NotNull OfferProductModel product, int position);
    void onProductClicked(@NotNull OfferProductModel product, int cartQuantity, int position);
}
