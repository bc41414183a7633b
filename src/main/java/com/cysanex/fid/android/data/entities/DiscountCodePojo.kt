/*
 * Wraps one DEBasketDetails as detailed_basket; both classes are Serializable.
 */
package com.cysanex.fid.android.data.entities

import java.io.Serializable

open class DiscountCodePojo(

    var detailed_basket: DEBasketDetails

): Serializable {
}
