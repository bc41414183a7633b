/*
 * Throwable with a fixed default message for product details retrieval failures.
 */
package com.cysanex.fid.android.shared.io

class ProductDetailsThrowable(message: String? = "Error to get details product") : Throwable(message)
