/*
 * Synchronous check that exposes a single boolean through isConnected, with no suspension or
 * Result wrapping.
 */
package com.cysanex.fid.android.domain.interactors.account;

public interface GetAccountPresenceUseCase {
    boolean isConnected();
}
