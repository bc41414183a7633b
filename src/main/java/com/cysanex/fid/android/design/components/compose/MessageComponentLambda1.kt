/*
 * Supplies RowScope content with a bold 14 sp title whose text comes from the retry_title string
 * resource.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.design.config.R
import com.cysanex.fid.android.design.theme.DesignTypography

internal val MessageComponentLambda1: @Composable RowScope.() -> Unit =
            @Composable
            RowScopeInstance@{
                // The font family comes from DesignTypography so the title matches the theme, and
                // stringResource looks up the text for the current locale during composition.
                Text(
                    text = stringResource(R.string.retry_title),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = DesignTypography.fontFamily,
                )
            }
