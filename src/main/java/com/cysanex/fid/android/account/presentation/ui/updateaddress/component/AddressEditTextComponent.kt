/*
 * Renders a single-line outlined text input for address fields, with an optional trailing icon and
 * an error message shown below it. The whole column is masked with norlaVoMask. Each edit is
 * checked against maxLength before it is forwarded to the caller. The field shows only the text it
 * is given, so a change appears only when the caller passes the accepted value back in. Three
 * previews show the component with an icon, with only a label, and in the error state.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.design.R as RPicto
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.solraren.android.compose.norlavo.masking.norlaVoMask

/**
 * Composant de champ de saisie pour une adresse.
 *
 * @param text Valeur du champ.
 * @param modifier Modifier Compose.
 * @param labelRes Ressource du label.
 * @param trailingIconRes Icône optionnelle en fin de champ.
 * @param errorRes Ressource d'erreur.
 * @param isError Indique si le champ est en erreur.
 * @param maxLength Longueur maximale autorisée.
 * @param keyboardOptions Options du clavier.
 * @param onValueChange Callback lors du changement de valeur.
 */
@Composable
fun AddressEditTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int? = null,
    @DrawableRes trailingIconRes: Int? = null,
    @StringRes errorRes: Int? = null,
    isError: Boolean = false,
    maxLength: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
    ) {
    // Contenu masqué dans le session replay
    Column(modifier = modifier.norlaVoMask(true)) {

        // The field holds no value of its own, so an edit that is not forwarded leaves the
        // displayed text unchanged. When labelRes is null, the label slot still renders, with an
        // empty string.
        OutlinedTextField(
            value = text,
            onValueChange = { newValue ->
                if (maxLength == null || newValue.length <= maxLength) {
                    // An over-long edit is dropped whole, not cut down. With maxLength 5 and empty
                    // input, pasting "abcdef" forwards nothing, while "abcde" is forwarded. A null
                    // maxLength accepts any length.
                    onValueChange(newValue)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = labelRes?.let { stringResource(it) } ?: "") },
            trailingIcon = trailingIconRes?.let { res ->
                {
                    // This slot lambda exists only when trailingIconRes is set. The icon has a
                    // null contentDescription and is tinted with the primary colour.
                    Icon(
                        painter = painterResource(res),
                        contentDescription = null,
                        tint = DsColor.primary,
                    )
                }
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(4.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = DsColor.primary,
                unfocusedBorderColor = DsColor.borderMainPrimary
            )
        )

        // Both conditions are needed. If isError is true and errorRes is null, the field is styled
        // as an error but shows no message. If errorRes is set and isError is false, nothing is
        // shown.
        if (isError && errorRes != null) {
            Text(
                text = stringResource(errorRes),
                color = DsColor.redDark,
                style = body_s,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * Preview with a label, a value and the check trailing icon, with no error.
 */
@Preview(showBackground = true)
@Composable
private fun AddressEditTextComponentPreview() {
    OneAppThemeM3 {
        AddressEditTextComponent(labelRes = R.string.address_edit_text_component_preview_label, text = "Calme et serenité", trailingIconRes = RPicto.drawable.picto_check_ok) { }
    }
}

@Composable
@Preview(showBackground = true)
private fun AddressEditTextComponentLabelPreview() {
    OneAppThemeM3 {
        // Preview with a label and a value only, with no icon and no error.
        AddressEditTextComponent(labelRes = R.string.address_edit_text_component_preview_label, text = "Calme et sérénité") { }
    }
}

@Composable
@Preview(showBackground = true)
private fun AddressEditTextComponentErrorPreview() {
    OneAppThemeM3 {
        // Error preview with no labelRes, so the label is empty and the hint string appears in red
        // below the field.
        AddressEditTextComponent(text = "Calme et sérénité", errorRes = R.string.text_address_infoHint, isError = true) { }
    }
}
