/*
 * Keeps two reusable composable lambdas. One draws a 24 dp delete icon, and the other shows
 * RecordingComponent called with no arguments.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.shared.R

object ComposableSingletonsRecordingComponent {
    /**
     * The content description is the text that accessibility services announce for this icon.
     */
    val lambda_900370649: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.shopper_agent_delete),
            contentDescription = "Delete Item",
            modifier = Modifier.size(24.dp),
        )
    }

    val lambda_634242239: @Composable () -> Unit = { RecordingComponent() }
}
