/*
 * Renders the checkout card for paying in four installments. The card shows a header, a striped
 * list of installment dates and amounts, an optional credit-cost line, three inputs (name, a code
 * picked from a fixed list, and a birth date from the platform date picker), two consent texts
 * with tappable spans, and a validate button. Payment4xComponent holds all input and error state
 * as saveable state and passes it down to child composables that keep no form state and report
 * edits through callbacks. onValidate is called only when the button is pressed with all three
 * values present. toFeeSchedule builds the Installment list that the card displays from
 * PaymentSchedule entries, and a separate card shows the not-eligible notice.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.PaymentSchedule
import com.cysanex.fid.android.design.components.compose.DsButton
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.presentation.models.AmountScaler
import com.cysanex.fid.android.shared.extension.formatAmount
import com.cysanex.fid.android.shared.extension.formatCents
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter

/**
 * Opened through LocalUriHandler when the first annotated span in CgvFloa is tapped.
 */
internal const val cguUrl: String = "https://www.floabank.fr/images/CB4X/CG_paiement_en_plusieurs_fois_carrefourbanque_floa.pdf"
/**
 * Opened when the span tagged "privacy" in CgvFloa is tapped.
 */
internal const val privacyUrl: String = "https://www.floabank.fr/images/CB4X/politique_confidentialite_floa_CBQ.pdf"

// region format

val shortDateFormatter = DateTimeFormatter.ofPattern("d/MM/uuuu")
/**
 * shortDateFormatter above leaves the day unpadded and is used for schedule rows. This padded
 * pattern is used only for the chosen birth date, so day 5 prints as 05 here and as 5 in the
 * schedule.
 */
val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/uuuu")

/**
 * Keys are the values stored in state and sent in Payment4xUserData, and values are only the
 * labels shown in the dropdown. mapOf keeps insertion order, so the menu lists entries exactly as
 * written here. Keys are strings because some have leading zeros or letters.
 */
val departments =
    mapOf(
        "01" to "Ain",
        "02" to "Aisne",
        "03" to "Allier",
        "04" to "Alpes-de-Haute-Provence",
        "05" to "Hautes-Alpes",
        "06" to "Alpes-Maritimes",
        "07" to "Ardèche",
        "08" to "Ardennes",
        "09" to "Ariège",
        "10" to "Aube",
        "11" to "Aude",
        "12" to "Aveyron",
        "13" to "Bouches-du-Rhône",
        "14" to "Calvados",
        "15" to "Cantal",
        "16" to "Charente",
        "17" to "Charente-Maritime",
        "18" to "Cher",
        "19" to "Corrèze",
        "21" to "Côte-d'Or",
        "22" to "Côtes-d'Armor",
        "23" to "Creuse",
        "24" to "Dordogne",
        "25" to "Doubs",
        "26" to "Drôme",
        "27" to "Eure",
        "28" to "Eure-et-Loir",
        "29" to "Finistère",
        "2A" to "Corse-du-Sud",
        "2B" to "Haute-Corse",
        "30" to "Gard",
        "31" to "Haute-Garonne",
        "32" to "Gers",
        "33" to "Gironde",
        "34" to "Hérault",
        "35" to "Ille-et-Vilaine",
        "36" to "Indre",
        "37" to "Indre-et-Loire",
        "38" to "Isère",
        "39" to "Jura",
        "40" to "Landes",
        "41" to "Loir-et-Cher",
        "42" to "Loire",
        "43" to "Haute-Loire",
        "44" to "Loire-Atlantique",
        "45" to "Loiret",
        "46" to "Lot",
        "47" to "Lot-et-Garonne",
        "48" to "Lozère",
        "49" to "Maine-et-Loire",
        "50" to "Manche",
        "51" to "Marne",
        "52" to "Haute-Marne",
        "53" to "Mayenne",
        "54" to "Meurthe-et-Moselle",
        "55" to "Meuse",
        "56" to "Morbihan",
        "57" to "Moselle",
        "58" to "Nièvre",
        "59" to "Nord",
        "60" to "Oise",
        "61" to "Orne",
        "62" to "Pas-de-Calais",
        "63" to "Puy-de-Dôme",
        "64" to "Pyrénées-Atlantiques",
        "65" to "Hautes-Pyrénées",
        "66" to "Pyrénées-Orientales",
        "67" to "Bas-Rhin",
        "68" to "Haut-Rhin",
        "69" to "Rhône",
        "70" to "Haute-Saône",
        "71" to "Saône-et-Loire",
        "72" to "Sarthe",
        "73" to "Savoie",
        "74" to "Haute-Savoie",
        "75" to "Paris",
        "76" to "Seine-Maritime",
        "77" to "Seine-et-Marne",
        "78" to "Yvelines",
        "79" to "Deux-Sèvres",
        "80" to "Somme",
        "81" to "Tarn",
        "82" to "Tarn-et-Garonne",
        "83" to "Var",
        "84" to "Vaucluse",
        "85" to "Vendée",
        "86" to "Vienne",
        "87" to "Haute-Vienne",
        "88" to "Vosges",
        "89" to "Yonne",
        "90" to "Territoire de Belfort",
        "91" to "Essonne",
        "92" to "Hauts-de-Seine",
        "93" to "Seine-Saint-Denis",
        "94" to "Val-de-Marne",
        "95" to "Val-d'Oise",
        "971" to "Guadeloupe",
        "972" to "Martinique",
        "973" to "Guyane",
        "974" to "La Réunion",
        "976" to "Mayotte",
        "99" to "Etranger"
    )
