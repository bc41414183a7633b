/*
 * Unchecked RuntimeException; unlike the Throwable siblings, its message is required.
 */
package com.cysanex.fid.android.loyalty.core.io

class UnrecognizedCardError(message : String):RuntimeException(message)
