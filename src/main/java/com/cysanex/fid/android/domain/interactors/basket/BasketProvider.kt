/*
 * The success value of the Result may be null, so a successful call can still carry no basket.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket

interface BasketProvider {
    suspend operator fun invoke(): Result<Basket?>
}