// end region

val defaultTextStyle =
    TextStyle(
        fontWeight = FontWeight.Normal,
        fontFamily = CarrefourTypography.fontFamily
    )

/**
 * Apart from the three form fields and their error flags, everything comes from the caller, and
 * the only output is the Payment4xUserData given to onValidate. A feeInCents of 0 switches the
 * header to its no-fee wording and hides SubInfo.
 */
@Composable
internal fun Payment4xComponent(
    modifier: Modifier = Modifier,
    feesSchedule: List<Installment>,
    feeInCents: Long,
    isLoading: Boolean,
    onCgvClicked: () -> Unit,
    onValidate: (Payment4xUserData) -> Unit
) {
    // region state
    var name by rememberSaveable { mutableStateOf("") }
    // Holds a key of departments, never the label. Empty means nothing has been picked yet.
    var birthZipCode by rememberSaveable { mutableStateOf("") }
    // Stays null until the user confirms a date in the picker.
    var birthDate by rememberSaveable { mutableStateOf<LocalDate?>(null) }
    // All three error flags start false, so an untouched form shows no errors. They change only
    // through field edits or a validate press.
    var isNameError by rememberSaveable { mutableStateOf(false) }
    var isBirthZipCodeError by rememberSaveable { mutableStateOf(false) }
    var isBirthDateError by rememberSaveable { mutableStateOf(false) }
    // endregion

    Column(
        modifier
            .border(1.dp, ColorPalette.color1, RoundedCornerShape(4.dp))
            .background(Color.White, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // True only for exactly zero. Any other value, including a negative one, shows the plain
        // title.
        HeaderTitle(feeInCents == 0L)

        Spacer(Modifier.height(24.dp))

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Captured once for the life of this composable, so every row compares against the
            // same instant and recompositions do not move "today".
            val now = remember { LocalDateTime.now() }
            // The index only drives the row striping in MonthlyFeeLine. Rows appear in the order
            // the list gives, unsorted.
            feesSchedule.forEachIndexed { i, it -> MonthlyFeeLine(it, i, now) }
        }

        // Draws nothing when the fee is zero, leaving only the spacer below.
        SubInfo(feeInCents)
        Spacer(Modifier.height(24.dp))

        // Clearing the field raises the error at once, and typing any character clears it.
        // Whitespace-only text counts as filled.
        Name(name, isNameError) {
            name = it
            isNameError = name.isEmpty()
        }

        Spacer(Modifier.height(24.dp))

        // The value only ever comes from a dropdown pick, so it is a map key or still empty, and
        // the empty check matters only before the first pick.
        Departement(birthZipCode, isBirthZipCodeError) {
            birthZipCode = it
            isBirthZipCodeError = birthZipCode.isEmpty()
        }

        Spacer(Modifier.height(24.dp))

        // A picked date is never null, so the error is simply cleared.
        BirthDate(birthDate, isBirthDateError) {
            birthDate = it
            isBirthDateError = false
        }

        Spacer(Modifier.height(16.dp))

        CgvCrf(onCgvClicked)

        Spacer(Modifier.height(16.dp))

        CgvFloa()

        Spacer(Modifier.height(16.dp))

        // All three flags are recomputed on every press, so every missing field is flagged at once
        // rather than only the first.
        ValidateButton(isLoading) {
            // Copied to a local val so the null check below smart-casts. A delegated state
            // property cannot be smart-cast.
            val userBirthdate = birthDate
            isNameError = name.isEmpty()
            isBirthZipCodeError = birthZipCode.isEmpty()
            isBirthDateError = userBirthdate == null

            // Same three checks as the flags. If any fails, only the flags change and nothing is
            // sent.
            if (name.isNotEmpty() && birthZipCode.isNotEmpty() && userBirthdate != null) {
                onValidate(Payment4xUserData(name, userBirthdate, birthZipCode))
            }
        }
    }
}

