/*
 * Renders a demo entry with a heading, then the code input in its default state with five fields
 * and a helper-link message, then a 20 dp spacer. The callbacks are singleton objects with empty
 * bodies, so interaction has no effect.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import com.cysanex.fid.android.R as DemoResources
import com.cysanex.fid.android.design.theme.CarrefourTypography

val CodeInputDemoItem7: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Default state, no button, size: 5",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, bottom = 14.dp),
        style = CarrefourTypography.buttonStyleMedium(MaterialTheme.typography),
    )
    val state = OtpFieldState.Default
    val message = OtpMessage.HelperLink("This is the helper link area")
    val onChange = CodeInputDemoItem7OnChange
    val onDone = CodeInputDemoItem7OnDone
    CodeInputComponent(
        codeInputState = state,
        fieldNumber = 5,
        fieldLabel = stringResource(DemoResources.string.loyalty_secret_code_label),
        codeMessageStatus = message,
        onValidateButtonClicked = onChange,
        onHelperLinkClicked = onDone,
    )
    Spacer(Modifier.height(20.dp))
}
