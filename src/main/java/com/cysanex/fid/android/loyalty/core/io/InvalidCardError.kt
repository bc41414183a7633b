/*
 * Unchecked exception with a required, non-null message and nothing else.
 */
package com.cysanex.fid.android.loyalty.core.io

class InvalidCardError(message: String) : RuntimeException(message)
