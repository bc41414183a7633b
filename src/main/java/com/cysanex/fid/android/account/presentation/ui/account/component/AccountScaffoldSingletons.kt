/*
 * Holds composable lambdas as fields of one private object, so each lambda is a single instance
 * that only this file can reference. The first three wrap SnackbarHostContent, ColumnContent and
 * ScaffoldContent. The rest build two AccountScaffold setups that differ in their editable, error
 * and label settings.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.account.R

/**
 * Lambdas stored here are created once when the object initialises, so every caller gets the same
 * lambda reference rather than a new one.
 */
private object AccountScaffoldSingletons {
    val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = { SnackbarHostContent() }
    val columnContent: @Composable ColumnScope.() -> Unit = { ColumnContent() }
    val scaffoldContent: @Composable () -> Unit = { ScaffoldContent() }

    /**
     * Column label of two texts separated by a 16dp padded spacer; accountInfoContent passes it to
     * AccountScaffold as labelText.
     */
    val columnTextContent: @Composable ColumnScope.() -> Unit = {
        Text("Put the content here")
        Spacer(Modifier.padding(16.dp))
        Text("It s a ColumnScope")
    }

    /**
     * rememberScaffoldState runs inside the lambda, so each place this lambda is composed keeps
     * its own scaffold state. The error and next-button callbacks do nothing.
     */
    val accountInfoContent: @Composable (() -> Unit) = {
        AccountScaffold(
            value = R.string.account_info_my_number,
            scaffoldState = rememberScaffoldState(),
            modifier = Modifier.padding(horizontal = 16.dp),
            editable = true,
            isError = true,
            errorMessageByCode = {},
            onClickNextButton = {},
            labelText = columnTextContent
        )
    }


    /**
     * Same body as columnTextContent but a separate lambda instance, used only by
     * accountInfoContentAlt.
     */
    val columnTextContentAlt: @Composable ColumnScope.() -> Unit = {
        Text("Put the content here")
        Spacer(Modifier.padding(16.dp))
        Text("It s a ColumnScope")
    }

    /**
     * Compared with accountInfoContent, editable and isError are false, and two positional 0
     * arguments sit between isError and errorMessageByCode.
     */
    val accountInfoContentAlt: @Composable (() -> Unit) = {
        AccountScaffold(
            value = R.string.account_info_my_number,
            scaffoldState = rememberScaffoldState(),
            modifier = Modifier.padding(horizontal = 16.dp),
            editable = false,
            isError = false,
            0,
            0,
            errorMessageByCode = {},
            onClickNextButton = {},
            labelText = columnTextContentAlt
        )
    }
}
