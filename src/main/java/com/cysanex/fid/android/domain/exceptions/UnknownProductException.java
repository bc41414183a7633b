/*
 * Checked exception with no message or cause for an unknown product.
 */
package com.cysanex.fid.android.domain.exceptions;

public final class UnknownProductException extends Exception {
}