/**
 * Shared by both cards. When noFee is true, a bold suffix is added after a space.
 */
@Composable
private fun HeaderTitle(noFee: Boolean) {
    Row(
        Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(buildAnnotatedString {
            withStyle(SpanStyle(ColorPalette.titleText, fontFamily = CarrefourTypography.fontFamily)) {
                append(stringResource(R.string.loc_fid_checkout_payment_4x_title))
            }

            // the no-fee mention is appended in bold to the title
            if (noFee) {
                append(" ")

                withStyle(
                    SpanStyle(
                        ColorPalette.titleText,
                        fontWeight = FontWeight.Bold,
                        fontFamily = CarrefourTypography.fontFamily
                    )
                ) {
                    append(stringResource(R.string.loc_fid_checkout_payment_4x_no_fee))
                }
            }
        })

        // Takes the remaining width so the icon sits at the row's end whatever the title length.
        Spacer(Modifier.weight(1f))

        Image(
            painterResource(R.drawable.ico_checkout_4x),
            contentDescription = stringResource(R.string.loc_fid_checkout_payment_4x_title)
        )
    }
}

/**
 * Even indices (0, 2) get a transparent background and odd ones (1, 3) the tinted one, giving
 * alternating stripes.
 */
@Composable
private fun MonthlyFeeLine(fee: Installment, index: Int, today: LocalDateTime) {
    Row(
        Modifier.height(40.dp)
            .background(if (index % 2 == 0) Color.Transparent else ColorPalette.color3)
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An installment on the same calendar day as today gets the first-payment label instead of
        // a date. Otherwise day 5 of month 3 prints as 5/03 followed by the year.
        Text(
            if (isSameDay(fee.date, today))
                stringResource(R.string.loc_fid_checkout_payment_4x_first_payment)
            else
                shortDateFormatter.format(fee.date),
            color = ColorPalette.color15,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily
        )

        Spacer(Modifier.weight(1f))

        // The amount goes through AmountScaler with a scale of 2 and is formatted, then a space
        // and the euro sign are appended.
        Text(
            AmountScaler.fromMinorUnits(fee.amount, 2).formatAmount() + " €",
            color = ColorPalette.color15,
            fontWeight = FontWeight.Bold,
            fontFamily = CarrefourTypography.fontFamily
        )
    }
}

/**
 * Receives the same feeInCents that the caller passed to Payment4xComponent.
 */
@Composable
private fun SubInfo(creditCostInCents: Long) {
    if (creditCostInCents == 0L) {
        return
    }

    // A warning text, a space, then the cost in bold with the euro sign appended directly after
    // it.
    Text(buildAnnotatedString {
        withStyle(SpanStyle(ColorPalette.color30, fontFamily = CarrefourTypography.fontFamily)) {
            append(stringResource(R.string.loc_fid_checkout_payment_cost_warn))
        }

        append(" ")

        withStyle(
            SpanStyle(
                ColorPalette.color30,
                fontWeight = FontWeight.Bold,
                fontFamily = CarrefourTypography.fontFamily
            )
        ) {
            append(creditCostInCents.formatCents() + "€")
        }
    },
        Modifier.fillMaxWidth().padding(top = 4.dp),
        fontSize = 12.sp
    )
}

