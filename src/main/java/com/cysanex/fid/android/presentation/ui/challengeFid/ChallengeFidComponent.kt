/*
 * Shows a challenge section in Compose whose content depends on a ChallengeFidState: nothing for
 * Uninitialized and Error, shimmer placeholders for Loading, and the full layout for Success. The
 * loading layout puts one shimmer block, from top to bottom, where the success layout places its
 * title, its bordered highlight, its horizontal row of 136dp cards and its 40dp bottom button. In
 * the success layout, data moves one way, from success.entity into the cards. User actions leave
 * only through the two callbacks, which receive URLs and challenge labels from that entity.
 * Nothing here keeps state, so the caller must supply a new state to change what is drawn.
 */
package com.cysanex.fid.android.presentation.ui.challengeFid

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.OutlinedText
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.shared_core.extension.formatToPrice
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.ImageOptions

/**
 * The when covers every state. Uninitialized and Error draw nothing, so the section takes no space
 * until a Loading or Success state arrives.
 */
@Composable
fun ChallengeFidComponent(
    challengeFidState: ChallengeFidState,
    onClickActivateChallenge: (String,List<String>,String, Boolean) -> Unit,
    onClickShowAllChallenges: (String, List<String>) -> Unit,
) {
    when (challengeFidState) {
        ChallengeFidState.Uninitialized,
        ChallengeFidState.Error -> Unit
        ChallengeFidState.Loading -> {
            ChallengeFidComponentLoading()
        }
        is ChallengeFidState.Success -> ChallengeFidComponentSuccess(challengeFidState, onClickActivateChallenge = onClickActivateChallenge, onClickShowAllChallenges = onClickShowAllChallenges)
    }
}

/**
 * The grey background and 16dp vertical padding frame the placeholder blocks. Their sizes and
 * corner radii follow the success layout, so the height jumps less when the data arrives.
 */
@Composable
internal fun ChallengeFidComponentLoading() {
    Column(
        modifier = Modifier
            .background(DsColor.grey80)
            .padding(vertical = 16.dp)
    ) {
        // Modifier order matters here. The outer 16dp padding comes before fillMaxWidth, and the
        // extra 4dp comes after it, so the block is inset 20dp on each side. On a 360dp-wide
        // screen it is 320dp wide. clip comes before dsShimmer, so what dsShimmer draws is clipped
        // to the 8dp rounded shape.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(60.dp)
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The 16dp corners match the rounded, bordered row that the success layout shows in this
        // position.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(123.dp)
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(16.dp))
                .dsShimmer(true)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // contentPadding, rather than a padding modifier, lines the first item up with the blocks
        // above, yet still lets scrolled items reach the screen edges.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The count is fixed at three, whatever the number of challenges that later arrive.
            items(3) {
                loadingItem()
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Unlike the two blocks above, this one has no inner 4dp padding, so it keeps the 16dp
        // inset of the full-width show-all button.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(40.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true)
        )
    }
}

/** A challenge card's placeholder while the challenges load: the card's width and corners. */
@Composable
private fun loadingItem() {
    // A square 136dp block, matching the width of a challenge card in the success row.
    Box(
        modifier = Modifier
            .width(136.dp)
            .height(136.dp)
            .clip(RoundedCornerShape(8.dp))
            .dsShimmer(true)
    )
}

/**
 * Draws the loaded section: a background image, a title, a highlighted bloc with a large amount, a
 * scrollable row of challenge cards, and a show-all button.
 */
