/*
 * Unchecked exception that carries only the required message it is given.
 */
package com.cysanex.fid.android.loyalty.core.io

class InactivePassCardError(message: String) : RuntimeException(message)
