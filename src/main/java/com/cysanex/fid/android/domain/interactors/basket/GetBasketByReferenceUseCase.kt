/*
 * Function type that loads a basket for a reference id, wrapped in Result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket

interface GetBasketByReferenceUseCase :
    suspend (String) -> Result<Basket> {
    data class Param(val referenceId: String)
}
