/*
 * Renders one demo entry for the code input: a heading, then the input in its prefilled state with
 * a helper-text message, then a spacer. Both callbacks are empty lambdas, so acting on the input
 * does nothing in this entry.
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

/**
 * Typed as a composable extension on LazyItemScope, so it must be called from inside a lazy list
 * item. It emits the heading, the component and the spacer in that order.
 */
val CodeInputDemoItem4: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Prefilled state",
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, bottom = 14.dp),
        style = CarrefourTypography.buttonStyleMedium(MaterialTheme.typography),
    )
    val state = OtpFieldState.Prefilled(code = "4689")
    val message = OtpMessage.HelperText("This is the helper text area")
    val onChange: (String) -> Unit = {}
    val onDone = {}
    CodeInputComponent(
        codeInputState = state,
        fieldLabel = stringResource(DemoResources.string.loyalty_secret_code_label),
        codeMessageStatus = message,
        onValidateButtonClicked = onChange,
        onHelperLinkClicked = onDone,
    )
    Spacer(Modifier.height(20.dp))
}
