/*
 * Wraps a PhysicalStoreInfoAction callback in a composable small button whose tap sends
 * OnChangePhysicalStoreClicked, with no store data attached. Content must be called from a
 * composable context.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoAction

private class ChangeStoreButtonContent(
    private val actioner: (PhysicalStoreInfoAction) -> Unit
) {
    @Composable
    fun Content() {
        // The 16 dp padding applies on all four sides. The label is read from resources during
        // composition, so it follows the current configuration.
        SmallButton(
            modifier = androidx.compose.ui.Modifier.padding(16.dp),
            onClick = { actioner(PhysicalStoreInfoAction.OnChangePhysicalStoreClicked) },
            text = stringResource(R.string.physical_store_change_title)
        )
    }
}
