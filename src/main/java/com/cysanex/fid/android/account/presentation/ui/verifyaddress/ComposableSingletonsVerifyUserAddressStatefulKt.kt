/*
 * Holds reusable Compose content for the address-verification screen: a header for the suggestions
 * section of a lazy list, the two option labels, and two previews. The header and labels have no
 * parameters and read only string resources and theme styles, so the same lambda can be shared
 * wherever that content appears. The previews build fixed view states and pass them to
 * VerifyUserAddressScreen along with true and three empty callbacks. One preview has three
 * suggestions and NewInput selected. The other has no suggestions and Keep selected.
 */
package com.cysanex.fid.android.account.presentation.ui.verifyaddress

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerificationChoice
import com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerifyUserAddressViewState
import com.cysanex.fid.android.design.theme.m3.BodyMBold
import com.cysanex.fid.android.design.theme.m3.Body_m
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address

/**
 * Each lambda is stored in a val of a singleton object, so every read returns the same instance
 * rather than building a new lambda.
 */
object ComposableSingletonsVerifyUserAddressStatefulKt {
  /**
   * Its LazyItemScope receiver lets it be passed directly as item content in a lazy list. It puts
   * 16dp of space above the bold title and 8dp below it.
   */
  internal val suggestionsHeader: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(16.dp))
    Text(stringResource(R.string.address_verification_suggestions), style = BodyMBold)
    Spacer(modifier = Modifier.size(8.dp))
  }

  /**
   * Body_m.copy returns a new style with Normal weight and leaves Body_m unchanged, so other users
   * of Body_m keep its own weight.
   */
  internal val enterAnotherAddressOption: @Composable ColumnScope.() -> Unit = {
    Text(stringResource(R.string.address_verification_option_enter_another_address),
        style = Body_m.copy(fontWeight = FontWeight.Normal))
  }

  /**
   * This uses the same Normal-weight copy of Body_m as the other option, so the two labels look
   * the same.
   */
  internal val keepAddressOption: @Composable ColumnScope.() -> Unit = {
    Text(stringResource(R.string.address_verification_option_keep_address),
        style = Body_m.copy(fontWeight = FontWeight.Normal))
  }

  // Preview state with three suggested addresses and the "new input" choice selected
  internal val previewWithSuggestions: @Composable () -> Unit = {
    VerifyUserAddressScreen(VerifyUserAddressViewState(false,
        Address(country = "FRA", city = "Gotham City", line1 =
        "Adresse qui n\'existe pas", postalCode = "74000", line2 = "1234", line3 =
        "1234", selected = false, building = "C", floor = "14", type = AddressCategory.DELIVERY),
        "01 01 01 01 01", listOf(
            DQEAddressModel(line1 = "12 Avenue de l'Exemple", postalCode = "74000", city =
                "Annecy", country = "FRA", latitude = 40.0, longitude = 40.0),
            DQEAddressModel(line1 = "12 Avenue de l'Exemple", postalCode = "74000", city =
                "Annecy", country = "FRA", latitude = 40.0, longitude = 40.0),
            DQEAddressModel(line1 = "12 Avenue de l'Exemple", postalCode = "74000", city =
                "Annecy", country = "FRA", latitude = 40.0, longitude = 40.0)),
        VerificationChoice.NewInput), true, {
    }, {

    }, {

    })
  }

  // Preview state without suggestions and the "keep" choice selected
  internal val previewWithoutSuggestions: @Composable () -> Unit = {
    VerifyUserAddressScreen(VerifyUserAddressViewState(false,
        Address(country = "FRA", city = "Gotham City", line1 =
        "Adresse qui n\'existe pas", postalCode = "74000", line2 = "1234", line3 =
        "1234", selected = false, building = "C", floor = "14", type = AddressCategory.DELIVERY),
        "01 01 01 01 01", emptyList(),
        VerificationChoice.Keep), true, {
    }, {

    }, {

    })
  }
}
