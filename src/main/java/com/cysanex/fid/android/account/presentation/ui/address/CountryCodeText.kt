/*
 * Shows the label of a CountryCode fixed at construction as plain text.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.account.CountryCode

internal class CountryCodeText(
    private val code: CountryCode,
) {
    @Composable
    fun Content() {
        Text(text = code.label)
    }
}
