/*
 * Maps a basket type, a service type and an express-pickup flag to a short label string, reached
 * through the singleton INSTANCE.
 */
package app.basket;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.domain.models.basket.BasketServiceType;
import com.cysanex.fid.android.domain.models.basket.BasketType;

import org.jetbrains.annotations.NotNull;

public final class BasketLabelMapper {

    public static final int STABILITY_VERSION = 0;
    @NotNull
    public static final BasketLabelMapper INSTANCE = new BasketLabelMapper();

    @NotNull
    public final String toLabel(@Nullable BasketType basketType, @Nullable BasketServiceType serviceType, boolean isExpressPickup) {
        // A null basket type follows the same rule as an unmatched type: the express-pickup label
        // when the flag is set, otherwise an empty string.
        if (basketType == null) {
            if (isExpressPickup) {
                return "retrait-express";
            } else {
                return new String();
            }
        }
        switch (basketType) {
            case BASKET_V4_DRIVE:
                // Only the drive basket looks at serviceType, and any value other than DELIVERY,
                // null included, yields "drive".
                if (serviceType == BasketServiceType.DELIVERY) {
                    return "livraison";
                } else {
                    return "drive";
                }
            // The marketplace and express-delivery labels ignore isExpressPickup; the flag matters
            // only in the default and null branches.
            case BASKET_V4_MARKETPLACE:
                return "market";
            case BASKET_V4_EXPRESS_DELIVERY:
                return "lex";
            default:
                if (isExpressPickup) {
                    return "retrait-express";
                } else {
                    return new String();
                }
        }
    }

}
