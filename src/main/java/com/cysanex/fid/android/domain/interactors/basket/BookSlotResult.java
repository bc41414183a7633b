/*
 * Marker interface with no members, used as the result type that BookSlotFromCheckoutUseCase
 * passes to its continuation.
 */
package com.cysanex.fid.android.domain.interactors.basket;

public interface BookSlotResult {
}
