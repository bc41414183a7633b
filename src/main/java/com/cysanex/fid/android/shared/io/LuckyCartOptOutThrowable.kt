/*
 * Throwable with a fixed default message for Lucky Cart opt-out failures.
 */
package com.cysanex.fid.android.shared.io

class LuckyCartOptOutThrowable(message: String? = "Error Lucky Cart opt out") : Throwable(message)
