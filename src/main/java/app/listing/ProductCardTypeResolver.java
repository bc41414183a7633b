/*
 * Maps a product card type factory to an int card type; the mapping is left to implementations.
 */
package app.listing;

import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes;

import org.jetbrains.annotations.NotNull;

public interface ProductCardTypeResolver {
    int getType(@NotNull ProductCardTypes.ProductCardTypeFactory productCardTypeFactory);
}
