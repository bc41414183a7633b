/*
 * Declares one method that answers a yes-or-no question as a primitive boolean.
 */
package com.cysanex.fid.android.domain.interactors.basket;

public interface GetTotalBasketNumberUseCase {
    boolean doesUserHaveMultipleBasketsInTotal();
}