/**
 * The parent decides both the value and the error flag, so this composable only forwards edits.
 */
@Composable
private fun Name(name: String, isError: Boolean, onNameChange: (String) -> Unit) {
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = name,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.loc_fid_checkout_payment_4x_name)) },
            placeholder = { Text(stringResource(R.string.loc_fid_checkout_payment_4x_name_message)) },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )

        // The message appears under the field only while the parent's flag is true.
        if (isError) {
            Text(
                stringResource(R.string.loc_fid_checkout_payment_4x_name_error),
                color = ColorPalette.color41,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * The field is read-only and acts as a trigger for the menu. It shows the selected key as given,
 * not the department label.
 */
@Composable
private fun Departement(name: String, isError: Boolean, onDepartementChange: (String) -> Unit) {
    // Local to this composable and not saveable, so the menu is closed again after recreation.
    var expanded by remember { mutableStateOf(false) }
    // Set after layout so the menu can match the field's width. It is zero until the first layout
    // pass.
    var textFieldWidth by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current

    // Taps are detected from the field's own interaction stream rather than through a click
    // modifier.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on the remembered source, so a single collector runs for as long as this composable
    // stays composed.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            // Only a completed press toggles the menu. A press that ends in cancellation does not,
            // and a second tap closes an open menu.
            if (it is PressInteraction.Release) {
                expanded = !expanded
            }
        }
    }

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The value is ignored here because it only changes through a menu pick.
        OutlinedTextField(
            value = name,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().onGloballyPositioned { layoutCoordinates ->
                textFieldWidth = layoutCoordinates.size
            },
            readOnly = true,
            label = { Text(stringResource(R.string.loc_fid_checkout_payment_4x_department)) },
            placeholder = { Text(stringResource(R.string.loc_fid_checkout_payment_4x_department_message)) },
            isError = isError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            interactionSource = interactionSource
        )

        if (isError) {
            Text(
                stringResource(R.string.loc_fid_checkout_payment_4x_mandatory_error),
                color = ColorPalette.color41,
                fontSize = 12.sp,
                style = defaultTextStyle
            )
        }

        // The measured pixel width is converted to dp with the current density. Height is limited
        // to 70% of the available space, so the long list scrolls.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(with(density) { textFieldWidth.width.toDp() }).fillMaxHeight(0.7f)
        ) {
            // Picking an entry reports its key to the parent and closes the menu.
            departments.forEach { department ->
                DropdownMenuItem(
                    onClick = {
                        onDepartementChange(department.key)
                        expanded = false
                    }, Modifier.fillMaxWidth()
                ) {
                    // Only the label is shown, while the key is what gets reported.
                    Text(department.value)
                }
            }
        }
    }
}

/**
 * A tap on the read-only field opens the platform date picker and reports the confirmed date. A
 * null date shows an empty field.
 */
