/*
 * Synchronous contract to clear saved basket product categories; it is marked Kotlin-deprecated,
 * so callers see warnings.
 */
package com.cysanex.fid.android.domain.interactors.product;

import kotlin.Deprecated;

@Deprecated(message = "Will be removed when the we'll replace the jetpack navigation by the Compose one to pass parameters")
public interface ClearSavedBasketProductCategoriesUseCase {
    void clear();
}
