/*
 * Builds the add-card screen, where the user picks between a club card page and a pass card page
 * and then attaches an existing card or moves on to create or discover one.
 * CreateOrAttachCardStateful is the public entry point. It hands the screen view to the lifecycle
 * observer and wraps every callback so that an analytics event is sent before the caller's
 * navigation runs. CreateOrAttachCardScreen owns the selected page in saveable state. It drives
 * the two-option segmented control and swaps between the fid and pass blocks. Each block stacks
 * icon-and-text rows built by CreateOrAttachCardRowItem and ends with two buttons.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.components.compose.SegmentedControlItem
import com.cysanex.fid.android.design.components.compose.SegmentedControlTwoOptions
import com.cysanex.fid.android.design.components.compose.SelectedItemPosition
import com.cysanex.fid.android.design.components.compose.DsButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.loyalty.presentation.analytics.CreateOrAttachCardAnalytics
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Emits its children straight into the caller's layout with no wrapper of its own. It therefore
 * relies on the enclosing Column in CreateOrAttachCardScreen to stack them vertically and center
 * the 96dp image; placed inside a Box, the children would overlap.
 */
@Composable
private fun CreateOrAttachCardFidBlock(
    onAttachCard: (CreateOrAttachSelectedPage) -> Unit,
    onNavigateToCreateLoyaltyCard: () -> Unit,
) {
    Image(
        painter = painterResource(R.drawable.ic_loyalty_card_illus),
        contentDescription = null,
        modifier = Modifier.size(96.dp)
    )

    Spacer(modifier = Modifier.height(16.dp))

    // The resources are joined with no separator of their own, so the explicit " " appends put the
    // spaces between segments. Only the segment inside withStyle is bold. stringResource can be
    // called inside the builder because buildAnnotatedString is an inline function.
    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_bullet_point_1,
        text = buildAnnotatedString {
            append(stringResource(id = R.string.title_bullet_point_first))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_second))
            }
            append(" ")
            append(stringResource(id = R.string.title_bullet_point_third))
        },
    )

    Spacer(modifier = Modifier.height(12.dp))

    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_bullet_point_2,
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_fid_second))
            }
            append(" ")
            append(stringResource(id = R.string.title_bullet_point_fid_third))
        },
    )

    Spacer(modifier = Modifier.height(12.dp))

    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_bullet_point_3,
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_fid_fourth))
            }
            append(" ")
            append(stringResource(id = R.string.title_bullet_point_fid_fifth))
        },
    )

    Spacer(modifier = Modifier.height(12.dp))

    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_bullet_point_4,
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_fid_sixth))
            }
            append(" ")
            append(stringResource(id = R.string.title_bullet_point_fid_seventh))
        },
    )

    Spacer(modifier = Modifier.height(12.dp))

    // Unlike the numbered rows above, this row reuses the card illustration as its icon. The bold
    // segment sits between two regular segments.
    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_loyalty_card_illus,
        text = buildAnnotatedString {
            append(stringResource(id = R.string.subtitle_bullet_point_fid_first))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_fid_eighth))
            }
            append(" ")
            append(stringResource(id = R.string.subtitle_bullet_point_fid_second))
        },
    )

    // The 48dp gap separates the bullet list from the button pair. The gaps between rows above are
    // 12dp.
    Spacer(modifier = Modifier.height(48.dp))

    // The lambda tags the click with CLUB_CARD, so the stateful wrapper can tell which page the
    // shared "already have card" button was pressed on.
    DsButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { onAttachCard(CreateOrAttachSelectedPage.CLUB_CARD) },
        text = stringResource(id = R.string.button_already_have_card),
        type = ButtonType.Primary,
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Passes the navigation callback through unchanged. No page is attached, since this button
    // exists only on the club card page.
    DsButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onNavigateToCreateLoyaltyCard,
        text = stringResource(id = R.string.button_create_loyalty_card),
        type = ButtonType.Secondary,
    )
}

/**
 * Renders the club card block alone with no-op callbacks, in the app theme, for the IDE preview.
 */
@Preview
@Composable
private fun CreateOrAttachCardFidBlockPreview() {
    OneAppTheme {
        CreateOrAttachCardFidBlock(
            onAttachCard = {},
            onNavigateToCreateLoyaltyCard = {},
        )
    }
}