@Composable
private fun BirthDate(date: LocalDate?, isError: Boolean, onBirthDateChange: (LocalDate) -> Unit) {
    // Remembered so the age limit below is computed only once.
    val now = remember { LocalDate.now() }

    val context = LocalContext.current
    // Remembered so one dialog instance is reused across recompositions. The listener keeps the
    // onBirthDateChange it captured when the dialog was created.
    val dialog = remember {
        DatePickerDialog(context).apply {
            // maxDate takes milliseconds since the epoch. The date 18 years before today becomes
            // an epoch day, which is multiplied by 86,400,000. For example, epoch day 10,000 gives
            // 864,000,000,000, and later dates cannot be picked.
            datePicker.maxDate =
                now.minus(Period.ofYears(18)).toEpochDay() * 24 * 3600 * 1000
            setOnDateSetListener { view, year, month, dayOfMonth ->
                val newDate = LocalDate.of(year, month + 1, dayOfMonth)
                onBirthDateChange(newDate)
            }
        }
    }

    val interactionSource = remember { MutableInteractionSource() }
    // Same tap detection as in Departement. Each completed press shows the dialog again.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect {
            if (it is PressInteraction.Release) {
                dialog.show()
            }
        }
    }

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Empty until a date is picked, then printed as dd/MM/uuuu.
        OutlinedTextField(
            value = date?.let { d -> dateFormatter.format(d) } ?: "",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(stringResource(R.string.loc_fid_checkout_payment_4x_birthdate)) },
            placeholder = { Text(stringResource(R.string.loc_fid_checkout_payment_4x_birthdate_message)) },
            isError = isError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            interactionSource = interactionSource
        )

        // Only the parent's flag shows this. A date pick clears it through the callback.
        if (isError) {
            Text(
                stringResource(R.string.loc_fid_checkout_payment_4x_mandatory_error),
                color = ColorPalette.color41,
                fontSize = 12.sp,
                style = defaultTextStyle
            )
        }
    }
}

/**
 * Only the appended link span carries the "cgv" annotation, so taps elsewhere in this text do
 * nothing. The annotation value is empty because the callback handles the tap, not a URL.
 */
@Composable
private fun CgvCrf(onCgvClicked: () -> Unit) {
    val text = buildAnnotatedString {
        append(stringResource(R.string.loc_fid_checkout_payment_4x_eft_auto_1))
        append(" ")

        // The annotation covers exactly the styled link text, up to the pop.
        pushStringAnnotation("cgv", "")
        withStyle(SpanStyle(color = ColorPalette.color1)) {
            append(stringResource(R.string.loc_fid_checkout_payment_4x_eft_auto_cgv_crf))
        }
        pop()
    }

    // onClick receives the tapped character offset. Querying the range from that offset to itself
    // returns only annotations that cover that character.
    ClickableText(
        text,
        Modifier,
        style = defaultTextStyle.copy(color = ColorPalette.color30, fontSize = 12.sp),
        onClick = {
            text.getStringAnnotations("cgv", it, it).firstOrNull()?.let { _ ->
                onCgvClicked()
            }
        }
    )
}

/**
 * Two separate annotated spans each hold the URL to open. Text outside them matches neither tag.
 */
@Composable
private fun CgvFloa() {
    val uriHandler = LocalUriHandler.current
    val text = buildAnnotatedString {
        append(stringResource(R.string.loc_fid_checkout_payment_4x_eft_auto_2))
        append(", ")

        // Same tag name as in CgvCrf, but annotations belong to this string only.
        pushStringAnnotation("cgv", cguUrl)
        withStyle(SpanStyle(color = ColorPalette.color1)) {
            append(stringResource(R.string.loc_fid_checkout_payment_4x_eft_auto_cgv_float))
        }
        pop()
        // Added after pop, so the space is not part of the link.
        append(" ")

        append(stringResource(R.string.loc_fid_checkout_payment_4x_eft_auto_3))
        append(" ")

        pushStringAnnotation("privacy", privacyUrl)
        withStyle(SpanStyle(color = ColorPalette.color1)) {
            append(stringResource(R.string.loc_fid_checkout_payment_4x_eft_auto_privacy_float))
        }
        pop()
    }

    // Both lookups run on every tap. Since the two spans do not overlap, at most one of them opens
    // a URI.
    ClickableText(
        text,
        Modifier,
        style = defaultTextStyle.copy(color = ColorPalette.color30, fontSize = 12.sp),
        onClick = {
            text.getStringAnnotations("cgv", it, it).firstOrNull()?.let { stringAnnotation ->
                uriHandler.openUri(stringAnnotation.item)
            }

            text.getStringAnnotations("privacy", it, it).firstOrNull()?.let { stringAnnotation ->
                uriHandler.openUri(stringAnnotation.item)
            }
        }
    )
}

/**
 * isLoading is passed straight to DsButton. The trailing weighted spacer keeps the button at the
 * row start.
 */
