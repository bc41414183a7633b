/*
 * Carries a BasketErrorType, and the message is that error's name.
 */
package com.cysanex.fid.android.domain.exceptions

class BasketThrowable(val error: BasketErrorType) : Throwable(error.name)