/**
 * Mirrors the club card block: it also emits its children straight into the caller's Column and
 * has the same 96dp image, 48dp list gap and two-button layout. The difference is the rows and the
 * callbacks.
 */
@Composable
private fun CreateOrAttachCardPassBlock(
    onAttachCard: (CreateOrAttachSelectedPage) -> Unit,
    onNavigateToDiscoverPassCard: () -> Unit,
) {
    Image(
        painter = painterResource(R.drawable.ic_pass_card_illus),
        contentDescription = null,
        modifier = Modifier.size(96.dp)
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Here the bold segment comes last, so no trailing space is appended after it.
    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_bullet_point_1,
        text = buildAnnotatedString {
            append(stringResource(id = R.string.subtitle_bullet_point_pass_first))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_pass_first))
            }
        },
    )

    Spacer(modifier = Modifier.height(12.dp))

    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_bullet_point_5,
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_pass_second))
            }
            append(" ")
            append(stringResource(id = R.string.title_bullet_point_pass_third))
        },
    )

    Spacer(modifier = Modifier.height(12.dp))

    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_bullet_point_2,
        text = buildAnnotatedString {
            append(stringResource(id = R.string.subtitle_bullet_point_pass_second))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_pass_fourth))
            }
            append(" ")
            append(stringResource(id = R.string.subtitle_bullet_point_pass_third))
        },
    )

    Spacer(modifier = Modifier.height(12.dp))

    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_bullet_point_6,
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_pass_fifth))
            }
            append(" ")
            append(stringResource(id = R.string.title_bullet_point_pass_sixth))
        },
    )

    Spacer(modifier = Modifier.height(12.dp))

    CreateOrAttachCardRowItem(
        iconId = R.drawable.ic_bullet_point_7,
        text = buildAnnotatedString {
            append(stringResource(id = R.string.subtitle_bullet_point_pass_fourth))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(id = R.string.title_bullet_point_pass_seventh))
            }
        },
    )

    Spacer(modifier = Modifier.height(48.dp))

    // Same text and primary style as the club card's attach button, but it tags the click with
    // PASS_CARD. Only that tag lets the wrapper choose which analytics event to send.
    DsButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { onAttachCard(CreateOrAttachSelectedPage.PASS_CARD) },
        text = stringResource(id = R.string.button_already_have_card),
        type = ButtonType.Primary,
    )
    Spacer(modifier = Modifier.height(8.dp))
    DsButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onNavigateToDiscoverPassCard,
        text = stringResource(id = R.string.button_discover_pass_card),
        type = ButtonType.Secondary,
    )
}

/**
 * Renders the pass block alone with no-op callbacks, for the IDE preview.
 */
@Preview
@Composable
private fun CreateOrAttachCardPassBlockPreview() {
    OneAppTheme {
        CreateOrAttachCardPassBlock(
            onAttachCard = {},
            onNavigateToDiscoverPassCard = {},
        )
    }
}

/**
 * Lays out one bullet: a 40dp icon, a 16dp gap, then the styled text. The icon is decorative,
 * since its contentDescription is null.
 */
@Composable
private fun CreateOrAttachCardRowItem(
    iconId: Int,
    text: AnnotatedString,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) gives the text all the width left over, so long text wraps instead of pushing
        // past the row. On a 360dp-wide screen, the column's 16dp side padding leaves 328dp, and
        // the text gets 328 - 40 - 16 = 272dp.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            fontFamily = CarrefourTypography.fontFamily,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp,
        )
    }
}

/**
 * Stateless apart from the selected page. It forwards all four callbacks down unchanged and
 * decides only which block is composed.
 */
