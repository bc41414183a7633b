/*
 * Renders the checkout promo code section as the shared PromoCodeComponent inside a full-width
 * rounded, colored box. The caller's basket promo code, error and loading flag are mapped into
 * that component's inputs, and its validate and remove actions are passed straight back to the
 * caller.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.buildPromotionText
import com.cysanex.fid.android.presentation.ui.checkout.common.PromoCodeComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.getErrorMessageWithDefaults

/**
 * Holds no state of its own, so the caller supplies the current code, error and loading flag on
 * each recomposition.
 */
@Composable
internal fun PromoCodeSectionContent(
  promoCode: BasketPromotionCode?,
  context: Context,
  errorMessage: Throwable?,
  isValidationLoading: Boolean,
  onCodeValidation: (String) -> Unit,
  onRemoveCode: () -> Unit,
) {
  // Padding comes before background in the chain, so the 16dp margin stays outside the rounded
  // colored area.
  Box(
    modifier =
      Modifier.fillMaxWidth()
        .padding(16.dp)
        .background(
          ColorPalette.color23,
          RoundedCornerShape(8.dp),
        ),
    contentAlignment = Alignment.Center,
  ) {
    // A null promoCode leaves both the shown value and the validated text null, and focus and
    // scroll events are dropped by the empty lambdas.
    PromoCodeComponent(
      promoCodeValue = promoCode?.name,
      errorMessage =
        getErrorMessageWithDefaults(
          context,
          errorMessage,
        ),
      isValidationLoading = isValidationLoading,
      validatedPromoText =
        promoCode?.let { code ->
          buildPromotionText(code, context)
        },
      onCodeValidation = { onCodeValidation(it) },
      onRemoveCode = onRemoveCode,
      onFocusChanged = { },
      onScrollToPromoCode = { },
    )
  }
}
