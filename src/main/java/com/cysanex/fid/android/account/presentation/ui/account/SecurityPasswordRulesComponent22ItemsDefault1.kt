/*
 * Turns a per-item key function into a per-index one by looking the item up in the array first.
 */
package com.cysanex.fid.android.account.presentation.ui.account

class SecurityPasswordRulesComponent22ItemsDefault1(
    private val key: Function1<Any?, Any>,
    private val items: Array<Any?>,
) : Function1<Int, Any> {
    /**
     * The index must lie within items, or the array access throws before key runs.
     */
    public override operator fun invoke(index: Int): Any = key(items[index])
}