@Composable
private fun CreateOrAttachCardScreen(
    onNavigationBackClicked: () -> Unit,
    onAttachCard: (CreateOrAttachSelectedPage) -> Unit,
    onNavigateToCreateLoyaltyCard: () -> Unit,
    onNavigateToDiscoverPassCard: () -> Unit,
) {
    // rememberSaveable keeps the chosen tab across configuration changes, because an enum value
    // can be stored in the saved state. The screen opens on the club card page.
    var selectedPage by rememberSaveable {
        mutableStateOf(value = CreateOrAttachSelectedPage.CLUB_CARD)
    }

    // In the Column's modifier chain, the background comes before the paddings so that the color
    // also fills the padded area. The Scaffold's contentPadding is applied before verticalScroll,
    // so the top bar inset stays fixed and is not scrolled with the content.
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(id = R.string.title_activity_add_card),
                contentDescription = stringResource(id = R.string.cd_navigation_back),
                onNavigationIconClick = { onNavigationBackClicked() }
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ColorPalette.color62)
                .padding(paddingValues = contentPadding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The clicks only write selectedPage. The highlighted slot is derived back from that
            // same state through toSelectedItemPosition, so the control and the block shown below
            // cannot disagree.
            SegmentedControlTwoOptions(
                firstSegmentedControlItem = SegmentedControlItem(
                    text = stringResource(id = R.string.title_card),
                    onClick = { selectedPage = CreateOrAttachSelectedPage.CLUB_CARD },
                ),
                secondSegmentedControlItem = SegmentedControlItem(
                    text = stringResource(id = R.string.title_pass),
                    onClick = { selectedPage = CreateOrAttachSelectedPage.PASS_CARD },
                ),
                selectedItemPosition = selectedPage.toSelectedItemPosition(),
                paddingValues = PaddingValues(top = 24.dp),
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Switching tabs removes one block from composition and composes the other. Only one
            // set of rows and buttons exists at a time.
            when (selectedPage) {
                CreateOrAttachSelectedPage.CLUB_CARD -> {
                    CreateOrAttachCardFidBlock(
                        onAttachCard = onAttachCard,
                        onNavigateToCreateLoyaltyCard = onNavigateToCreateLoyaltyCard,
                    )
                }

                CreateOrAttachSelectedPage.PASS_CARD -> {
                    CreateOrAttachCardPassBlock(
                        onAttachCard = onAttachCard,
                        onNavigateToDiscoverPassCard = onNavigateToDiscoverPassCard,
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Previews the full screen with no-op callbacks. It starts on the club card page, the default of
 * the saved state.
 */
@Preview
@Composable
private fun CreateOrAttachCardScreenPreview() {
    OneAppTheme {
        CreateOrAttachCardScreen(
            onNavigationBackClicked = {},
            onAttachCard = {},
            onNavigateToCreateLoyaltyCard = {},
            onNavigateToDiscoverPassCard = {},
        )
    }
}

/**
 * The caller's onAttachCard takes no argument. The page passed up from the blocks is used here
 * only to choose the analytics event and is then dropped.
 */
@Composable
fun CreateOrAttachCardStateful(
    analytics: CreateOrAttachCardAnalytics,
    onNavigationBackClicked: () -> Unit,
    onAttachCard: () -> Unit,
    onNavigateToCreateLoyaltyCard: () -> Unit,
    onNavigateToDiscoverPassCard: () -> Unit,
) {
    // The screen view event is passed as the onResume callback rather than sent during
    // composition, so recompositions do not trigger it.
    EventLifecycleObserver(onResume = { analytics.sendScreenView() })

    // Every wrapped callback sends its analytics event first and then calls the caller's callback.
    // If navigation ran first, the event could be sent after the screen had already been left.
    CreateOrAttachCardScreen(
        onNavigationBackClicked = onNavigationBackClicked,
        onAttachCard = { selectedPage ->
            when (selectedPage) {
                // A club card attach reports the attach-loyalty-card event.
                CreateOrAttachSelectedPage.CLUB_CARD -> {
                    analytics.sendEventAttachLoyaltyCard()
                }

                // A pass attach reports sendEventCreatePassCard. The discover-pass button below
                // sends the same event.
                CreateOrAttachSelectedPage.PASS_CARD -> {
                    analytics.sendEventCreatePassCard()
                }
            }
            onAttachCard()
        },
        onNavigateToCreateLoyaltyCard = {
            analytics.sendEventCreateLoyaltyCard()
            onNavigateToCreateLoyaltyCard()
        },
        onNavigateToDiscoverPassCard = {
            analytics.sendEventCreatePassCard()
            onNavigateToDiscoverPassCard()
        },
    )
}

/**
 * CLUB_CARD maps to the first slot and PASS_CARD to the second, matching the firstItem and
 * secondItem order passed to the control. Reordering one without the other highlights the wrong
 * tab.
 */
private fun CreateOrAttachSelectedPage.toSelectedItemPosition(): SelectedItemPosition {
    return when (this) {
        CreateOrAttachSelectedPage.CLUB_CARD -> SelectedItemPosition.FIRST
        CreateOrAttachSelectedPage.PASS_CARD -> SelectedItemPosition.SECOND
    }
}
