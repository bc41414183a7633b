/*
 * Throwable whose message appends the given sub-basket id to fixed text.
 */
package com.cysanex.fid.android.shared.io

class EmptyBasketProductsException (subBasketId: String): Throwable("No product associated to the basket ".plus(subBasketId))
