/*
 * Shows the screen that follows loyalty card creation, switching between loading, success and
 * error content based on the view model's state. The stateful entry collects that state and hands
 * it to a stateless screen. It also connects the back press, the lifecycle start event and both
 * buttons to view model calls and to the caller's navigation callbacks. The success content greets
 * the user by first name and can show a recap of the bonuses, with unchosen ones greyed out. The
 * bottom button's label depends on whether the flow came from e-commerce, and the previews render
 * each branch with a sample bonus list.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.components.compose.BackHandlerComponent
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.loyalty.presentation.viewmodels.success.SuccessCreateCardViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.success.SuccessCreateCardViewState
import com.cysanex.fid.android.shared.extension.conditional
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Owns the link to the view model, while the screen below only receives plain values and lambdas.
 * The same loyaltyBonusList is passed on start, on retry and to the success content, so they all
 * work from one list.
 */
@UiComposable
@Composable
fun SuccessCreateCardStateful(
    viewModel: SuccessCreateCardViewModel,
    loyaltyBonusList: List<LoyaltyBonus>,
    isFromECommerce : Boolean,
    onGoToLoyaltyHome: () -> Unit,
    onContinue: () -> Unit
) {
    // collectAsState recomposes this function whenever the view model emits a new state. Because
    // of the delegate, every read of viewState below sees the latest value.
    val viewState by viewModel.successCreateCardViewState.collectAsState()

    // The back action depends on the state at the moment of the press. Error returns to loyalty
    // home, Loading does nothing, and Success does the same as the continue button.
    BackHandlerComponent {
        when (viewState) {
            is SuccessCreateCardViewState.Error -> {
                onGoToLoyaltyHome()
            }
            is SuccessCreateCardViewState.Loading -> {}
            is SuccessCreateCardViewState.Success -> {
                // The event is sent before navigating, in the same order as the button path below,
                // so both exits report the continue event the same way.
                viewModel.sendEventContinue()
                onContinue()
            }
        }
    }

    // On the lifecycle start callback, the screen view is tagged first and then the received bonus
    // list is handed to the view model for validation.
    EventLifecycleObserver(LocalLifecycleOwner.current, onStart = {
        viewModel.apply {
            sendTagScreenView()
            validateLoyaltyBonusList(loyaltyBonusList)
        }
    })

    // The retry lambda captures loyaltyBonusList, so a retry resends exactly the list this screen
    // was created with.
    SuccessCreateCardScreen(
        viewState,
        loyaltyBonusList,
        isFromECommerce,
        onRetry = {
             viewModel.retry(loyaltyBonusList)
        },
        onContinue = {
            viewModel.sendEventContinue()
            onContinue()
        }
    )

}

/**
 * Stateless: it reads only its arguments and never touches the view model, which is why the
 * previews can call its content functions directly.
 */
@Composable
@UiComposable
private fun SuccessCreateCardScreen(
    viewState: SuccessCreateCardViewState,
    loyaltyBonusList: List<LoyaltyBonus>,
    isFromECommerce : Boolean,
    onRetry: () -> Unit,
    onContinue: () -> Unit
) {
    Scaffold {
        // Modifier order matters. The white background is applied before any padding, so it also
        // fills the Scaffold insets. Then padding(it) applies those insets, and the 16dp
        // horizontal margin is added inside them.
        Box(
            modifier = Modifier
                .background(Color.White)
                .padding(it)
                .padding(horizontal = 16.dp)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Each state maps to one content block. Only Success carries data, the firstName used
            // in its title.
            when (viewState) {
                is SuccessCreateCardViewState.Loading -> SuccessCreateCardLoading()

                is SuccessCreateCardViewState.Success -> SuccessCreateCardSuccess(
                    firstName = viewState.firstName,
                    loyaltyBonusList,
                    isFromECommerce,
                    onContinue = onContinue
                )

                is SuccessCreateCardViewState.Error -> SuccessCreateCardError(
                    onRetry = onRetry
                )
            }
        }
    }
}

/**
 * Loading content stacks an illustration, a title, a message and a spinner, with gaps of 16dp,
 * 16dp and 32dp.
 */
@Composable
@UiComposable
private fun SuccessCreateCardLoading() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.il_loading),
            contentDescription = stringResource(R.string.CMS_TOUCH_SUCCESS_CREATECARD_ALT_ILL_LOADING)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.CMS_TOUCH_SUCCESS_CREATECARD_LOADING_TITLE),
            color = ColorPalette.color4,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.CMS_TOUCH_SUCCESS_CREATECARD_LOADING_MESSAGE),
            color = ColorPalette.color14,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = CarrefourTypography.fontFamily,
            textAlign = TextAlign.Center
        )

        // Circular Progress Indicator
        Spacer(modifier = Modifier.height(32.dp))
        // Indeterminate spinner with no progress value, shown for as long as the state stays
        // Loading.
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp)
        )
    }
}

/**
 * Success content. The bonus recap is optional, but the continue button is always present.
 */
