/*
 * Defines, as lambdas with a LazyItemScope receiver, the entries of a lazy list for the pass card
 * block, plus a no-argument composable lambda that renders CreateOrAttachCardPassBlock. The header
 * shows a centered 88dp image between 16dp spacers, and each other entry hands an icon and an
 * annotated string of localized fragments to CreateOrAttachCardRowItem. The fragments are joined
 * by single spaces, with exactly one bold fragment per row. weeklyLoyaltyDiscountItem is the only
 * row that passes a third argument, true, and the rest rely on that parameter's default. Every row
 * except freeCardItem ends with a 1dp divider padded 16dp on all sides.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor

// Lazy list items of the pass card block and its preview content.
public object ComposableSingletonsCreateOrAttachCardPassBlockComponentKt {
    /**
     * Centering works as in the club header: the full-width Box gives align(Alignment.Center) the
     * space to center the image. The image is decorative because its contentDescription is null.
     */
    internal val passCardHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(painter = painterResource(R.drawable.ds_ic_card_pass_with_gold), contentDescription = null, modifier = Modifier.size(88.dp).align(Alignment.Center))
        }
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * The bold fragment comes last and nothing follows it, so the string is one plain fragment, a
     * space, and then bold text to the end.
     */
    internal val exclusiveDiscountsItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_loyalty_cagnotte, buildAnnotatedString {
            append(stringResource(R.string.create_or_attach_card_fid_exclusive_discounts_part_one))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_fid_exclusive_discounts_part_two))
            }
        })
        HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(16.dp), thickness = 1.dp, color = DsColor.loyaltyDivider)
    }

    /**
     * Three fragments follow a plain, bold, plain layout, joined by two appended spaces that stay
     * outside the bold span.
     */
    internal val discountToEatItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_pass_card_bonus, buildAnnotatedString {
            append(stringResource(R.string.create_or_attach_card_pass_benefit_from))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_fid_discount_to_eat_part_one))
            }
            append(" ")
            append(stringResource(R.string.create_or_attach_card_fid_discount_to_eat_part_two))
        })
        HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(16.dp), thickness = 1.dp, color = DsColor.loyaltyDivider)
    }

    /**
     * The third argument, true, sets the row item's optional flag for this row only. Every other
     * row in this block leaves that flag at its default.
     */
    internal val weeklyLoyaltyDiscountItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_economic, buildAnnotatedString {
            append(stringResource(R.string.create_or_attach_card_pass_one_day_per_week))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_pass_discount_loyalty))
            }
            append(" ")
            append(stringResource(R.string.create_or_attach_card_pass_day_online_store))
        }, true)
        HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(16.dp), thickness = 1.dp, color = DsColor.loyaltyDivider)
    }

    /**
     * The bold fragment comes first, followed by one space and a plain fragment.
     */
    internal val priorityCheckoutItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_my_orders, buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_caisse_priorite))
            }
            append(" ")
            append(stringResource(R.string.create_or_attach_card_fid_monthly_discount_part_two))
        })
        HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(16.dp), thickness = 1.dp, color = DsColor.loyaltyDivider)
    }

    /**
     * Like exclusiveDiscountsItem, this entry ends in a bold fragment, and it is the one row here
     * with no divider after it.
     */
    internal val freeCardItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_easy_pay, buildAnnotatedString {
            append(stringResource(R.string.create_or_attach_card_fid_get_card_for_free_part_one))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_fid_get_card_for_free_part_two))
            }
        })
    }

    /**
     * The Column gives the block a white background and full height, stacks its content from the
     * top and centers it horizontally. The block receives true as its first argument and two empty
     * lambdas, so any actions it reports do nothing.
     */
    internal val passBlockPreview: @Composable () -> Unit = {
        Column(modifier = Modifier.background(DsColor.white).fillMaxHeight(), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
            CreateOrAttachCardPassBlock(true, { }, { })
        }
    }
}
