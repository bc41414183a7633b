/*
 * Shows a country code's enum name lowercased with only its first letter capitalised, so ABC_DE
 * becomes Abc_de.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.account.CountryCode

@Composable
fun CountryItemLabel(code: CountryCode) =
    Text(
        text = code.name.lowercase().replaceFirstChar(Char::uppercase),
    )
