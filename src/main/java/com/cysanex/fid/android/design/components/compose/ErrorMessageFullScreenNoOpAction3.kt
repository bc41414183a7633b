/*
 * Supplies a single reusable empty action for callers needing a () -> Unit.
 */
package com.cysanex.fid.android.design.components.compose

internal object ErrorMessageFullScreenNoOpAction3 : () -> Unit {
    override operator fun invoke() {}
}
