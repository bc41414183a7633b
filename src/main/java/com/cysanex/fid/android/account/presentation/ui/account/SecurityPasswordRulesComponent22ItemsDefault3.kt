/*
 * Index-based content-type lookup that resolves the index to its array element and returns
 * whatever contentType yields, null included.
 */
package com.cysanex.fid.android.account.presentation.ui.account

class SecurityPasswordRulesComponent22ItemsDefault3(
    private val contentType: Function1<Any?, Any?>,
    private val items: Array<Any?>,
) : Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any? = contentType(items[index])
}
