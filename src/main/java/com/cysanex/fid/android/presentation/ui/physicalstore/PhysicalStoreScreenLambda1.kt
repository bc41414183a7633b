/*
 * Draws a section header inside one lazy list item: a 24 dp gap, a title read from string
 * resources in a fixed black, then a 16 dp gap.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R

/**
 * Because it is typed as a LazyItemScope extension, it can only run as the content of a lazy list
 * item.
 */
internal val PhysicalStoreScreenLambda1: @Composable LazyItemScope.() -> Unit =
    @Composable {
        // This gap sits above the title. SizeKt.i is applied to the bare Modifier with the 24 dp
        // size.
        Spacer(
            SizeKt.i(Modifier, 24.dp)
        )
        // The 16 dp horizontal padding indents only the title. Its fixed 20 sp size and weight are
        // passed alongside the style argument.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.bloc_openings_header),
            color = colorResource(R.color.permanent_black),
            fontSize = 20.sp,
            fontWeight = FontWeight.Companion.c(),
            style = MaterialTheme.typography.j(),
        )
        // This 16 dp gap separates the title from the next item in the list.
        Spacer(
            SizeKt.i(Modifier, 16.dp)
        )
    }
