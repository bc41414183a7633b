package com.cysanex.fid.android.shared.io

/**
 * [MiniHubBlocksThrowable] custom class to throw a shared exception used for the mini hub blocks
 *
 * @param message custom message to be thrown as exception
 */
class MiniHubBlocksThrowable(message: String) : Throwable(message)
