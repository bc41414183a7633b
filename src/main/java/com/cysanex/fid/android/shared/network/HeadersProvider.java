/*
 * Contract for the API request headers: default headers, and headers for calls that need
 * authentication, both taking a forceRefresh flag. DefaultImpls holds static helpers that let
 * callers omit arguments. A bit mask marks which arguments to replace with false before the helper
 * calls the interface method on the given provider.
 */
package com.cysanex.fid.android.shared.network;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface HeadersProvider {
    /**
     * Liste des headers par défaut pour les api
     */
    @NotNull
    HashMap<String, String> getDefaultHeaders(boolean forceRefresh);

    /**
     * Retourne les headers nécessaires pour les appels d'api nécessitant une authentification
     */
    @NotNull
    Map<String, String> getAuthenticatedHeaders(boolean forceRefresh, boolean withivetoken);

    final class DefaultImpls {
        /**
         * Bit 1 of mask resets forceRefresh and bit 2 resets withivetoken. For example, mask 3
         * always calls getAuthenticatedHeaders(false, false), while mask 2 keeps the forceRefresh
         * value passed in and sets withivetoken to false.
         */
        public static Map getAuthenticatedHeaders$default(HeadersProvider headersProvider, boolean forceRefresh, boolean withivetoken, int mask, Object handler) {
            // A non-null handler throws UnsupportedOperationException before any argument is
            // defaulted or any header is read.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAuthenticatedHeaders");
            }
            if ((mask & 1) != 0) {
                forceRefresh = false;
            }
            if ((mask & 2) != 0) {
                withivetoken = false;
            }
            return headersProvider.getAuthenticatedHeaders(forceRefresh, withivetoken);
        }

        public static HashMap getDefaultHeaders$default(HeadersProvider headersProvider, boolean forceRefresh, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDefaultHeaders");
            }
            // Only bit 1 is read here: mask 1 turns forceRefresh into false, and mask 0 passes it
            // through unchanged.
            if ((mask & 1) != 0) {
                forceRefresh = false;
            }
            return headersProvider.getDefaultHeaders(forceRefresh);
        }
    }
}
