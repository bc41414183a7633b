/*
 * Provides two Compose pieces for signing in without a one-time code: a fixed-width button that
 * swaps its label for a small spinner while loading, and a full-width dialog that collects an
 * email and password and passes them to the caller. Neither piece performs the login itself. The
 * caller owns the loading flag and decides what to do with the entered values or a cancel. The
 * dialog keeps its field contents and the password-visibility toggle in saveable state, so they
 * survive recomposition and configuration changes. Two previews render each piece with no-op
 * callbacks.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cysanex.fid.android.design.theme.ColorPalette
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff

/**
 * Stateless: the click is forwarded unchanged and the look depends only on isLoading, so the
 * caller must flip that flag to show progress.
 */
@Composable
fun LoginWithoutOTPButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onButtonClicked: () -> Unit
) {
    // The button is not disabled while loading; only its content changes, so taps during loading
    // still reach onButtonClicked.
    Button(
        onClick = onButtonClicked,
        modifier = modifier
            .width(200.dp)
    ) {
        // With isLoading true, the label is replaced by a 20 dp indicator centred vertically in
        // the button's row, so the button keeps its 200 dp width but shows no text.
        if (!isLoading)
            Text(text = "Connexion sans OTP SINT")
        else
            CircularProgressIndicator(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                color = ColorPalette.color23
            )
    }
}

@Preview
@Composable
fun LoginWithoutOTPButtonPreview() {
    // Only the required callback is passed, so the preview shows the default not-loading state
    // with its text label.
    LoginWithoutOTPButton(
        onButtonClicked = {}
    )
}

@Preview
@Composable
fun LoginWithoutOTPComponentPreview() {
    // Both callbacks ignore their input, so the preview only shows layout and local field state.
    LoginWithoutOTPDialogComponent(
        onLoginClicked = { _, _ -> },
        onCancelClicked = { }
    )
}

/**
 * No validation happens here: onLoginClicked receives whatever strings the fields hold, including
 * empty ones, and a dismiss request such as back or an outside tap is reported through the same
 * onCancelClicked as the cancel button.
 */
@Composable
fun LoginWithoutOTPDialogComponent(
    modifier: Modifier = Modifier,
    onLoginClicked: (email: String, password: String) -> Unit,
    onCancelClicked: () -> Unit
) {
    // rememberSaveable keeps the typed email across configuration changes; it starts empty when
    // the dialog first enters composition.
    var email by rememberSaveable {
        mutableStateOf("")
    }
    var password by rememberSaveable {
        mutableStateOf("")
    }
    // Held as a MutableState object rather than a delegated var, so reads and writes go through
    // .value; flipping it recomposes both the trailing icon and the visual transformation.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    // With usePlatformDefaultWidth false, the column's fillMaxWidth spans the window, with the 16
    // dp padding as the only margin.
    Dialog(
        onDismissRequest = { onCancelClicked.invoke() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Padding comes before shadow and background in the chain, so the 16 dp lies outside the
        // rounded card and the card is drawn inset from the window edges.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp)
                .shadow(elevation = 4.dp, shape = RoundedCornerShape(4.dp))
                .background(ColorPalette.color20, RoundedCornerShape(4.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // No keyboard options are set for the email field, so it uses the default keyboard
            // type and IME action.
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    ),
                label = {
                    Text(text = "Courrier électronique")
                },
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = ColorPalette.color23,
                    unfocusedBorderColor = ColorPalette.color1,
                    focusedBorderColor = ColorPalette.color5
                )
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Masked by default: passwordVisible starts false, so PasswordVisualTransformation
            // hides the text and the VisibilityOff icon shows; one tap on the icon unmasks it and
            // switches to the Visibility icon.
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                label = {
                    Text(text = "Mot de passe")
                },
                trailingIcon = {
                    val image = if (passwordVisible.value)
                        Icons.Filled.Visibility
                    else Icons.Filled.VisibilityOff
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }){
                        Icon(imageVector  = image, contentDescription = "")
                    }
                },
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
                maxLines = 1,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = ColorPalette.color23,
                    unfocusedBorderColor = ColorPalette.color1,
                    focusedBorderColor = ColorPalette.color5
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Email and password are read when the click happens, so the latest typed values are
            // passed.
            Button(
                onClick = {
                    onLoginClicked.invoke(email, password)
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                Text(text = "Se connecter")
            }
            // Cancel calls the same callback as dismissal and does not clear the entered text
            // itself.
            Button(
                onClick = onCancelClicked,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
            ) {
                Text(text = "Annuler")
            }
        }
    }
}
