/*
 * Shows the fixed label "Mot de passe" as Text; the string is hardcoded, not a resource.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val LoginWithoutOTPButtonLambda2: @Composable () -> Unit = {
                    Text(text = "Mot de passe")
                }
