/*
 * Holds one composable lambda that stacks two CreateOrAttachCardRowItem calls in a top-arranged,
 * start-aligned Column, with the second call's third argument set to true.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

// Preview content of the row item, without and with the third flag set.
public object ComposableSingletonsCreateOrAttachCardRowItemComponentKt {
    internal val rowItemPreview: @Composable () -> Unit = {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
            // An AnnotatedString built from plain text has no spans, so nothing in it is bold, and
            // the third argument is left at its default.
            CreateOrAttachCardRowItem(0, AnnotatedString("This is a preview text"))
            Spacer(modifier = Modifier.height(16.dp))
            // This call is identical apart from true as the third argument, so the two rows differ
            // only by that flag and sit 16dp apart.
            CreateOrAttachCardRowItem(0, AnnotatedString("This is a preview text with new tag"), true)
        }
    }
}
