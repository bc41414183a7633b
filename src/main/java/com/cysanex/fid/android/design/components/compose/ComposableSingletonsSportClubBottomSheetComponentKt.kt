/*
 * Defines a top-level composable lambda that draws a Material Icon from the ds_ic_close drawable
 * resource.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.design.config.R

var closeIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ds_ic_close), contentDescription = "")
}
