package com.cysanex.fid.android.domain.interactors.basket;

/**
 * Marker type for basket failures. Implementations carry any extra detail themselves.
 */
public interface BasketError extends BookSlotResult {

	// empty (marker interface with no methods)
}
