/*
 * Passes each text unchanged to the optional callback; a null callback makes the call a no-op.
 */
package com.cysanex.fid.android.design.components.compose

private class DsHeaderValueChange9(
    private val onValueChange: ((String) -> Unit)?,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onValueChange?.invoke(text)
    }
}
