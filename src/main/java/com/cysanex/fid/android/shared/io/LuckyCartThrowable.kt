/*
 * Throwable with a fixed default message for Lucky Cart retrieval failures.
 */
package com.cysanex.fid.android.shared.io

class LuckyCartThrowable(message: String? = "Error retrieving Lucky Cart") : Throwable(message)
