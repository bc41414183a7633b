/*
 * Holds one composable lambda that draws EmbeddedSoftwareLicensingScreen with two fixed OssLicense
 * entries and an empty back callback, so the screen renders without loading real license data.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.licensing

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.utils.OssLicense

/**
 * As an object property, the lambda is built once and reused. Its two entries differ in shape: one
 * body is a URL, the other multi-line text with tabs and escaped quotes.
 */
internal object ComposableSingletonsEmbeddedSoftwareLicensingStateful {
    // Shows the licensing screen with sample licenses and a no-op back action
    internal val screenContent: @Composable () -> Unit = {
        EmbeddedSoftwareLicensingScreen(
            listOf(
                OssLicense("Accompanist Permissions","http://www.apache.org/licenses/LICENSE-2.0.txt"),
                OssLicense("AndroidX concurrent futures library","\tCopyright (c) 2005-2011, The Android Open Source Project\n\tLicensed under the Apache License, Version 2.0 (the \"License\");\n\tyou may not use this file except in compliance with the License."),
            ),
            {}
        )
    }
}
