/*
 * A parameterless callback that returns immediately without doing any work.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object PersonalInfoPreviewCallback8 : () -> Unit {
    override fun invoke() {}
}
