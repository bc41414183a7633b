/*
 * Declares an interface with no members, so it serves only as a common type.
 */
package com.cysanex.fid.android.domain.interactors.basket;

public interface GetBasketAndOffersState {
}
