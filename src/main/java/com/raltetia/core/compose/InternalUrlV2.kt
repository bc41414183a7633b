package com.raltetia.core.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * A link to open inside the app, in a custom tab. onClose runs when the tab is closed, onError
 * when it could not be shown.
 */
class InternalUrlV2(
    val url: String,
    val onClose: () -> Unit,
    val onError: (Throwable) -> Unit,
)

/**
 * Opens an [InternalUrlV2] in a custom tab and reports its closing through its onClose.
 */
internal class CustomTabActivityResultContract : ActivityResultContract<InternalUrlV2, InternalUrlV2?>() {
    private var pending: InternalUrlV2? = null

    override fun createIntent(context: Context, input: InternalUrlV2): Intent {
        pending = input
        return CustomTabsIntent.Builder().build().intent.setData(Uri.parse(input.url))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): InternalUrlV2? = pending.also {
        pending = null
    }
}

@Composable
fun launcherForCustomTabActivityResult(): ManagedActivityResultLauncher<InternalUrlV2, InternalUrlV2?> {
    val contract = remember { CustomTabActivityResultContract() }
    return rememberLauncherForActivityResult(contract) { link ->
        link?.onClose?.invoke()
    }
}
