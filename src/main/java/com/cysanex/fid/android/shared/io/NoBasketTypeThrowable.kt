/*
 * Throwable whose message names the sub-basket id lacking a basket type.
 */
package com.cysanex.fid.android.shared.io

class NoBasketTypeThrowable(subBasketId: String): Throwable("No basket type for the subId ".plus(subBasketId))
