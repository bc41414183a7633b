/*
 * Holds fifteen composable lambdas for header content. Each is built once when the object is first
 * used and then shared, so every caller receives the same instance. Most render a single
 * TextComposable tinted with getGrey95(). Two draw the alert-triangle icon at size Icon.M, and one
 * stacks a title over a subtitle in a Column. Lambdas with a RowScope receiver can use weight and
 * can only be invoked inside a Row content slot.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.cysanex.fid.android.design.R

/**
 * Shared composable lambda instances used by HeaderComponent.
 */
internal object ComposableSingletonsHeaderComponentKt {



  /**
   * Takes a RowScope receiver, so it fits only slots typed as Row content.
   */
  val headerContent1: @Composable RowScope.()->Unit = {
    TextComposable(
        text = "",
        color = getGrey95(),
        textAlign = TextAlign.Center)
  }

  /**
   * Uses the bare Modifier, so the icon adds no padding and its size comes from Icon.M alone.
   */
  val headerContent2:  @Composable () -> Unit = {

    IconComposable(
        iconRef = R.drawable.ic_alert_triangle,
        contentDescription = "",
        iconSize = Icon.M,
        tintIcon = getGrey95(),
        modifier = Modifier
    )

  }

  /**
   * Both texts are capped at one line, and each gets weight(1f) from the Column scope, so they
   * split the Column's bounded height equally.
   */
  val headerContent3: @Composable  () -> Unit = {
    Column {
      TextComposable(
          modifier = Modifier
              .padding(top = Dimens.H5)
              .weight(1f),
          text = "TITLE BUT LONG",
          color = getGrey95(),
          textStyle = MaterialTheme.typography.h2,
          textAlign = TextAlign.Center,
          maxLines = 1
      )
      TextComposable(
          modifier = Modifier.padding(top = Dimens.H5).weight(1f),
          text = "Sub title",
          color = getGrey95(),
          textStyle = MaterialTheme.typography.body1,
          textAlign = TextAlign.Center,
          maxLines = 1
      )
    }
  }

  val headerContent4 : @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .paddingVertical(if (HeaderComponentDefaults.NbOfLines > 1) {
                // This branch is taken when NbOfLines exceeds 1; for example, 2 lines gives H6,
                // while 1 or less falls through to H3 below.
                targetDp(Dimens.H6)
            } else {
                targetDp(Dimens.H3)
            })
    ) {
      // Padding of Dimens.H10 is applied on every side before fillMaxWidth, so the text sits inset
      // within the full-width Column.
      TextComposable(
          modifier = Modifier
              .padding(Dimens.H10)
              .fillMaxWidth(),
          text = "",
          color = getGrey95(),
          textStyle = MaterialTheme.typography.subtitle1,
          textAlign = TextAlign.Center
      )
    }
  }

  /**
   * Stretches to full width, so the centring is measured against the whole available width rather
   * than the text's own width.
   */
  val headerContent5:@Composable () -> Unit = {
    TextComposable(
        modifier = Modifier
            .fillMaxWidth(),
        text = "",
        color = getGrey95(),
        textStyle = MaterialTheme.typography.subtitle1,
        textAlign = TextAlign.Center
    )
  }

  /**
   * Has no width modifier, so the text measures to its own width and centring applies only within
   * it.
   */
  val headerContent6: @Composable () -> Unit = {
    TextComposable(

        text = "",
        color = getGrey95(),
        textStyle = MaterialTheme.typography.subtitle1,
        textAlign = TextAlign.Center
    )
  }
  /**
   * Gives no textStyle, so whatever style TextComposable defaults to applies.
   */
  val headerContent7: @Composable () -> Unit = {
    TextComposable(
        text = "",
        color = getGrey95(),
        textAlign = TextAlign.Center)
  }

  /**
   * Has the same body as headerContent7 but a RowScope receiver, so it can fill Row-typed slots.
   */
  val headerContent8: @Composable RowScope.() -> Unit  = {
    TextComposable(
        text = "",
        color = getGrey95(),
        textAlign = TextAlign.Center)
  }

  /**
   * Same as headerContent8, but held as a separate instance.
   */
  val headerContent9: @Composable RowScope.() -> Unit = {
    TextComposable(
        text = "",
        color = getGrey95(),
        textAlign = TextAlign.Center)
  }

  /**
   * The only text lambda here without a textAlign, so alignment is left to TextComposable's
   * default; h2 limited to one line suits a title.
   */
  val headerContent10:@Composable () -> Unit = {
    TextComposable(
        text = "",
        color = getGrey95(),
        textStyle = MaterialTheme.typography.h2,
        maxLines = 1
    )
  }

  val headerContent11:@Composable () -> Unit = {
    TextComposable(
        text = "",
        color = getGrey95(),
        textAlign = TextAlign.Center,
        maxLines = 1
    )
  }

  /**
   * A Row version of the subtitle in headerContent3, where weight(1f) takes a share of the Row's
   * width instead of the height.
   */
  val headerContent12: @Composable RowScope.() -> Unit = {
    TextComposable(
        modifier = Modifier.padding(top = Dimens.H5).weight(1f),
        text = "Sub title",
        color = getGrey95(),
        textStyle = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
        maxLines = 1
    )

  }

  /**
   * Same icon as headerContent2, held as its own instance.
   */
  val headerContent13:@Composable  () -> Unit = {
    IconComposable(
        iconRef = R.drawable.ic_alert_triangle,
        contentDescription = "",
        iconSize = Icon.M,
        tintIcon = getGrey95(),
        modifier = Modifier
    )
  }

  /**
   * A Row version of the title in headerContent3, weighted to share the Row's width with its
   * siblings.
   */
  val headerContent14:@Composable  RowScope.() -> Unit = {
    TextComposable(
        modifier = Modifier
            .padding(top = Dimens.H5)
            .weight(1f),
        text = "TITLE BUT LONG",
        color = getGrey95(),
        textStyle = MaterialTheme.typography.h2,
        textAlign = TextAlign.Center,
        maxLines = 1
    )
  }

  /**
   * Matches headerContent6 apart from passing Modifier explicitly.
   */
  val headerContent15:@Composable  () -> Unit = {
      TextComposable(
          modifier = Modifier,
          text = "",
          color = getGrey95(),
          textStyle = MaterialTheme.typography.subtitle1,
          textAlign = TextAlign.Center
      )
  }

}
