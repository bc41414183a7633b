/*
 * Shows a store-validation screen that asks the user whether to keep a nullable DallaBexStoreInfo
 * or change it. ValidationStoreStateful builds one actioner lambda that maps each
 * ValidationStoreEvent to one of the caller's three callbacks. It hands that lambda to both the
 * header and the body, so every tap goes back up through that single mapping. The body picks its
 * texts and buttons from info.isKept() and draws only the image when info is null. Nothing is
 * remembered here, so each recomposition reads info again.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.largeButton
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo

/**
 * Header row whose start-aligned icon button sends OnBackClicked; the button's content comes from
 * validationStoreContent().
 */
@Composable
private fun HandleHeader(actioner: (ValidationStoreEvent) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(10.dp))
    ) {
        IconButton(
            onClick = {
                actioner(ValidationStoreEvent.OnBackClicked)
            },
            modifier = Modifier.align(alignment = Alignment.CenterStart)
        ) {
            validationStoreContent()
        }
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ValidationStoreStateful(
    info:DallaBexStoreInfo?,
    onChangeStore: () -> Unit,
    onKeepStore: (DallaBexStoreInfo) -> Unit,
    onCloseButtonClicked: () -> Unit
) {
    // Routes screen events to the caller's callbacks
    val actioner = { event: ValidationStoreEvent ->
        when (event) {
            // A close event calls onChangeStore, not onCloseButtonClicked; in the body, every
            // button labelled with jarvisDallaBexNoChangeTxt sends this event.
            ValidationStoreEvent.OnCloseClicked -> {
               onChangeStore()
            }
            // The header's back button is the only sender of this event, so it is the only path to
            // onCloseButtonClicked.
            ValidationStoreEvent.OnBackClicked -> {
                onCloseButtonClicked()
            }
            is ValidationStoreEvent.OnKeepStoreClicked -> {
                // Only the primary button of a kept store sends this event, and it passes on the
                // same info object the screen was given.
                onKeepStore(
                    event.store
                )
            }
        }
    }
    Scaffold(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(16.dp))
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            HandleHeader(actioner)
            bodyComponent(actioner,info)
        }
    }
}

/**
 * Column that fills the whole space, lays out from the top and centres each child horizontally;
 * what it shows depends on isKept().
 */
@Composable
private fun bodyComponent(
    actioner: (ValidationStoreEvent) -> Unit,
    info:DallaBexStoreInfo?
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(ColorPalette.color62)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Image(
            painter = painterResource(id = R.drawable.price_checker_validation_store_img),
            contentDescription = "")
        // With null info only the image is drawn and no button exists, so the body can fire none
        // of the callbacks.
        info?.let { possibleInfo ->
            val headerText =
                if(possibleInfo.isKept())
                    stringResource(
                    R.string.jarvisDallaBexMyStoreIsNameTxt,
                    possibleInfo.name)
                else
                    stringResource(
                        R.string.jarvisDallaBexWouldYouLikeNearestStoreTxt,
                        possibleInfo.name)
            Text(
                text = headerText,
                color = ColorPalette.color37,
                style = CarrefourTypography.errorStyle(CarrefourTypography.fontFamily),
                textAlign = TextAlign.Center
            )
            // The distance text appears only in the not-kept case, between the header text and the
            // single button.
            if(!possibleInfo.isKept()){
                Text(
                    text = stringResource(id = R.string.jarvisDallaBexValidationDistanceTxt),
                    color = ColorPalette.color26,
                    style = CarrefourTypography.bodyStyleMedium(CarrefourTypography.fontFamily),
                    modifier = Modifier.padding(4.dp),
                    textAlign = TextAlign.Center
                )
            }
            // For example, if isKept() is false, this button is labelled with
            // jarvisDallaBexNoChangeTxt and calls onChangeStore through OnCloseClicked; if it is
            // true, the button uses the OK text and calls onKeepStore(info).
            largeButton(modifier = Modifier
                .padding(top = 16.dp),
                text = if(possibleInfo.isKept()) stringResource(R.string.jarvis_store_finder_iml_ok_txt) else stringResource(id = R.string.jarvisDallaBexNoChangeTxt),
                onClick = {
                    if(possibleInfo.isKept()){
                        actioner(ValidationStoreEvent.OnKeepStoreClicked(possibleInfo))
                    } else{
                        actioner(ValidationStoreEvent.OnCloseClicked)
                    }
                }
            )
            // Kept stores get a second, secondary button with the same label and event as the
            // not-kept primary button, so onChangeStore stays reachable in both cases.
            if(possibleInfo.isKept()){
                largeButton(modifier = Modifier
                    .padding(top = 16.dp),
                    text = stringResource(id = R.string.jarvisDallaBexNoChangeTxt),
                    buttonType = ButtonType.Secondary,
                    onClick = {
                        actioner(ValidationStoreEvent.OnCloseClicked)
                    }
                )
            }
        }
    }
}
