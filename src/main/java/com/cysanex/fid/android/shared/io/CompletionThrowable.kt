/*
 * Throwable carrying a required message, with no default or extra fields.
 */
package com.cysanex.fid.android.shared.io

class CompletionThrowable(message: String) : Throwable(message)
