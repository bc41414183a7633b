package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.shopperagent.previewFakeList
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextParserState
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentResponseState

/**
 * Composable lambdas shared by the stateful shopper agent chat screen and its preview.
 */
object ComposableSingletonsShopperAgentChatStateful {
    // Title of the voice permission dialog
    internal val `lambda$_1839043354`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.shopper_agent_voice_permission_title),
            modifier = Modifier.fillMaxWidth(),
            color = DsColor.black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

    // Body of the voice permission dialog
    internal val `lambda$104928551`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.shopper_agent_voice_permission_body),
            color = DsColor.black,
            textAlign = TextAlign.Start,
            style = body_m
        )
    }

    // Preview content of the chat screen
    internal val `lambda$_1053630709`: @Composable () -> Unit = {
        val snackbarHostState = remember { SnackbarHostState() }
        val interactionSource = remember { MutableInteractionSource() }
        ShopperAgentChatScreen(
            previewFakeList,
            setOf("Name 1", "Name 4"),
            setOf("Name 2"),
            100,
            4,
            0,
            ShopperAgentResponseState.Info("Agent Response"),
            VoiceToTextParserState(),
            listOf("Je veux une recette", "Tout pour un anniversaire m\u00e9morable"),
            listOf("De quoi faire un apero", "Des id\u00e9es pour une pizza"),
            false,
            snackbarHostState,
            rememberScrollState(),
            null,
            interactionSource,
            rememberCoroutineScope(),
            "search text",
            {}
        )
    }
}
