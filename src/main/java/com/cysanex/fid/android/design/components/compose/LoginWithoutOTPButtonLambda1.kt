/*
 * Shows the fixed label "Email" as Text, hardcoded rather than a string resource.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val LoginWithoutOTPButtonLambda1: @Composable () -> Unit = {
                    Text(text = "Email")
                }
