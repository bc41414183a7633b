/*
 * Semantics lambda that sets no property on its receiver, so applying it changes nothing.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object PhysicalStoreOpeningsWeeklySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
