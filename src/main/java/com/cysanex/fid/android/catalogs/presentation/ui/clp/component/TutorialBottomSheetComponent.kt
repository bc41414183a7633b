/*
 * Presents a three-page tutorial inside a modal bottom sheet. TutorialBottomSheetComponent builds
 * a list of page descriptors, renders the current one through TutoComponent inside a
 * HorizontalPager, and shows a DotsIndicator that follows pagerState.currentPage. The caller owns
 * the sheet state, the pager state and the coroutine scope. Each button callback launches a
 * coroutine in that scope, either to animate the pager to the next page or to hide the sheet. The
 * pager's page count must not exceed the three pages built here, because each page index is looked
 * up directly in the list.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import resources.R

/**
 * Draws totalDots 8dp circles in a centred row and fills the one at selectedIndex with
 * selectedColor. If selectedIndex is outside 0 until totalDots, no dot is highlighted. A totalDots
 * of zero gives an empty row.
 */
@Composable
internal fun DotsIndicator(
    modifier: Modifier,
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color,
    unSelectedColor: Color,
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
            .wrapContentHeight()
    ) {
        // Each index produces exactly one dot, and only the colour differs between the two
        // branches.
        items(totalDots) { index ->
            if (index == selectedIndex) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(selectedColor)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(unSelectedColor)
                )
            }
            // The gap goes only between dots, never after the last one. For totalDots = 3, gaps
            // follow indices 0 and 1. Each gap is a zero-size Spacer with 2dp of padding on both
            // sides, so it is 4dp wide.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            }
        }
    }
}

/**
 * Stacks one tutorial page vertically: the image, a bold centred title, the subtitle and a
 * full-width button. Tapping the button calls buttonClicked.
 */
@Composable
fun TutoComponent(
    modifier: Modifier,
    @DrawableRes image: Int,
    title: String,
    subtitle: String,
    buttonText: String,
    buttonClicked: () -> Unit
) {
    Column(
        modifier = modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier.wrapContentHeight(),
        )

        Text(
            text = title,
            modifier = Modifier
                .padding(top = 16.dp),
            color = ColorPalette.color37,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = Typography.bodyLarge,
        )

        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = Typography.bodySmall,
        )
        Button(
            onClick = { buttonClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            contentPadding = PaddingValues(8.dp)
        ) {
            Text(
                text = buttonText,
                modifier = Modifier,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Renders the first page in the app theme using inline strings instead of string resources. The
 * button does nothing.
 */
@Preview
@Composable
private fun TutoComponentPreview() {
    oneAppThemeM3(
        {
            TutoComponent(
                modifier = Modifier.fillMaxWidth(),
                R.drawable.tuto_image_page1,
                "Scannez et accumulez \ndes points",
                """1. Scannez le code-barre exposé au dos de la carte à la caisse, et procédez au paiement habituel.
2. Les points sont crédités sur votre compte immédiatement.
3. Il vous est possible de vérifier votre solde à tout moment, avant ou après le paiement, via l'onglet "mes informations" ou via la bannière.""",
                "Compris !"
            )
            {}
        }
    )
}

/**
 * Hosts the tutorial pager in a modal sheet whose visibility is controlled by
 * modalBottomSheetState. The caller opens the sheet. This composable only hides it, from the close
 * icon or the last page's button.
 */
@Composable
fun TutorialBottomSheetComponent(
    modalBottomSheetState: ModalBottomSheetState,
    pagerState: PagerState,
    coroutineScope: CoroutineScope
) {
    // The list is rebuilt on every recomposition. It must be built inside the composable because
    // stringResource can only be called from composable code.
    val pages = listOf(
        TutoInfo(
            R.drawable.tuto_image_page1,
            stringResource(R.string.tuto_page1_title),
            stringResource(R.string.tuto_page1_subtitle),
            stringResource(R.string.tuto_button_continue),
            {
                // currentPage is read when the button is tapped, not when the list is built. From
                // page 0 the pager animates to page 1.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            },
        ),
        TutoInfo(
            R.drawable.tuto_image_page2,
            stringResource(R.string.tuto_page2_title),
            stringResource(R.string.tuto_page2_subtitle),
            stringResource(R.string.tuto_button_continue),
            {
                // The same forward step is used for the second page, moving from page 1 to page 2.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            },
        ),
        TutoInfo(
            R.drawable.tuto_image_page3,
            stringResource(R.string.tuto_page3_title),
            stringResource(R.string.tuto_page3_subtitle),
            stringResource(R.string.tuto_button_finish),
            {
                // On the last page the button closes the sheet instead of scrolling. Scrolling to
                // page 3 would fall past the list.
                coroutineScope.launch { modalBottomSheetState.hide() }
            }
        ),
    )
    // The sheet shows a close icon aligned to the end, the pager, and a dot row. The dot count is
    // fixed at 3, so it must be changed together with the pages list. The trailing content lambda
    // is empty, so the layout only supplies the sheet and its scrim.
    ModalBottomSheetLayout(
        sheetContent = {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 8.dp)
                    .clickable { coroutineScope.launch { modalBottomSheetState.hide() } },
                painter = painterResource(id = R.drawable.icon_cross),
                contentDescription = null,
                alignment = Alignment.CenterEnd
            )
            HorizontalPager(
                state = pagerState,
            ) { page ->
                val tutoPage = pages[page]
                // Each pager page passes its descriptor's fields to TutoComponent in the order of
                // its parameters.
                TutoComponent(
                    modifier = Modifier.fillMaxWidth(),
                    tutoPage.image,
                    tutoPage.title,
                    tutoPage.subtitle,
                    tutoPage.buttonText
                    ) {
                    // The click is forwarded to the descriptor's callback, so the action depends
                    // on which page is showing.
                    tutoPage.buttonClicked.invoke()
                }
            }
            DotsIndicator(
                modifier = Modifier,
                totalDots = 3,
                selectedIndex = pagerState.currentPage,
                selectedColor = colorResource(id = R.color.ds_primary),
                unSelectedColor = colorResource(id = R.color.ds_grey_40)
            )
            Spacer(modifier = Modifier.height(32.dp))
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    ) { }
}
