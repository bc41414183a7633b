/*
 * Previews PhysicalStoreContactComponent with a sample address and phone number. The subtitle is
 * an empty string, so the layout is shown with that field blank.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun contactPreview() =
    PhysicalStoreContactComponent(
        currentAddress = "10 Example Street 00000 Sampletown",
        currentSubtitle = "",
        currentPhone = "+00 0 00 00 00 00"
    )
