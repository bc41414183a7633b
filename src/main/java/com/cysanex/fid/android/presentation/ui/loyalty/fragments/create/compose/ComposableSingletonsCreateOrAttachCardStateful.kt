package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor

// Composable lambdas shared by the create-or-attach card screen.
object `ComposableSingletons$CreateOrAttachCardStatefulKt` {
    // Club tag logo.
    internal val `lambda$_599837879`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ds_ic_club_tag_blue),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
    }

    // Back navigation icon.
    internal val `lambda$_2014315543`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
            tint = DsColor.primary
        )
    }

    // Preview content with no-op callbacks.
    internal val `lambda$1546097306`: @Composable () -> Unit = {
        CreateOrAttachCardScreen(true, {}, {}, {}, {})
    }
}
