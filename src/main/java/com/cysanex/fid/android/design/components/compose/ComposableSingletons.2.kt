/*
 * Holds shared composable lambdas that show service components filled with fixed sample data. The
 * first object wraps five bodies with composableLambdaInstance, and `lambda-6` and `lambda-8`
 * reuse `lambda-5` and `lambda-7` as Surface content. The second object builds a single drive
 * sample in which remembered state feeds serviceComponent inside a sized, tinted box.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import java.util.Date
import app.design.config.R

/**
 * As an object, each of its values is built once and shared by every caller.
 */
object `ComposableSingletons$ServiceSetComponentKt` {
    // The bodies of the first five lambdas are defined in Lambda1 to Lambda5
    val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(-2032325875, false, Lambda1) as @Composable () -> Unit

    val `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(-985713455, false, Lambda2) as @Composable () -> Unit

    val `lambda-3`: @Composable () -> Unit =
        composableLambdaInstance(-1605859150, false, Lambda3) as @Composable () -> Unit

    val `lambda-4`: @Composable () -> Unit =
        composableLambdaInstance(1224117878, false, Lambda4) as @Composable () -> Unit

    val `lambda-5`: @Composable () -> Unit =
        composableLambdaInstance(1206530490, false, Lambda5) as @Composable () -> Unit

    // Shows `lambda-5` on a surface
    val `lambda-6`: @Composable () -> Unit = {
        Surface(content = `lambda-5`)
    }

    // Unavailable home delivery message
    val `lambda-7`: @Composable () -> Unit = {
        ServiceUnavailableMessage(Modifier.padding(16.dp), "Indisponible en livraison \u00e0 domicile")
    }

    // Shows `lambda-7` on a surface
    val `lambda-8`: @Composable () -> Unit = {
        Surface(content = `lambda-7`)
    }
}

/**
 * Holds one sample of serviceComponent set to the drive service with no booked slot.
 */
object `ComposableSingletons$SetServiceComponentKt` {
    /**
     * The box sizes itself to its content's minimum intrinsic width, and the background comes
     * before the padding, so the 8 dp inset is tinted as well.
     */
    val `lambda-1`: @Composable () -> Unit = {
        var activeState by remember {
            // remember keeps these values across recompositions, so the Date is taken once when
            // the sample first enters composition, not on every redraw.
            mutableStateOf(ActiveState.ActiveData("75999 Sampleville 1 avenue Exemple", Date()))
        }
        var service by remember { mutableStateOf(Service.Drive) }
        var slot by remember { mutableStateOf(SlotEvent.SlotNotBooked) }
        val steady = SteadyServiceInformation(
            R.drawable.ds_il_drive_active,
            stringResource(R.string.set_service_drive_title),
            stringResource(R.string.set_service_drive_steady_subtitle),
        )

        Box(
            Modifier
                .wrapContentWidth()
                .width(IntrinsicSize.Min)
                .background(ColorPalette.color50)
                .padding(8.dp),
        ) {
            // The trailing lambda is empty, so any callback serviceComponent fires has no effect
            // in this sample.
            serviceComponent(service, activeState, slot, steady, true, 100.dp) {}
        }
    }
}
