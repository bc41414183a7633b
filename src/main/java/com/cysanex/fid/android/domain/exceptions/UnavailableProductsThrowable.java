/*
 * Marks unavailable products. It is a plain Throwable with no message, cause or shared instance.
 */
package com.cysanex.fid.android.domain.exceptions;

public final class UnavailableProductsThrowable extends Throwable {
}
