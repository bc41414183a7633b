/*
 * Builds one lazy-list item that pairs the default field state with the UnsecuredPassword message.
 * The heading text calls this pairing the negative status, and a 20 dp spacer below the item keeps
 * it apart from the next one. The validate and helper-link callbacks are empty, so only the look
 * of this state can be tried.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.otp.CodeInputComponent
import com.cysanex.fid.android.design.components.compose.otp.OtpFieldState
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import app.design.config.R
import com.cysanex.fid.android.design.theme.DesignTypography

@Suppress("ClassName")
internal object CodeInputDemoLambda2  {

    /**
     * Java callers get the lambda as a plain static field with no getter. It is created once, when
     * the object initialises, and the same instance is reused every time the list composes this
     * item.
     */
    @JvmField
    val lambda: @Composable LazyItemScope.() -> Unit =
        // Input code value
        // Default, Negative
        {
            Text(
                text = "Default state, Negative status",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, bottom = 14.dp),
                style = DesignTypography.buttonStyleMedium(MaterialTheme.typography)
            )

            CodeInputComponent(
                codeInputState = OtpFieldState.Default,
                codeMessageStatus = OtpMessage.UnsecuredPassword,
                onValidateButtonClicked = {},
                onHelperLinkClicked = {},
                fieldLabel = stringResource(R.string.loyalty_secret_code_label)
            )

            Spacer(modifier = Modifier.height(20.dp))
        }
}