@Composable
internal fun ChallengeFidComponentSuccess(
    success: ChallengeFidState.Success,
    onClickActivateChallenge: (String, List<String>,String, Boolean) -> Unit,
    onClickShowAllChallenges: (String, List<String>)  -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // matchParentSize sizes the image to the Box only after the Column is measured. The
        // background therefore follows the content's height rather than the drawable's own size.
        // Crop with TopCenter keeps the top of the drawable when it is cut.
        Image(
            painter = painterResource(R.drawable.background_challenge_fid_physical_store),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
        // Declared after the Image inside the same Box, so it is drawn on top of the background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.physical_store_challenge_fid_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = DsColor.challengeFidText,
                lineHeight = 32.sp,
                style = title_h3,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The outer 16dp padding is applied before clip and background, so the rounded fill is
            // inset from the screen edges. The border reuses the same 16dp shape, so its outline
            // follows the clipped corners. The inner 12dp padding then keeps the content off the
            // border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(DsColor.challengeFidBlocBackground)
                    .border(
                        width = 2.dp,
                        color = DsColor.challengeFidBlocBorder,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This 12dp adds to the row's own 12dp, so the amount block sits 24dp from the
                // border on each side.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(12.dp))

                    Text(
                        text = stringResource(R.string.physical_store_challenge_fid_description_part_one),
                        color = DsColor.challengeFidText,
                        style = title_h4,
                    )

                    // The euro sign is drawn over the top-end corner of the amount
                    Box {
                        // The amount is a fixed text, not read from the entity. offset moves only
                        // where the text is drawn, not its measured size, so the -6dp lift does
                        // not shrink the Box. A Stroke width is in pixels, not dp, so 15f does not
                        // scale with screen density.
                        OutlinedText(
                            text = "50",
                            modifier = Modifier
                                .offset(y = (-6).dp),
                            color = DsColor.challengeFidText,
                            borderColor = DsColor.challengeFidText,
                            fontSize = 80.sp,
                            fontWeight = FontWeight.Bold,
                            stroke = Stroke(width = 15f),
                        )
                        // TopEnd aligns the sign to the Box's corner, and the 11dp x offset pushes
                        // it past the Box's right edge. Because offset does not change layout, the
                        // row's 16dp spacing ignores this overhang.
                        OutlinedText(
                            text = "€",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(x = 11.dp, y = 18.dp),
                            color = DsColor.challengeFidText,
                            borderColor = DsColor.challengeFidEuroBorder,
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = ubuntuFonts,
                            stroke = Stroke(width = 15f),
                        )
                    }
                }

                Text(
                    text = stringResource(R.string.physical_store_challenge_fid_description_part_two),
                    color = DsColor.challengeFidText,
                    style = title_h3,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // One card per challenge. items is given no key, so cards are identified by their
            // position in challengeList.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(success.entity.challengeList) {
                    // clickable sits after clip, so the touch ripple stays inside the rounded
                    // card. It sits before padding, so the padded edge of the card is also
                    // tappable.
                    Column(
                        modifier = Modifier
                            .width(136.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(DsColor.white)
                            .clickable {
                                // The callback receives the tapped challenge's URL, the labels of
                                // all challenges (rebuilt on each tap), the tapped label and the
                                // current activation flag. With challenges A, B and C, tapping B
                                // sends (B.challengeUrl, [A.label, B.label, C.label], B.label,
                                // B.isActivated).
                                onClickActivateChallenge(it.challengeUrl,success.entity.challengeList.map { challenge -> challenge.label }, it.label, it.isActivated)
                            }
                            .padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The model is passed as a lambda, and the challenge label doubles as the
                        // image's content description.
                        GlideImage(
                            imageModel = {it.logoPath},
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(72.dp),
                            imageOptions = ImageOptions(
                                contentDescription = it.label,
                                contentScale = ContentScale.Fit
                            )
                        )
                        Row(
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            // Both texts align on their last baseline, so the large amount and the
                            // smaller euro sign share a bottom line despite their different
                            // styles.
                            Text(
                                text = "${it.maxChallengeGain.formatToPrice()}",
                                modifier = Modifier.alignBy(LastBaseline),
                                color = DsColor.challengeFidText,
                                style = title_h3,
                            )
                            Text(
                                text = "€",
                                modifier = Modifier.alignBy(LastBaseline),
                                color = DsColor.challengeFidText,
                                style = body_m.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                        Text(
                            text = stringResource(R.string.physical_store_challenge_fid_jackpot),
                            color = DsColor.challengeFidText,
                            style = body_m,
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // The button sends exactly the same call as tapping the card. isActivated
                        // chooses both its colour pair and its label, so an activated challenge
                        // still sends its flag as true.
                        Button(
                            modifier = Modifier
                                .height(24.dp),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (it.isActivated) DsColor.greenSemiLight else DsColor.primary,
                                contentColor = if (it.isActivated) DsColor.seaGreen else DsColor.white
                            ),
                            onClick = { onClickActivateChallenge(it.challengeUrl,success.entity.challengeList.map { challenge -> challenge.label }, it.label, it.isActivated) },
                            contentPadding = PaddingValues(horizontal = 4.dp),
                        ) {
                            Text(
                                text = stringResource(
                                    if (it.isActivated) R.string.physical_store_challenge_fid_challenge_activated
                                    else R.string.physical_store_challenge_fid_activate
                                ),
                                style = body_s.copy(fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))

            // Sends the entity's externalUrl together with the same list of all challenge labels
            // that the cards send.
            Button(
                onClick = { onClickShowAllChallenges(success.entity.externalUrl, success.entity.challengeList.map { challenge -> challenge.label }) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(40.dp),
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = DsColor.primary
                ),
                contentPadding = PaddingValues(0.dp),
            ) {

            }
        }
    }
}


/**
 * Shows the shimmer layout inside the app theme, so DsColor and the text styles resolve as they do
 * at run time.
 */
@Preview
@Composable
private fun ChallengeFidComponentLoadingPreview() {
    OneAppThemeM3 {
        ChallengeFidComponentLoading()
    }
}

/**
 * Preview entry for the success layout, wrapped in the same theme as the loading preview.
 */
@Preview
@Composable
private fun ChallengeFidComponentSuccessPreview() {
    OneAppThemeM3 {

    }
}
