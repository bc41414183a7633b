/*
 * Analytics contract for screens, basket state and purchases. trackBasket and trackPurchase both
 * take consolidated basket products, with totalAmount and revenue given as doubles.
 */
package app.analytics4;

import app.basket3.BasketProductConsolidated;

import com.cysanex.fid.android.domain.models.basket.BasketType;
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType;

import java.util.List;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsTracker {
    void reset();

    /**
     * storeServiceType may be null, but basketType may not.
     */
    void trackBasket(boolean isLoggedIn, @NotNull BasketType basketType, @Nullable StoreServiceType storeServiceType, boolean isExpress, @NotNull List<BasketProductConsolidated> products, double totalAmount);

    void trackPurchase(@NotNull List<BasketProductConsolidated> products, double revenue);

    void trackScreen(@NotNull String name);

    void flush();
}
