/*
 * Shopping-list error that always wraps the underlying Throwable as cause.
 */
package com.cysanex.fid.android.core.io

class ShoppingListThrowable(message: String, cause: Throwable) : Throwable(message, cause)
