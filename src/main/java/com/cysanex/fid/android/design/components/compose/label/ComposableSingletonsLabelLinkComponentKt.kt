/*
 * Builds eight composable lambdas in pairs. Each odd-numbered lambda renders a label link, two
 * small and two large, with design-system colour resources and the text "Voir la sélection". The
 * even-numbered lambda after it wraps that one in a material Surface. Each wrapper reads its
 * content lambda through the object, which works because properties initialise in declaration
 * order.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.colorResource
import app.design.config.R

// Composable lambda singletons of the label link components, each kept under a fixed key.
internal object ComposableSingletonsLabelLinkComponentKt {
  /**
   * composableLambdaInstance binds the block to a fixed integer key with tracking off, so the same
   * instance is reused on recomposition. colorResource resolves the colours during composition,
   * not when the object is created.
   */
  internal var lambda1: @Composable () -> Unit =
      composableLambdaInstance(
          782090755,
          false,
          @Composable {
            -> labelLinkSmall(
                colorResource(id = R.color.ds_red_1),
                null,
                colorResource(id = R.color.ds_blue_1),
                "Voir la sélection",
                {

                })
          }) as @Composable () -> Unit
    /**
     * The private setter means only this object can replace the lambda; other code in the module
     * can only read it.
     */
    private set

  /**
   * Surface renders whatever lambda1 holds at the time this block runs.
   */
  internal var lambda2: @Composable () -> Unit =
      composableLambdaInstance(
          -1580288577,
          false,
          @Composable {
            -> Surface(content = ComposableSingletonsLabelLinkComponentKt.lambda1)
          }) as @Composable () -> Unit
    private set

  /**
   * The call matches lambda1 but uses a different key, so it is a separate instance with identical
   * output.
   */
  internal var lambda3: @Composable () -> Unit =
      composableLambdaInstance(
          -697296452,
          false,
          @Composable {
            -> labelLinkSmall(
                colorResource(id = R.color.ds_red_1),
                null,
                colorResource(id = R.color.ds_blue_1),
                "Voir la sélection",
                {

                })
          }) as @Composable () -> Unit
    private set

  internal var lambda4: @Composable () -> Unit =
      composableLambdaInstance(
          1132645496,
          false,
          @Composable {
            -> Surface(content = ComposableSingletonsLabelLinkComponentKt.lambda3)
          }) as @Composable () -> Unit
    private set

  /**
   * Large variant with the same red, null and blue arguments as the small ones.
   */
  internal var lambda5: @Composable () -> Unit =
      composableLambdaInstance(
          1472926792,
          false,
          @Composable {
            -> labelLinkLarge(
                colorResource(id = R.color.ds_red_1),
                null,
                colorResource(id = R.color.ds_blue_1),
                "Voir la sélection",
                {

                })
          }) as @Composable () -> Unit
    private set

  internal var lambda6: @Composable () -> Unit =
      composableLambdaInstance(
          -992098556,
          false,
          @Composable {
            -> Surface(content = ComposableSingletonsLabelLinkComponentKt.lambda5)
          }) as @Composable () -> Unit
    private set

  /**
   * Unlike lambda5, the third argument is ds_red_1 rather than ds_blue_1, so both colour arguments
   * are red.
   */
  internal var lambda7: @Composable () -> Unit =
      composableLambdaInstance(
          1580783054,
          false,
          @Composable {
            -> labelLinkLarge(
                colorResource(id = R.color.ds_red_1),
                null,
                colorResource(id = R.color.ds_red_1),
                "Voir la sélection",
                {

                })
          }) as @Composable () -> Unit
    private set

  /**
   * Surface shows lambda7, the large link with both colours red.
   */
  internal var lambda8: @Composable () -> Unit =
      composableLambdaInstance(
          605129610,
          false,
          @Composable {
            -> Surface(content = ComposableSingletonsLabelLinkComponentKt.lambda7)
          }) as @Composable () -> Unit
    private set
}
