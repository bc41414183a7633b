/*
 * Holds preview content for the slot confirmation component as lambdas created once with the
 * object and reused on every composition. Each of the five calls SlotConfirmationComponent with a
 * sample slot date, a delivery type label and a drawable id. The label and the icon vary across
 * the previews.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysanex.fid.android.R

// Keyed, untracked composable lambdas used by the SlotConfirmationComponent previews.
internal object ComposableSingletonsSlotConfirmationComponent {
  public val `lambda-1`:
      @Composable
      () -> Unit = composableLambdaInstance(1508109430, false) @Composable {
    // The slot date here spans a range of two days, while every other preview uses a single day
    // with a time.
    SlotConfirmationComponent(slotDate = "Lun. 01 jan. 2022 - Mer 03 jan. 2022", deliveryType =
        "Livraison prévue", iconResId = R.drawable.calendar_blue)
  } as @Composable () -> Unit


  public val `lambda-2`:
      @Composable
      () -> Unit = composableLambdaInstance(-833419452, false) @Composable {
    SlotConfirmationComponent(slotDate = "Mardi 28 Nov. à 11h00", deliveryType = "Livraison prévue",
        iconResId = R.drawable.home_blue)
  } as @Composable () -> Unit


  public val `lambda-3`:
      @Composable
      () -> Unit = composableLambdaInstance(-520155600, false) @Composable {
    // iconResId receives an integer literal rather than an R.drawable constant. It shows whichever
    // drawable that id maps to in the built resources.
    SlotConfirmationComponent(slotDate = "Mardi 28 Nov. à 11h00", deliveryType = "Retrait Drive - Market Milly la forêt", iconResId = 2131231802)
  } as @Composable () -> Unit


  public val `lambda-4`:
      @Composable
      () -> Unit = composableLambdaInstance(-1617620913, false) @Composable {
    // Uses the same date as lambda-3 with a different pickup label, paired with
    // R.drawable.delivery.
    SlotConfirmationComponent(slotDate = "Mardi 28 Nov. à 11h00", deliveryType = "Retrait Accueil - Market Milly la forêt", iconResId = R.drawable.delivery)
  } as @Composable () -> Unit


  public val `lambda-5`:
      @Composable
      () -> Unit = composableLambdaInstance(-591296962, false) @Composable {
    // Repeats lambda-3's date and delivery type but gives the icon through R.drawable.drive_blue.
    SlotConfirmationComponent(slotDate = "Mardi 28 Nov. à 11h00", deliveryType = "Retrait Drive - Market Milly la forêt", iconResId = R.drawable.drive_blue)
  } as @Composable () -> Unit
}
