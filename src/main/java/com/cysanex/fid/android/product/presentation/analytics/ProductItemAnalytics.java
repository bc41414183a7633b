/*
 * Declares analytics hooks for an item list. Some events take no arguments and cover the list as a
 * whole. The per-item events take a non-null Product2 plus a flag that marks the secondary
 * surface.
 */
package com.cysanex.fid.android.product.presentation.analytics;

import com.cysanex.fid.android.domain.models.product.Product2;

import org.jetbrains.annotations.NotNull;

public interface ProductItemAnalytics {

    void tagItemsLoaded();

    void tagItemsCleared();

    void tagItemsExported();

    void tagItemViewed(@NotNull Product2 model, boolean isSecondarySurface);

    void tagItemShared(@NotNull Product2 model, boolean isSecondarySurface);

    void tagItemAdded(@NotNull Product2 model, boolean isSecondarySurface);

    void tagItemFavorited(@NotNull Product2 model, boolean isSecondarySurface);

    void tagItemRemoved(@NotNull Product2 model, boolean isSecondarySurface);

    void tagItemsRefreshed();
}
