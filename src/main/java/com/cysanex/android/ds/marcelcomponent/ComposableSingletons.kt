package com.cysanex.android.ds.marcelcomponent

import androidx.compose.foundation.layout.RowScope as W_2
import androidx.compose.foundation.layout.ColumnScope as l_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the expand button
internal val expandButtonLambda :  @Composable (l_2.(data: Boolean) -> Unit) =    {
    Text(text = ExpandButtonComponentLiterals.contentText)
}

// Content of the toaster button
internal val toasterLambda :@Composable W_2.() -> Unit =
    {
        Text(text = ToasterLiterals.descriptionLabel)
    }
