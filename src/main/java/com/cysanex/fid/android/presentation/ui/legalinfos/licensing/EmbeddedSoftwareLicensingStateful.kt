/*
 * Renders a scrollable list of library entries, each showing a library name that expands on tap to
 * show its license text. The stateful entry point collects the view model's license list as
 * Compose state and hands it to the stateless screen. The screen wraps a back-navigation header
 * and a lazy list of items in a Scaffold. Each item keeps its own expanded flag in remember, so
 * tapping one entry toggles only that entry. Lazy list items leave composition when scrolled away,
 * so their flag then resets to collapsed.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.licensing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.licensing.EmbeddedSoftwareLicensingViewModel
import com.cysanex.fid.android.utils.OssLicense

import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp

/**
 * Stateless, so it can be previewed or tested with any list; an empty list shows only the header.
 */
@Composable
internal fun EmbeddedSoftwareLicensingScreen(
    ossLicenseList: List<OssLicense>,
    onNavigationBackClick: () -> Unit
) {
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(R.string.account_link_licences_logicielles),
                contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationIconClick = onNavigationBackClick
            )
        }
    ) { paddings ->
        LazyColumn(
            modifier = Modifier.padding(paddings).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The index is ignored and no key is given, so item state follows list position: if
            // the list is reordered, an expanded flag stays at its old position.
            itemsIndexed(ossLicenseList) { _, ossLicence ->
                LicenseItem(license = ossLicence)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun EmbeddedSoftwareLicensingScreenPreview() {
    OneAppThemeM3 {
        // Uses an empty list and a no-op back action, so the preview shows just the header.
        EmbeddedSoftwareLicensingScreen(listOf(), {})
    }
}

@Composable
fun EmbeddedSoftwareLicensingStateful(
    model: EmbeddedSoftwareLicensingViewModel = hiltViewModel(),
    onNavigationBackClick: () -> Unit
) {
    // collectAsState without an initial value works only on a StateFlow, whose current value is
    // shown at once; each new emission recomposes the screen.
    val licences: List<OssLicense> by model.ossLicenseList.collectAsState()
    EmbeddedSoftwareLicensingScreen(licences, onNavigationBackClick)
}

@Composable
internal fun LicenseItem(
    license: OssLicense
) {
    // Starts collapsed each time the item enters composition.
    val licenseExpanded = remember {
        mutableStateOf(false)
    }

    // Supplying its own interaction source together with indication = null removes the ripple
    // effect on tap.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Padding comes before clickable, so the outer 16 dp margin does not respond to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    licenseExpanded.value = !licenseExpanded.value
                }
            )
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight fills the remaining width, which keeps the arrow icon at the end of the
            // row.
            Text(
                modifier = Modifier.weight(1f),
                text = license.library,
                style = bodyMBold
            )
            // The arrow icon and its accessibility description change together with the flag.
            Icon(
                imageVector = if(licenseExpanded.value){ Icons.Default.KeyboardArrowUp }else {Icons.Default.KeyboardArrowDown},
                contentDescription = stringResource(
                    if(licenseExpanded.value){ R.string.accessibility_collapse_state }else {R.string.accessibility_expand_state}
                )
            )
        }
        // The spacer and the license text are composed only while expanded.
        if(licenseExpanded.value){
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // With no max line count and visible overflow, the full license text is shown.
            Text(
                text = license.license,
                overflow = TextOverflow.Visible,
                style = bodyM
            )
        }
    }
}
