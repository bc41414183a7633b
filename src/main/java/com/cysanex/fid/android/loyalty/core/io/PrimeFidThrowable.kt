/*
 * Throwable that holds a count defaulting to zero and a nullable message.
 */
package com.cysanex.fid.android.loyalty.core.io

class PrimeFidThrowable(val nbrPrimes:Int = 0, message: String?) : Throwable(message)
