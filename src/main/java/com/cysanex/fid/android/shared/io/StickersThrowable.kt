/*
 * Throwable with a fixed default message for sticker retrieval failures.
 */
package com.cysanex.fid.android.shared.io

class StickersThrowable(message: String? = "Error retrieving stickers") : Throwable(message)
