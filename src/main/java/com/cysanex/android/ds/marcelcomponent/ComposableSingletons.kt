package com.cysanex.android.ds.marcelcomponent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the expand button
internal val expandButtonLambda :  @Composable (ColumnScope.(data: Boolean) -> Unit) =    {
    Text(text = ExpandButtonComponentLiterals.contentText)
}

// Content of the toaster button
internal val toasterLambda :@Composable RowScope.() -> Unit =
    {
        Text(text = ToasterLiterals.descriptionLabel)
    }
