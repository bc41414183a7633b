/*
 * Defines, as lambdas with a LazyItemScope receiver, the entries of a lazy list for the club card
 * block, plus a no-argument composable lambda that renders CreateOrAttachCardFidBlock. The header
 * entry shows a centered image between two 16dp spacers, and each other entry passes a drawable
 * and an annotated string to CreateOrAttachCardRowItem. Each annotated string joins separately
 * localized fragments with single spaces and bolds exactly one fragment. Every row entry except
 * freeClubCardItem is followed by a divider. Because each lambda is a val of an object, it is
 * created once and every read returns the same instance.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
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

// Lazy list items of the loyalty card block and its preview content.
public object ComposableSingletonsCreateOrAttachCardFidBlockComponentKt {
    /**
     * The Box fills the item width so that align(Alignment.Center) can center the 88dp image
     * inside it. The null contentDescription marks the image as decorative for accessibility
     * services.
     */
    internal val clubCardHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(painter = painterResource(R.drawable.ds_ic_card_club), contentDescription = null, modifier = Modifier.size(88.dp).align(Alignment.Center))
        }
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Composable calls such as stringResource are allowed inside buildAnnotatedString because that
     * builder is inline. The spaces are appended as separate plain text, so the bold span covers
     * only the middle fragment, giving a plain, bold, plain sentence. The divider modifier applies
     * fillMaxWidth before padding(16.dp), so the 1dp line is inset 16dp on each side and the entry
     * gains 16 + 1 + 16 = 33dp of height.
     */
    internal val exclusivePromosItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_loyalty_cagnotte, buildAnnotatedString {
            append(stringResource(R.string.create_or_attach_card_fid_enjoy))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_fid_exclusive_promos))
            }
            append(" ")
            append(stringResource(R.string.create_or_attach_card_fid_in_store_online))
        })
        HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(16.dp), thickness = 1.dp, color = DsColor.loyaltyDivider)
    }

    /**
     * Uses the same plain, bold, plain layout as the entry above, with a different icon and
     * different fragments.
     */
    internal val dailyDiscountItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_pass_card_bonus, buildAnnotatedString {
            append(stringResource(R.string.create_or_attach_card_fid_benefit_from))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_fid_ten_percent_daily))
            }
            append(" ")
            append(stringResource(R.string.create_or_attach_card_fid_fruits_vegetables_bio))
        })
        HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(16.dp), thickness = 1.dp, color = DsColor.loyaltyDivider)
    }

    /**
     * Here the bold fragment comes first and is followed by one space and a plain fragment, so
     * only two resources are joined.
     */
    internal val passDiscountToEatItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_economic, buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_pass_discount_to_eat_part_one))
            }
            append(" ")
            append(stringResource(R.string.create_or_attach_card_pass_discount_to_eat_part_two))
        })
        HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(16.dp), thickness = 1.dp, color = DsColor.loyaltyDivider)
    }

    /**
     * Uses the same bold-then-plain layout as passDiscountToEatItem and is also closed by a
     * divider.
     */
    internal val passPriorityCheckoutItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_challenge_fid, buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_pass_priority_checkout_part_one))
            }
            append(" ")
            append(stringResource(R.string.create_or_attach_card_pass_priority_checkout_part_two))
        })
        HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(16.dp), thickness = 1.dp, color = DsColor.loyaltyDivider)
    }

    /**
     * Unlike the other rows, this entry has no divider after it.
     */
    internal val freeClubCardItem: @Composable LazyItemScope.() -> Unit = {
        CreateOrAttachCardRowItem(R.drawable.ds_ic_card_club_rotated, buildAnnotatedString {
            append(stringResource(R.string.create_or_attach_card_fid_get))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.create_or_attach_card_fid_free))
            }
            append(" ")
            append(stringResource(R.string.create_or_attach_card_fid_your_club_card))
        })
    }

    /**
     * Both arguments are empty lambdas, so any action the block reports does nothing here.
     */
    internal val fidBlockPreview: @Composable () -> Unit = {
        CreateOrAttachCardFidBlock({ }, { })
    }
}
