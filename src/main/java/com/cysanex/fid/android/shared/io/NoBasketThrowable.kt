/*
 * Throwable whose message names the sub-basket id that had no basket.
 */
package com.cysanex.fid.android.shared.io

class NoBasketThrowable(subBasketId: String): Throwable("No basket found for the subId ".plus(subBasketId))
