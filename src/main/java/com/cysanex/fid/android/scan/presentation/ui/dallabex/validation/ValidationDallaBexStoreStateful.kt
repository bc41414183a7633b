/*
 * Shows whether a given store works with DallaBex and lets the user keep it, change it or close
 * the screen. ValidationDallaBexStoreStateful records a screen view through its view model in an
 * onCreate callback, then hands rendering to the private stateless screen. Before running the
 * caller's keep or change callback, it notifies the view model. The stateless screen chooses its
 * image, texts, spacing and buttons from info.isCompatibleWithDallaBex() alone. Two previews
 * render it with isEnabled set to true and to false.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.validation

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.mixin_component_l_bold
import com.cysanex.fid.android.design.theme.mixin_link_standalone_m
import com.cysanex.fid.android.design.theme.getTypography
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * This is the stateless layout. Every branch depends only on info.isCompatibleWithDallaBex(),
 * and all actions go out through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ValidationDallaBexStoreScreen(
    modifier: Modifier = Modifier,
    info: DallaBexStoreInfo,
    onChangeStore: () -> Unit,
    onKeepStore: (DallaBexStoreInfo) -> Unit,
    onCloseButtonClicked: () -> Unit

) {
    // The top bar has an empty title and a single close action, so only the icon shows. Closing
    // goes straight to onCloseButtonClicked with no other work.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("") },
                actions = {
                    IconButton(
                        onClick = {
                            onCloseButtonClicked.invoke()
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            tint = DsColor.grey80,
                            contentDescription = "back"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DsColor.white
                )
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(DsColor.white)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The active-store illustration is shown for a compatible store and the empty-store
            // drawable otherwise, at a fixed 134dp square.
            Image(
                modifier = Modifier.size(134.dp),
                painter = painterResource(if (info.isCompatibleWithDallaBex()) R.drawable.ds_il_store_active else R.drawable.ic_empty_store),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Both title strings take info.name as a format argument, so the store name appears in
            // either branch.
            Text(
                text = if (info.isCompatibleWithDallaBex()) stringResource(
                    id = R.string.price_checker_store_choice, info.name
                ) else stringResource(
                    id = R.string.price_checker_store_not_compatible, info.name
                ),
                style = getTypography().mixin_component_l_bold,
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Center
            )
            // The grey subtitle and its spacer exist only for an incompatible store. A compatible
            // layout goes directly from the title to the buttons.
            if (!info.isCompatibleWithDallaBex()) {
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = stringResource(R.string.price_checker_store_not_compatible_subtitle),
                    style = getTypography().mixin_link_standalone_m,
                    color = DsColor.grey20,
                    textAlign = TextAlign.Center
                )
            }
            // The gap before the buttons widens from 16dp to 32dp for an incompatible store. That
            // layout then reads title, 16dp, subtitle, 32dp, button.
            Spacer(modifier = Modifier.size(if (info.isCompatibleWithDallaBex()) 16.dp else 32.dp))
            // The primary button's action follows the same flag as its label below. Compatible
            // calls onKeepStore with this same info, and incompatible calls onChangeStore. Label
            // and action must stay in step, or the button would do the opposite of what it says.
            val onButtonClick = {
                if (info.isCompatibleWithDallaBex()) {
                    onKeepStore(info)
                } else {
                    onChangeStore()
                }
            }
            val title = if (info.isCompatibleWithDallaBex()) {
                stringResource(R.string.price_checker_keep_store)
            } else {
                stringResource(R.string.price_checker_change_store)
            }

            // The primary button is full width minus 60dp of padding on each side, matching the
            // secondary button below.
            SmallButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp),
                onClick = onButtonClick,
                buttonText = title
            )
            // Only a compatible store gets a second, secondary-style button for changing store. A
            // compatible screen therefore shows two buttons and an incompatible one shows one, and
            // both layouts can reach onChangeStore.
            if (info.isCompatibleWithDallaBex()) {
                Spacer(modifier = Modifier.size(8.dp))
                SmallButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 60.dp),
                    type = ButtonType.Secondary,
                    onClick = onChangeStore,
                    buttonText = stringResource(R.string.price_checker_change_store)
                )
            }


        }
    }

}

/**
 * This is the public entry point. The view model defaults to one supplied by hiltViewModel(), and
 * the caller provides the store to validate plus the navigation callbacks.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ValidationDallaBexStoreStateful(
    model: ValidationDallaBexStoreViewModel = hiltViewModel(),
    dallaBexStoreInfo: DallaBexStoreInfo,
    onChangeStore: () -> Unit,
    onKeepStore: (DallaBexStoreInfo) -> Unit,
    onCloseButtonClicked: () -> Unit
) {
    // In the onCreate callback, the screen-view event is picked by the same compatibility flag the
    // layout uses. The tracked screen therefore matches the variant the user sees.
    EventLifecycleObserver(onCreate = {
        if (dallaBexStoreInfo.isCompatibleWithDallaBex()) {
            model.sendStoreCompatibleScreenView()
        } else {
            model.sendStoreNotCompatibleScreenView()
        }
    })

    // The keep and change callbacks call the view model first and the caller's callback second.
    // The view model is told even if the caller then navigates away. The close callback is passed
    // through untouched, so closing triggers no view model call.
    ValidationDallaBexStoreScreen(
        info = dallaBexStoreInfo, onChangeStore = {
            model.onChangeStore()
            onChangeStore()
        }, onKeepStore = {
            model.onKeepStore()
            onKeepStore(it)
        }, onCloseButtonClicked = onCloseButtonClicked
    )
}

/**
 * This preview builds the stateless screen directly with isEnabled true and no-op callbacks, so it
 * needs no view model or Hilt.
 */
@DevicePreviews
@Composable
private fun ValidationDallaBexStoreStatefulCompatiblePreview() {
    OneAppTheme {
        ValidationDallaBexStoreScreen(
            info = DallaBexStoreInfo(
                isEnabled = true, name = "Store 1"
            ), onChangeStore = {}, onKeepStore = {}, onCloseButtonClicked = {}
        )
    }
}

/**
 * This preview uses the same setup with isEnabled false, to show the incompatible layout with its
 * subtitle and single button.
 */
@DevicePreviews
@Composable
private fun ValidationDallaBexStoreStatefulNotCompatiblePreview() {
    OneAppTheme {
        ValidationDallaBexStoreScreen(
            info = DallaBexStoreInfo(
                isEnabled = false, name = "Store 1"
            ), onChangeStore = {}, onKeepStore = {}, onCloseButtonClicked = {}
        )
    }
}
