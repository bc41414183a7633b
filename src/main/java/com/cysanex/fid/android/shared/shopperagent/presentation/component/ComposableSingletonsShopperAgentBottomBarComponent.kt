/*
 * Holds two ShopperAgentBottomBarComponent samples with fixed search text and callbacks that
 * ignore their input. Each lambda builds a new VoiceToTextParserState every time it runs.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextParserState

internal object `ComposableSingletons$ShopperAgentBottomBarComponentKt` {
    /**
     * Sets showShopperAgentSearch to true explicitly, unlike the sample below.
     */
    internal val `lambda$_1865579423`: @Composable () -> Unit = {
        ShopperAgentBottomBarComponent(
            Modifier,
            showShopperAgentSearch = true,
            voiceToTextParserState = VoiceToTextParserState(),
            searchText = "search text",
            onTextChange = { _: String ->

            },
            onSendClicked = {},
            onCloseClicked = {}
        )
    }
    /**
     * Omits showShopperAgentSearch, so this sample shows the component with that parameter's
     * default value.
     */
    internal val `lambda$1705048285`: @Composable () -> Unit = {
        ShopperAgentBottomBarComponent(
            Modifier,
            voiceToTextParserState = VoiceToTextParserState(),
            searchText = "search text",
            onTextChange = { _: String ->

            },
            onSendClicked = {},
            onCloseClicked = {}
        )
    }
}
