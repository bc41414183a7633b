/*
 * Declares a checked exception type that carries no fields or custom messages.
 */
package com.cysanex.fid.android.utilities.domain.interactors;

public final class NetworkException extends Exception {
}
