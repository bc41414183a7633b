/*
 * Opening-hours error with a message only; it never wraps a cause.
 */
package com.cysanex.fid.android.core.io

class StoreOpeningHoursThrowable(message: String) : Throwable(message)
