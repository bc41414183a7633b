/*
 * Draws the content of a bottom sheet telling the user that the browser used for login or signup
 * is not supported, in an ERROR or a WARNING form chosen by UnsupportedBrowserSheetType. Two
 * public entry points fix the type and pass their callbacks on to one private layout. Tapping a
 * browser tile only hands that browser's Play Store URL to the caller; the sheet opens nothing
 * itself. Only the WARNING form adds a button that calls back to keep using the current browser.
 */
package com.cysanex.fid.android.account.presentation.ui.signin.sheet

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_h4

/**
 * Shared layout for both forms; onNavigateToDefaultBrowser defaults to null and is read only by
 * the button that the WARNING form shows.
 */
@Composable
private fun LoginOrSignupUnsupportedBrowserBottomSheet(type: UnsupportedBrowserSheetType, onCompatibleBrowserClicked: (redirectionUrl: String) -> Unit, onNavigateToDefaultBrowser: (() -> Unit)? = null) {

    // Rebuilt on each recomposition, since it is not remembered; the list order sets the
    // left-to-right order of the tiles, and each entry carries the name, icon and redirection URL
    // read below as it.name, it.image and it.redirectionUrl.
    val compatibleBrowsers = listOf(
        WebBrowser(
            "Chrome", R.drawable.ds_ic_chrome,
            "https://play.google.com/store/apps/details?id=com.android.chrome"
        ),
        WebBrowser(
            "Vivaldi", R.drawable.ds_ic_vivaldi,
            "https://play.google.com/store/apps/details?id=com.vivaldi.browser"
        ),
        WebBrowser(
            "Brave", R.drawable.ds_ic_brave,
            "https://play.google.com/store/apps/details?id=com.brave.browser"
        ))

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .size(120.dp),
            painter = painterResource(id = R.drawable.ds_ic_app_error),
            contentDescription = null
        )
        // Any type other than WARNING, so ERROR here, falls to the error title; the description
        // below picks its text the same way.
        Text(
            modifier = Modifier
                .padding(top = 16.dp),
            text = stringResource(if(type == UnsupportedBrowserSheetType.WARNING) R.string.login_unsupported_browser_warning_title else R.string.login_unsupported_browser_error_title),
            color = DsColor.mainPrimary,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = title_h4
        )
        Text(
            modifier = Modifier
                .padding(top = 16.dp),
            text = stringResource(if(type == UnsupportedBrowserSheetType.WARNING) R.string.login_unsupported_browser_warning_description else R.string.login_unsupported_browser_error_description),
            color = DsColor.grey7,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = bodyM
        )
        // Three 60dp tiles with 12dp gaps make the row 3 × 60 + 2 × 12 = 204dp wide; the Column
        // centres it horizontally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 16.dp)
        ) {
            compatibleBrowsers.forEach {
                // The whole bordered square is the click target, and it passes only that entry's
                // redirectionUrl to onCompatibleBrowserClicked.
                Column(
                    modifier = Modifier
                        .size(60.dp)
                        .border(1.dp, DsColor.borderMainPrimary, RoundedCornerShape(size = 8.dp))
                        .clickable { onCompatibleBrowserClicked.invoke(it.redirectionUrl) },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The browser name doubles as the icon's content description, so the icon is
                    // announced even though the label below repeats the name.
                    Image(
                        painter = painterResource(it.image),
                        contentDescription = it.name,
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = it.name, fontWeight = FontWeight.Bold, style = body_s)
                }
            }
        }
        // The fallback button shows only for WARNING, so the ERROR form offers no way forward
        // other than the listed browsers.
        if(type == UnsupportedBrowserSheetType.WARNING) {
            // onClick uses a null-safe call, so a WARNING sheet built without a default-browser
            // callback ignores the tap instead of throwing.
            SmallButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                onClick = { onNavigateToDefaultBrowser?.invoke() },
                type = ButtonType.Primary,
                text = stringResource(R.string.login_unsupported_browser_warning_use_my_browser)
            )
        }
        // Bottom spacing under the last element, whether that is the tile row (ERROR) or the
        // button (WARNING).
        Spacer(modifier = Modifier.height(height = 16.dp))
    }
}

@Composable
fun LoginOrSignupUnsupportedBrowserErrorBottomSheet(onCompatibleBrowserClicked: (redirectionUrl: String) -> Unit) {
    // onNavigateToDefaultBrowser is left out, so it keeps its null default; the ERROR type hides
    // the button that would read it.
    LoginOrSignupUnsupportedBrowserBottomSheet(type = UnsupportedBrowserSheetType.ERROR, onCompatibleBrowserClicked = onCompatibleBrowserClicked)
}

/**
 * Preview of the ERROR form with a no-op callback, wrapped in OneAppThemeM3 so the theme-based
 * styles resolve.
 */
@Composable
@Preview(showBackground = true)
private fun LoginOrSignupUnsupportedBrowserErrorBottomSheetPreview() {
    OneAppThemeM3 {
        LoginOrSignupUnsupportedBrowserErrorBottomSheet(onCompatibleBrowserClicked = {})
    }
}

@Composable
fun LoginOrSignupUnsupportedBrowserWarningBottomSheet(onCompatibleBrowserClicked: (redirectionUrl: String) -> Unit, onNavigateToDefaultBrowser: () -> Unit) {
    // Both callbacks are passed through, and the WARNING type makes the fallback button visible.
    LoginOrSignupUnsupportedBrowserBottomSheet(type = UnsupportedBrowserSheetType.WARNING, onCompatibleBrowserClicked = onCompatibleBrowserClicked, onNavigateToDefaultBrowser = onNavigateToDefaultBrowser)
}

/**
 * Preview of the WARNING form with no-op callbacks, so both the browser tiles and the fallback
 * button appear.
 */
@Composable
@Preview(showBackground = true)
private fun LoginOrSignupUnsupportedBrowserWarningBottomSheetPreview() {
    OneAppThemeM3 {
        LoginOrSignupUnsupportedBrowserWarningBottomSheet(onCompatibleBrowserClicked = {}, onNavigateToDefaultBrowser = {})
    }
}
