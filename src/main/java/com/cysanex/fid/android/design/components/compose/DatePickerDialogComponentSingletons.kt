/*
 * Supplies two RowScope composable lambdas that show the ok_uppercase and general_cancel string
 * resources as text.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.design.config.R

internal object DatePickerDialogComponentSingletons {
    /**
     * The RowScope receiver lets this lambda fill a Row-scoped content slot.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.ok_uppercase))
    }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.general_cancel))
    }
}
