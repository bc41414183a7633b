/*
 * Builds a fixed showcase of promoLabelSmall samples as a composable lambda kept in an object
 * field. It lays them out in one Column. Each group opens with a heading Text in color23, followed
 * by its labels with Spacers between them. The samples vary text and stroke color, an optional
 * start or end icon with its tint, a background color and the enabled flag. Every sample passes a
 * plain Modifier, so the labels take no size or padding from here.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette

object ComposableSingletonsPromoLabelSComponentKt {
  // Showcase of the small promo labels, grouped by promotion type
  val promoLabelLambda: @Composable () -> Unit = {
    Column {
      Text(
        text = "RD Simple",
        color = ColorPalette.color23,
      )
      // This sample and the other primary ones set no startIconColor, so the icon tint falls back
      // to promoLabelSmall's default for that parameter.
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.primary,
        strokeColor = ColorPalette.primary,
        startIcon = R.drawable.loyalty_prod_card,
        text = "10% d’économies",
      )
      // Inside a group, labels are separated by 10dp. Before most new group headings the gap is
      // 20dp.
      Spacer(modifier = Modifier.height(10.dp))
      Text(
        text = "Primes",
        color = ColorPalette.color23,
      )
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.primary,
        strokeColor = ColorPalette.primary,
        startIcon = R.drawable.ds_gr_organic_prime,
        text = "prime bio 10%",
      )
      Spacer(modifier = Modifier.height(10.dp))
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.primary,
        strokeColor = ColorPalette.primary,
        startIcon = R.drawable.nutriscore_a,
        text = "prime nutri-score A 10%",
      )
      Spacer(modifier = Modifier.height(20.dp))
      Text(
        text = "RI Simple",
        color = ColorPalette.color23,
      )
      // The neutral samples pass the same color for text, stroke and icon tint, so the whole label
      // shares one color.
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.neutral,
        strokeColor = ColorPalette.neutral,
        startIconColor = ColorPalette.neutral,
        startIcon = R.drawable.ds_ic_promotion_percentage,
        text = "le 2ème à -50%",
      )
      Spacer(modifier = Modifier.height(20.dp))
      Text(
        text = "RI + RD",
        color = ColorPalette.color23,
      )
      // This group stacks the two kinds already shown: a neutral percentage label, then a primary
      // loyalty label with a different figure.
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.neutral,
        strokeColor = ColorPalette.neutral,
        startIconColor = ColorPalette.neutral,
        startIcon = R.drawable.ds_ic_promotion_percentage,
        text = "-10%",
      )
      Spacer(modifier = Modifier.height(10.dp))
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.primary,
        strokeColor = ColorPalette.primary,
        startIcon = R.drawable.loyalty_prod_card,
        text = "15% d’économies",
      )
      Spacer(modifier = Modifier.height(20.dp))
      Text(
        text = "Actions prix",
        color = ColorPalette.color23,
      )
      // This sample has no icon argument, so it shows text only. The next sample adds an icon
      // through endIcon instead of startIcon, with its own endIconColor.
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.surface,
        strokeColor = ColorPalette.surface,
        text = "prix en baisse",
      )
      Spacer(modifier = Modifier.height(10.dp))
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.surface,
        strokeColor = ColorPalette.surface,
        endIconColor = ColorPalette.surface,
        endIcon = R.drawable.ds_circle_info,
        text = "prix serré",
      )
      Spacer(modifier = Modifier.height(20.dp))
      Text(
        text = "Disabled",
        color = ColorPalette.color23,
      )
      // The disabled group repeats three earlier samples with the same arguments except enabled =
      // false, so the two states can be compared.
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.surface,
        strokeColor = ColorPalette.surface,
        text = "prix en baisse",
        enabled = false,
      )
      Spacer(modifier = Modifier.height(10.dp))
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.primary,
        strokeColor = ColorPalette.primary,
        startIcon = R.drawable.ds_gr_organic_prime,
        text = "prime bio 10%",
        enabled = false,
      )
      Spacer(modifier = Modifier.height(10.dp))
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.primary,
        strokeColor = ColorPalette.primary,
        startIcon = R.drawable.nutriscore_a,
        text = "prime nutri-score A 10%",
        enabled = false,
      )
      Text(
        text = "I + D",
        color = ColorPalette.color23,
      )
      // These two are the only samples that set backgroundColor. Each uses one color for both text
      // and background. Stroke and icon tint use a second color: color23 here, onSurface in the
      // next sample.
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.accent,
        backgroundColor = ColorPalette.accent,
        strokeColor = ColorPalette.color23,
        startIconColor = ColorPalette.color23,
        startIcon = R.drawable.ds_ic_diagonal_coupon,
        text = "2 achetés = 1,20€ de remise",
        enabled = true,
      )
      Spacer(modifier = Modifier.height(10.dp))
      promoLabelSmall(
        modifier = Modifier,
        textColor = ColorPalette.secondary,
        backgroundColor = ColorPalette.secondary,
        strokeColor = ColorPalette.onSurface,
        startIconColor = ColorPalette.onSurface,
        startIcon = R.drawable.ds_ic_diagonal_coupon,
        text = "2 achetés = 1,20€ de remise",
        enabled = true,
      )
    }
  }
}
