/*
 * Shows a sign-in error sheet saying the current browser can't be used for login, followed by a
 * row of browsers the user can pick instead. The private layout composable takes the browser list
 * and a click callback, and keeps no state of its own. `LoginBrowserErrorStateful` supplies a
 * fixed four-entry list and passes the caller's callback straight through. The preview renders the
 * same list inside `oneAppTheme` with a callback that does nothing. The screen only reports which
 * entry was tapped, as that entry's URL string, and leaves any navigation to the caller.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.R as AppResources

/**
 * Stateless layout that draws fixed error text and then one tappable tile per list entry, in list
 * order; an empty list leaves the row blank while the icon and both texts still show.
 */
@Composable
private fun LoginBrowserErrorBottomSheet(
    compatibleBrowsers: List<CompatibleBrowser>,
    onBrowserClicked: (String) -> Unit
) {
    // The background is applied before the padding, so the colour also fills the 16dp and 32dp
    // padded margins.
    Column(
        modifier = Modifier
            .background(color = ColorPalette.color62)
            .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null description marks the icon as decorative, so accessibility services skip it and
        // the title text carries the message.
        Image(
            painter = painterResource(id = AppResources.drawable.ds_ic_app_error),
            contentDescription = null,
        )
        Text(
            text = stringResource(AppResources.string.login_webview_browser_not_compatible),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(AppResources.string.login_webview_browser_not_compatible_info),
            modifier = Modifier.padding(top = 16.dp),
            color = ColorPalette.color28,
            style = displayStyleMedium(MaterialTheme.typography),
            textAlign = TextAlign.Center,
        )
        // `spacedBy` adds 24dp only between tiles, not at the ends; the row neither wraps nor
        // scrolls, so every entry must fit within the screen width.
        Row(
            modifier = Modifier.padding(top = 42.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            for (browser in compatibleBrowsers) {
                // The whole column is clickable, so tapping either the icon or the name sends that
                // entry's `url`; the callback receives only the URL string, not the entry.
                Column(
                    modifier = Modifier.clickable { onBrowserClicked(browser.url) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The browser name doubles as the icon description, so screen readers announce
                    // which browser the tile offers.
                    Image(
                        painter = painterResource(id = browser.imageResource),
                        contentDescription = browser.browserName,
                        modifier = Modifier.size(52.dp)
                    )

                    Text(
                        text = browser.browserName,
                        modifier = Modifier.padding(top = 4.dp),
                        style = MaterialTheme.typography.caption.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
        }
    }
}

/**
 * The preview repeats the stateful list inside `oneAppTheme`, so its colours and typography match
 * the real screen; its callback is empty because the preview never navigates.
 */
@Preview
@Composable
fun LoginBrowserErrorBottomSheetPreview() {
    oneAppTheme {
        LoginBrowserErrorBottomSheet(
            compatibleBrowsers = listOf(
                CompatibleBrowser("Chrome", AppResources.drawable.ds_ic_chrome, "https://play.google.com/store/apps/details?id=com.android.chrome"),
                CompatibleBrowser("Vivaldi", AppResources.drawable.ds_ic_vivaldi, "https://play.google.com/store/apps/details?id=com.vivaldi.browser"),
                CompatibleBrowser("Brave", AppResources.drawable.ds_ic_brave, "https://play.google.com/store/apps/details?id=com.brave.browser"),
                CompatibleBrowser("Bing", AppResources.drawable.ds_ic_bing, "https://play.google.com/store/apps/details?id=com.microsoft.bing")
            ),
            onBrowserClicked = { }
        )
    }
}

/**
 * The public entry point; the offered browsers are fixed here, and the preview holds a separate
 * copy of the list, so any change to the browsers must be made in both places.
 */
@Composable
fun LoginBrowserErrorStateful(
    onBrowserClicked: (String) -> Unit
) {
    LoginBrowserErrorBottomSheet(
        compatibleBrowsers = listOf(
            CompatibleBrowser("Chrome", AppResources.drawable.ds_ic_chrome, "https://play.google.com/store/apps/details?id=com.android.chrome"),
            CompatibleBrowser("Vivaldi", AppResources.drawable.ds_ic_vivaldi, "https://play.google.com/store/apps/details?id=com.vivaldi.browser"),
            CompatibleBrowser("Brave", AppResources.drawable.ds_ic_brave, "https://play.google.com/store/apps/details?id=com.brave.browser"),
            CompatibleBrowser("Bing", AppResources.drawable.ds_ic_bing, "https://play.google.com/store/apps/details?id=com.microsoft.bing")
        ),
        onBrowserClicked = onBrowserClicked
    )
}
