/*
 * Synchronous write of a non-null ProductPlp list, the element type that
 * GetSavedBasketProductsUseCase returns; it is marked Kotlin-deprecated, so callers get warnings.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.models.product.ProductPlp;

import java.util.List;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;

@Deprecated(message = "Will be removed when the we'll replace the jetpack navigation by the Compose one to pass parameters")
public interface SaveBasketProductsUseCase {
    void saveBasketProducts(@NotNull List<ProductPlp> products);
}
