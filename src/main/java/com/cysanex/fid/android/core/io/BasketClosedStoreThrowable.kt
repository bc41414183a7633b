/*
 * Wraps a cause; its message becomes the cause's toString() text.
 */
package com.cysanex.fid.android.core.io

class BasketClosedStoreThrowable(cause: Throwable) : Throwable(cause)
