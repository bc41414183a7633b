/*
 * Checked exception with no message or cause for a network failure.
 */
package com.cysanex.fid.android.domain.exceptions;

public final class NetworkException extends Exception {
}
