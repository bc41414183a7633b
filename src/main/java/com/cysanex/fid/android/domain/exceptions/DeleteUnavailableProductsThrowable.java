/*
 * Marks a failed deletion of unavailable products. It carries no message or cause.
 */
package com.cysanex.fid.android.domain.exceptions;

public final class DeleteUnavailableProductsThrowable extends Throwable {
}
