/*
 * A content-type function that ignores its item and always returns null.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

private object UserAddressFieldDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
