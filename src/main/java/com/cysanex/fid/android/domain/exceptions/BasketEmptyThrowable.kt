/*
 * Signals that a basket is empty, and its message names the basket id.
 */
package com.cysanex.fid.android.domain.exceptions

class BasketEmptyThrowable(val id: String): Throwable("The basket id $id is empty")
