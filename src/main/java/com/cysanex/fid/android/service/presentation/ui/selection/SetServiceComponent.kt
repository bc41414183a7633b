package com.cysanex.fid.android.service.presentation.ui.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample row showing every service type.
private val setServiceLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .padding(16f.dp)
            .width(320.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy((16f).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Row's IntrinsicSize.Min height is the tallest card's minimum intrinsic height.
        // fillMaxHeight stretches every card to that height, so all three render equally tall.
        // Drive is 110dp wide and the other two are 90dp.
        SetServiceComponent(
            modifier = Modifier
                .fillMaxHeight()
                .width(110.dp),
            SetServiceType.Drive,
        )
        SetServiceComponent(
            modifier = Modifier
                .fillMaxHeight()
                .width(90f.dp),
            SetServiceType.Lad,
        )
        SetServiceComponent(
            modifier = Modifier
                .fillMaxHeight()
                .width(90f.dp),
            SetServiceType.Lex,
        )
    }
}
