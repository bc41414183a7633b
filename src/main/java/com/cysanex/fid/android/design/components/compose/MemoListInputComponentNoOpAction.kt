/*
 * A shared zero-argument callback that performs no work when invoked.
 */
package com.cysanex.fid.android.design.components.compose

internal object MemoListInputComponentNoOpAction : () -> Unit {
    override operator fun invoke() {}
}
