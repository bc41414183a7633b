/*
 * Maps a list index to the content type that contentType gives for items[index].
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

class OffersRowContentTypeLambda(
    private val contentType: Function1<Any, Any?>,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
