/*
 * A suspending function with no input that answers a Basket, or null.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket

interface GetCurrentBasketUseCase : suspend () -> Basket?