@Composable
private fun ValidateButton(isLoading: Boolean, onValidate: () -> Unit) {
    Row(
        Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DsButton(
            onClick = onValidate,
            text = stringResource(id = R.string.loc_fid_checkout_payment_4x_validate_4x),
            isLoading = isLoading
        )

        Spacer(Modifier.weight(1f))
    }
}

/**
 * Same card frame and header as Payment4xComponent, with the plain title and the notice in place
 * of the form.
 */
@Composable
internal fun Payment4xNotEligibleComponent(modifier: Modifier = Modifier) {
    Column(
        modifier
            .border(1.dp, ColorPalette.color1, RoundedCornerShape(4.dp))
            .background(Color.White, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Always the plain title, with no fee information here.
        HeaderTitle(false)

        Spacer(Modifier.height(24.dp))

        NotEligible()
    }
}

@Composable
private fun NotEligible() {
    // A rounded tinted box with the icon and the text side by side, aligned at the top so a long
    // message wraps beside the icon.
    Row(
        modifier = Modifier
            .background(ColorPalette.color26, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Tinted with the same color as the field error messages.
        Image(
            painterResource(R.drawable.ico_alert_fill),
            contentDescription = stringResource(R.string.loc_fid_checkout_payment_4x_not_eligible),
            colorFilter = ColorFilter.tint(ColorPalette.color41)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = stringResource(R.string.loc_fid_checkout_payment_4x_not_eligible),
            color = ColorPalette.color30,
            style = defaultTextStyle,
            fontSize = 16.sp
        )
    }
}

/**
 * Nonzero fee with four identical installments all dated now, so every row shows the first-payment
 * label.
 */
@Preview(showBackground = true)
@Composable
private fun Payment4xPreview() {
    oneAppTheme {
        Payment4xComponent(
            feesSchedule = listOf(
                Installment(LocalDateTime.now(), 559L),
                Installment(LocalDateTime.now(), 559L),
                Installment(LocalDateTime.now(), 559L),
                Installment(LocalDateTime.now(), 559L)
            ),
            feeInCents = 200,
            isLoading = false,
            onCgvClicked = {},
            onValidate = {}
        )
    }
}

/**
 * Zero fee, so the title gains the no-fee suffix and SubInfo draws nothing.
 */
@Preview(showBackground = true)
@Composable
private fun Payment4xNoFeePreview() {
    oneAppTheme {
        Payment4xComponent(
            feesSchedule = listOf(
                Installment(LocalDateTime.now(), 559L),
                Installment(LocalDateTime.now(), 559L),
                Installment(LocalDateTime.now(), 559L),
                Installment(LocalDateTime.now(), 559L)
            ),
            feeInCents = 0,
            isLoading = false,
            onCgvClicked = {},
            onValidate = {}
        )
    }
}

/**
 * Renders only the not-eligible card.
 */
@Preview(showBackground = true)
@Composable
private fun NotEligiblePreview() {
    oneAppTheme {
        Payment4xNotEligibleComponent()
    }
}

/**
 * Compares calendar days and ignores time of day. Year and day-of-year must both match, so 00:01
 * and 23:59 on one day match, while two times either side of midnight do not.
 */
internal fun isSameDay(time1: LocalDateTime, time2: LocalDateTime): Boolean {
    return time1.year == time2.year && time1.dayOfYear == time2.dayOfYear
}

/**
 * Keeps the input order and drops any entry that lacks a usable amount or date.
 */
internal fun List<PaymentSchedule>.toFeeSchedule(): List<Installment> {
    val result = mutableListOf<Installment>()
    this.forEach {
        // May be null, and such entries are dropped below.
        val amount = it.amount.unscaledAmount
        // entries with an unparsable date are skipped
        val date = runCatching { LocalDateTime.parse(it.date, DateTimeFormatter.ISO_DATE_TIME) }
            .getOrNull()
        // An entry is kept only when both values are present. The amount is converted with toLong
        // into the Installment amount.
        if (amount != null && date != null) {
            result.add(Installment(date, amount.toLong()))
        }
    }
    // Can be shorter than the input, or empty if every entry was dropped.
    return result
}
