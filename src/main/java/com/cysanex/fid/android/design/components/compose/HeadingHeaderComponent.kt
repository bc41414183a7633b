package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader

/**
 * A screen header: [heading] with a back button (described by [labelLeft], calling [onClickLeft]), and
 * [subHeading] below it when it is not blank.
 */
@Composable
fun HeaderComponent(
    heading: String,
    subHeading: String,
    labelLeft: String,
    onClickLeft: () -> Unit,
) {
    Column {
        NavigationHeader(
            title = heading,
            navigationDescription = labelLeft,
            onNavigationClicked = onClickLeft,
        )
        if (subHeading.isNotBlank()) {
            Text(text = subHeading, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
    }
}
