package com.cysanex.fid.android.shared.io

/**
 * [CarouselsOffersThrowable] custom class to throw a shared exception used for the carousels offers
 *
 * @param message custom message to be thrown as exception
 */
class CarouselsOffersThrowable(message: String) : Throwable(message)
