/*
 * Checked exception for a shipping type mismatch, even though its name ends in Error. It has no
 * message.
 */
package com.cysanex.fid.android.domain.exceptions;

public final class DifferentShippingTypeError extends Exception {
}
