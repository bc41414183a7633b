/*
 * Shows a tappable footer banner for the first promo code held in a CodePromoState, and shows
 * nothing when the state carries no promo info or an empty list. ECommerceFooter reads the amount,
 * label and days-left count of that one promo into three lines of text between a tag icon and a
 * chevron. A tap on the row hands the whole state to onCodePromoClick, while a tap on the chevron
 * calls onCodePromoClosed instead. The previews feed a shared sample promo with one day and with
 * 120 days left, so both plural forms of the days text can be checked.
 */
package com.cysanex.fid.android.presentation.components.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.models.codepromo.Terms
import com.cysanex.fid.android.domain.models.codepromo.ValiditySlot
import com.cysanex.fid.android.presentation.ui.codePromo.getCurrencySymbol
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState

@Composable
fun ECommerceFooter(
    modifier: Modifier = Modifier,
    codePromoState: CodePromoState,
    onCodePromoClick: (CodePromoState) -> Unit,
    onCodePromoClosed: () -> Unit) {
    // Any other state leaves the composable without emitting anything, so the footer takes no
    // space.
    if (codePromoState !is CodePromoState.CodePromoInfo) return
    // The remember call has no key, so the promo picked on the first composition is kept across
    // recompositions at this call site, even if a later list differs. An empty list gives null and
    // the footer is not drawn.
    val codePromo = remember { codePromoState.codePromoList.firstOrNull() } ?: return
    Row(
        modifier = modifier
            .background(ColorPalette.color35)
            .clickable {
                // The full state is passed, not only the displayed promo, so the handler can reach
                // every promo in the list.
                onCodePromoClick(codePromoState)
            }
            .padding(
                horizontal = 32.dp,
                vertical = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.promo_tag_fill),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(
                color = ColorPalette.color42
            )
        )
        // weight(1f) gives the text column all the width left after the 24dp icon and the 40dp
        // chevron, so long labels wrap or ellipsize instead of pushing the chevron out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // toInt() truncates the amount, so 10.0 shows as "10" and 10.5 would also show as
            // "10", directly followed by the symbol from getCurrencySymbol and then the label.
            Text(
                "${codePromo.rewardAmount.toInt()}${getCurrencySymbol(codePromo)} ${codePromo.libelle}",
                color = ColorPalette.color41,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontFamily = AppTypography.fontFamily,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            Text(
                buildAnnotatedString {
                    append(stringResource(R.string.life_line_home_offre_des_jours))
                    append(" ")
                    // This span uses W400, lighter than the W500 set on the Text, so the days
                    // count stands apart from the prefix.
                    withStyle(SpanStyle(fontWeight = FontWeight.W400)) {
                        // bffExpiringInDays picks the plural form, for example 1 versus 120 in the
                        // previews. No format arguments are supplied, so the count only selects
                        // which form is shown.
                        append(
                            pluralStringResource(
                                R.plurals.plus_de_days,
                                codePromo.bffExpiringInDays,
                                *emptyArray<Any>()
                            )
                        )
                    }
                },
                modifier = Modifier
                    .padding(top = 4.dp),
                color = ColorPalette.color15,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                fontFamily = AppTypography.fontFamily,
                lineHeight = 24.sp,
                maxLines = 3,
            )
            // This is only a visual link. It has no click handler of its own, so tapping it
            // triggers the row's onCodePromoClick.
            Text(
                stringResource(R.string.home_voir_conditions),
                modifier = Modifier
                    .padding(top = 4.dp),
                color = ColorPalette.color1,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                fontFamily = AppTypography.fontFamily,
                textDecoration = TextDecoration.Underline,
                lineHeight = 24.sp,
                maxLines = 1
            )
        }
        // The chevron is 40dp wide, wider than its 24dp height, which enlarges its tap target
        // inside the row.
        Image(
            painter = painterResource(id = R.drawable.baseline_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .width(40.dp)
                .height(24.dp)
                .clickable {
                    // The chevron's own clickable consumes the tap, so onCodePromoClosed runs and
                    // the row's onCodePromoClick does not.
                    onCodePromoClosed()
                },
            colorFilter = ColorFilter.tint(
                color = ColorPalette.color1
            )
        )
    }

}

/**
 * This sample promo is shared by both previews. Its 10.0 FIX amount renders as "10", followed by
 * the currency symbol and the label.
 */
val previewCodePromo = CodePromo(
    validityStartDate = "",
    validityEndDate = "",
    rewardType = "",
    rewardAmount = 10.0,
    rewardAmountType = "FIX",
    libelle = "sur la carte Exemple dès 60 € d'achat",
    bffExpiringSoon = false,
    bffExpiringInDays = 1,
    code = "BLACK_FRIDAY_2027",
    newCustomer = false,
    validitySlot = ValiditySlot(
        emptyList(),
        "",
        "",
        "",
        ""
    ),
    terms = Terms(
        limitCustomer = 1,
        limitOffer = null,
        availableEans = emptyList(),
        availableStores = listOf(
            "",
            "",
            "",
            ""
        ),
        targetedCode = false,
        minimumCartAmount = 60.0
    )
)

@Preview
@Composable
fun ECommerceFooterOneDayPreview() {
    // Wrapping in oneAppTheme gives the preview the app's theme, not the default one.
    oneAppTheme {
        ECommerceFooter(
            codePromoState = CodePromoState.CodePromoInfo(
                listOf(
                    previewCodePromo
                ),
            ),
            onCodePromoClick = {

            },
            onCodePromoClosed = {

            }
        )
    }
}


/**
 * Copying the sample with bffExpiringInDays = 120 exercises the many-days plural form, and changes
 * nothing else.
 */
@Preview
@Composable
fun ECommerceFooterManyDaysPreview() {
    oneAppTheme {
        ECommerceFooter(
            codePromoState = CodePromoState.CodePromoInfo(
                listOf(
                    previewCodePromo.copy(bffExpiringInDays = 120)
                ),
            ),
            onCodePromoClick = {

            },
            onCodePromoClosed = {

            }
        )
    }
}
