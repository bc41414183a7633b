package com.cysanex.fid.android.domain.interactors.basket;

/**
 * Exposes a single synchronous boolean check, isAvailable, that takes no arguments.
 */
public interface BookingStatus {
	public abstract boolean isAvailable();
}
