/*
 * A suspending function type that takes no arguments and yields a Basket.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket

interface BasketSuspendFunction : suspend () -> Basket