@Composable
@UiComposable
private fun SuccessCreateCardSuccess(firstName: String, loyaltyBonusList: List<LoyaltyBonus>, isFromECommerce : Boolean, onContinue: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.il_success_loyalty_card),
            contentDescription = stringResource(R.string.CMS_TOUCH_SUCCESS_CREATECARD_ALT_ILL_SUCCESS)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // firstName is passed as the format argument of the title string resource.
        Text(
            text = stringResource(R.string.CMS_TOUCH_SUCCESS_CREATECARD_TITLE, firstName),
            modifier = Modifier.norlaVoMask(true),
            color = ColorPalette.color4,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily,
            textAlign = TextAlign.Center
        )

        // The whole recap block (reminder text, spacing and bonus row) is shown only if at least
        // one bonus is selected. An empty list or a list with nothing chosen skips straight to the
        // 32dp gap and the button.
        if (loyaltyBonusList.any { it.isSelected }) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.CMS_TOUCH_SUCCESS_CREATECARD_REMINDER),
                color = ColorPalette.color14,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontFamily = CarrefourTypography.fontFamily,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Card contain recap of selected bonus
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .border(
                        width = 1.dp,
                        color = ColorPalette.color59,
                        shape = RoundedCornerShape(8.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Together with the matching spacer at the end, this adds a 4dp inset at both
                // ends. The images themselves have no gap between them.
                Spacer(modifier = Modifier.width(4.dp))
                // Every bonus in the list is drawn, not only the selected ones, so the row shows
                // what was picked next to what was not.
                loyaltyBonusList.forEach { bonus ->
                    val colorFilter: ColorFilter? = if (bonus.isSelected) {
                        null
                    } else {
                        // Setting saturation to 0 turns an unselected bonus image greyscale. The
                        // alpha of 0.4 applied on the modifier below fades it as well.
                        ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                    }
                    // Image for each bonus in the list
                    GlideImage(
                        imageModel = { bonus.imageUrl },
                        modifier = Modifier
                            .size(40.dp)
                            .conditional(!bonus.isSelected, ifTrue = {
                                alpha(0.4f)
                            }),
                        imageOptions = ImageOptions(
                            contentScale = ContentScale.Crop,
                            colorFilter = colorFilter
                        )
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // In the e-commerce flow the label is the payment call to action, and otherwise it is the
        // generic one. Both labels trigger the same onContinue.
        SmallButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                if (isFromECommerce) {
                    R.string.CMS_TOUCH_SUCCESS_CREATECARD_CTA_PAYMENT
                } else {
                    R.string.CMS_TOUCH_SUCCESS_CREATECARD_CTA
                }
            ),
            onClick = onContinue
        )
    }
}

/**
 * Error content: illustration, generic data-error title and message, and a retry button. The
 * button invokes onRetry, which the stateful entry maps to a retry with the original bonus list.
 */
@Composable
@UiComposable
private fun SuccessCreateCardError(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.il_error_data),
            contentDescription = stringResource(R.string.CMS_TOUCH_SUCCESS_CREATECARD_ALT_ILL_ERROR)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.CMS_TOUCH_ERROR_DATA_TITLE),
            color = ColorPalette.color4,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.CMS_TOUCH_ERROR_DATA_MESSAGE),
            color = ColorPalette.color14,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = CarrefourTypography.fontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(32.dp))
        SmallButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.CMS_TOUCH_COMMON_RETRY),
            onClick = onRetry
        )
    }
}

// Preview for Loading
@Composable
@UiComposable
@Preview
private fun SuccessCreateCardLoadingPreview() {
    // Each preview is wrapped in the app's Material 3 theme so the theme-dependent components
    // render as they do in the app.
    oneAppThemeM3 {
        SuccessCreateCardLoading()
    }
}

// Preview for Success from a store
@Composable
@UiComposable
@Preview
private fun SuccessCreateCardSuccessStorePreview() {

    oneAppThemeM3 {
        // Store variant. With one selected bonus in the sample list, the recap row appears with
        // one coloured and one greyed image, and the generic button label is shown.
        SuccessCreateCardSuccess(
            firstName = "Camille",
            loyaltyBonusList = getLoyaltyBonusList(),
            isFromECommerce = false,
            onContinue = {}
        )
    }
}

// Preview for Success from e-commerce
@Composable
@UiComposable
@Preview
private fun SuccessCreateCardSuccessEcomPreview() {
    oneAppThemeM3 {
        // Same sample data as the store preview, but isFromECommerce is true, so only the button
        // label changes to the payment call to action.
        SuccessCreateCardSuccess(
            firstName = "Camille",
            loyaltyBonusList = getLoyaltyBonusList(),
            isFromECommerce = true,
            onContinue = {}
        )
    }
}

@Composable
@UiComposable
@Preview
private fun SuccessCreateCardErrorPreview() {
    // Renders the error branch on its own with a no-op retry.
    oneAppThemeM3 {
        SuccessCreateCardError(
            onRetry = {}
        )
    }
}

/** The previews' bonuses: one chosen, one not. */
private fun getLoyaltyBonusList(): List<LoyaltyBonus> = listOf(
    LoyaltyBonus(id = "CLUB_BIO", name = "Bio", isSelected = true),
    LoyaltyBonus(id = "CLUB_MARCHE", name = "Marche"),
)
