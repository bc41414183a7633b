/*
 * Supplies fixed composable content blocks for the scanner bottom sheet: a loading screen, a
 * single-line manual entry hint, a tinted close icon, an onboarding sheet and two sample product
 * sheets. Each block is a val holding a lambda, so one lambda instance is reused wherever it is
 * read, and nothing runs until a caller invokes it inside composition. The blocks share no state,
 * and none depends on another being called first. Every callback they pass, such as dismiss and
 * retry, is an empty lambda, so user actions in these blocks have no effect.
 */
package com.cysanex.fid.android.scan.presentation.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import model.Product
import org.joda.time.DateTime
import com.cysanex.fid.android.R as AppResources

/**
 * Holds no state of its own; its only member is the nested object, so callers reach the content
 * through both names.
 */
object ComposableSingletons {
    /**
     * Each lambda is built once, on first access to this object. In both product samples,
     * DateTime() runs on every invocation, so the validity is the current time at each
     * composition, and discountPrice equals unitPrice at 4.99.
     */
    object DallaBexScannerBottomSheetContentKt {

        /**
         * Loading content, 300dp tall
         */
        val lambda_1 : @Composable () -> Unit = {
            loadingScreen(modifier = SizeKt.i(SizeKt.h(Modifier, 0.0f, 1, null), 300.dp))
        }

        /**
         * returns manual entry hint content
         */
        val lambda_2 : @Composable () -> Unit = {
            Text(
                text = stringResource(AppResources.string.scan_manual_entry_text_field_hint),
                overflow = TextOverflow.Companion.c(),
                maxLines = 1
            )
        }

        /**
         * returns close icon content
         */
        val lambda_3 : @Composable () -> Unit = {
            Icon(
                painter = painterResource(AppResources.drawable.ic_close_one_app),
                contentDescription = stringResource(AppResources.string.accessibility_close),
                tint = ColorPalette.iconTint
            )
        }

        /**
         * Onboarding bottom sheet that does nothing when dismissed
         */
        val lambda_4 : @Composable () -> Unit = {
            showOnBoardingBottomSheet(onboardingDismissed = {})
        }

        /**
         * Sample product with a TA promotion and an empty store title
         */
        val lambda_5 : @Composable () -> Unit = {
            productBottomSheet(
                product = Product(id_ = "", productName = "Fraises Gariguette Label Rouge", unitPrice = 4.99, productImageUrl = "", productUnit = "19,96€/KG", discountPrice = 4.99, promoType = PromoType.TA, promoTitle = "Pour l achat de 4 produit(s), 100,00 % de réduction immédiate en caisse", validity = DateTime()),
                storeInfo = DallaBexStoreInfo(storeId = "", watcId = null, watcTitle = "", watcDistance = "", storeQrCode = ""),
                onDismiss = {},
                retry = {}
            )
        }

        /**
         * Sample product with an RI promotion and a store title
         */
        val lambda_6 : @Composable () -> Unit = {
            productBottomSheet(
                product = Product(id_ = "", productName = "Fraises Gariguette Label Rouge", unitPrice = 4.99, productImageUrl = "", productUnit = "19,96€/KG", discountPrice = 4.99, promoType = PromoType.RI, promoTitle = "Pour l achat de 4 produit(s), 100,00 % de réduction immédiate en caisse", validity = DateTime()),
                storeInfo = DallaBexStoreInfo(storeId = "", watcId = null, watcTitle = "Saint-Martin-D'Auxigny", watcDistance = "", storeQrCode = ""),
                onDismiss = {},
                retry = {}
            )
        }
    }
}
