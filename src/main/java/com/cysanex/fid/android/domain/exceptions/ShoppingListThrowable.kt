/*
 * Pairs a caller-supplied message with the underlying cause of a shopping-list failure.
 */
package com.cysanex.fid.android.domain.exceptions

class ShoppingListThrowable(
    message: String,
    cause: Throwable
) : Throwable(message, cause)
