/*
 * Holds preview content for the single payment error component as lambdas built once, when the
 * object is first accessed, and reused on every composition. Each property pairs a fixed integer
 * key with one block. Some blocks call SinglePaymentErrorComponent with a sample order number,
 * date and amount. Others render a lone Text label or a sample French message. No state is shared
 * between the properties, so they can be read in any order.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Keyed, untracked composable lambdas used by the SinglePaymentErrorComponent previews.
internal object ComposableSingletonsSinglePaymentErrorComponent {
  public val `lambda-1`:
      @Composable
      () -> Unit = composableLambdaInstance(-258901601, false) @Composable {
    // Named arguments set the first four parameters and the trailing null fills the fifth by
    // position. This preview and lambda-2 differ only in the amount and in showButtons, which is
    // false here and true there.
    SinglePaymentErrorComponent(orderNumber = "9876543210", orderDate = "01/05/2020", orderAmount
        = "136.12€", showButtons = false, null)
  } as @Composable () -> Unit


  public val `lambda-2`:
      @Composable
      () -> Unit = composableLambdaInstance(-65234871, false) @Composable {
    SinglePaymentErrorComponent(orderNumber = "9876543210", orderDate = "01/05/2020", orderAmount
        = "230.00€", showButtons = true, null)
  } as @Composable () -> Unit


  public val `lambda-3`:
      @Composable
      () -> Unit = composableLambdaInstance(-199645519, false) @Composable {
    // Box receives the bare Modifier, which adds no size, padding or alignment, so the label is
    // laid out at its own measured size.
    Box(modifier = Modifier) {
          Text(text = "PaymentErrorComponentRSPreview")
        }
  } as @Composable () -> Unit


  public val `lambda-4`:
      @Composable
      () -> Unit = composableLambdaInstance(1031995224, false) @Composable {
    Text(text = "Votre commande N°9876543210 du 01/05/2020 pour un montant de 200,00€10 est en cours de traitement")
  } as @Composable () -> Unit


  public val `lambda-5`:
      @Composable
      () -> Unit = composableLambdaInstance(1167076899, false) @Composable {
    Text(text = "PaymentErrorComponentPreview")
  } as @Composable () -> Unit


  public val `lambda-6`:
      @Composable
      () -> Unit = composableLambdaInstance(1677235653, false) @Composable {
    Text(text = "Votre commande PROV-56687445 du 01/05/2020 à 10h01 pour un montant de 200,00€ TTC n’a pu être traitée")
  } as @Composable () -> Unit


  public val `lambda-7`:
      @Composable
      () -> Unit = composableLambdaInstance(-1559546150, false) @Composable {
    Text(text = "Ce chiffre sera associer à votre compte MonMagasin. Il sera à conserver.")
  } as @Composable () -> Unit


  public val `lambda-8`:
      @Composable
      () -> Unit = composableLambdaInstance(1470568171, false) @Composable {
    // Arguments fill the first four parameters in declaration order. The date is written as digits
    // with no separators, unlike the "01/05/2020" form in lambda-1. No fifth argument is given, so
    // that parameter takes its declared default.
    SinglePaymentErrorComponent("9876543210", "01122022", "200.00€10", true)
  } as @Composable () -> Unit


  public val `lambda-9`:
      @Composable
      () -> Unit = composableLambdaInstance(387462153, false) @Composable {
    Box(modifier = Modifier) {
          Text(text = "PaymentErrorComponentDarkPreview")
        }
  } as @Composable () -> Unit


  public val `lambda-10`:
      @Composable
      () -> Unit = composableLambdaInstance(522543828, false) @Composable {
    // Uses the same values as lambda-8 except the fourth argument, which is false instead of true.
    SinglePaymentErrorComponent("9876543210", "01122022", "200.00€10", false)
  } as @Composable () -> Unit


  public val `lambda-11`:
      @Composable
      () -> Unit = composableLambdaInstance(1368525302, false) @Composable {
    // Matches lambda-8 except for the date string, "01052020" instead of "01122022".
    SinglePaymentErrorComponent("9876543210", "01052020", "200.00€10", true)
  } as @Composable () -> Unit
}
