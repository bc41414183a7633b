/*
 * Holds four composable lambdas as fields of a singleton object, so each is created once when the
 * object initializes and the same instance is returned on every access. The first draws an image
 * and a centered message, both taken from one string resource. The other three call
 * CheckoutEmptyBasketComponent with a plain Modifier, an EmptyBasketVariant and an empty callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

object ComposableSingletonsCheckoutEmptyBasketComponent {

    // Empty-basket illustration and message shown as a list item
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = @Composable {
        // The LazyItemScope receiver means this block can only run inside a lazy list item. The
        // content description reuses the message string, so accessibility services announce the
        // same text the user sees.
        Image(
            painter = painterResource(id = R.drawable.empty_list),
            contentDescription = stringResource(R.string.empty_basket_message)
        )
        // The 16dp top padding separates the text from the image. A 32sp line height over a 24sp
        // font leaves 8sp of extra leading per line.
        Text(
            text = stringResource(R.string.empty_basket_message),
            modifier = Modifier.padding(top = 16.dp),
            style = TextStyle(
                color = ColorPalette.primaryText,
                fontSize = 24.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.brand_font)),
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
        )
    }

    /**
     * The empty third argument means any callback the component fires does nothing here.
     */
    val `lambda-2`: @Composable () -> Unit = @Composable {
        CheckoutEmptyBasketComponent(
            Modifier,
            EmptyBasketVariant.NewUser,
            { }
        )
    }

    // Preview of the component for a new user
    val `lambda-3`: @Composable () -> Unit = @Composable {
        CheckoutEmptyBasketComponent(
            Modifier,
            EmptyBasketVariant.NewUser,
            { }
        )
    }

    // Preview of the component for an existing customer
    val `lambda-4`: @Composable () -> Unit = @Composable {
        // Only the variant argument differs from the new-user call above.
        CheckoutEmptyBasketComponent(
            Modifier,
            EmptyBasketVariant.Customer,
            { }
        )
    }
}
