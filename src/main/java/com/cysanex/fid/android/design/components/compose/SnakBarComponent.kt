/*
 * Shows a message once as a snackbar drawn with an icon, colored text and a rounded, bordered
 * surface. A remembered SnackbarHostState feeds SnackbarHost, whose custom content builds the
 * card, while a LaunchedEffect posts the message when the composable enters composition.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/*
* This function accepts a SnackBar message along with 2 colors and integer of a drawable
* */
@Composable
fun SnackBarComponent(message: String,
                      textColor: Color,
                      strokeBorderColor: Color,
                      @DrawableRes
                      drawableRes:Int) {
    val scope = rememberCoroutineScope()
    // Remembering keeps one host state across recompositions, so the effect key below stays the
    // same and the snackbar is not re-posted on every recomposition.
    val snackbarHostState = remember { SnackbarHostState() }


    // The content draws the function's own message and drawable rather than reading them from
    // snackbarData.
    SnackbarHost(hostState = snackbarHostState) { snackbarData: SnackbarData ->
        Surface(
            border = BorderStroke(width = 1.dp, color = strokeBorderColor),
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(8.dp)
            ) {
                Image(
                    painterResource(drawableRes),
                    contentDescription = "",
                )
                Text(message,
                    color = textColor)
            }
        }
    }

    // Keyed on the remembered host state, this runs once per entry into composition; a later
    // change to message alone does not post a new snackbar.
    LaunchedEffect(snackbarHostState) {
        scope.launch {
            // showSnackbar suspends until the snackbar is dismissed or times out.
            snackbarHostState.showSnackbar(message)
        }
    }
}

    /**
     * Takes the same inputs as SnackBarComponent with the drawable first; its body emits no UI.
     */
    @Composable
    fun CustomSnackBarWithDrawable(@DrawableRes
                                   drawableRes:Int,
                                   message: String,
                                   textColor: Color,
                                   strokeBorderColor: Color
                                                        ){
    }
