/*
 * Builds the service info demo, where a radio group chooses between the two UiModel variants and a
 * checkbox sets availability. checkboxModel and uiModel are local vars shared by the radio and
 * checkbox listeners, which replace them and push the new uiModel to the component. Choosing a
 * radio rebuilds the whole model from the current checkbox state, while toggling the checkbox only
 * copies the current model with a new availability.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.Html.fromHtml
import android.text.SpannableString
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.annotation.IdRes
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent
import com.cysanex.fid.android.design.components.widgets.ServiceInfoComponent.UiModel
import com.cysanex.fid.android.design.demo.R
import com.cysanex.fid.android.design.components.widgets.ServiceInfoMessage
import com.cysanex.fid.android.design.components.type.isChecked
import com.cysanex.fid.android.design.components.type.toggle
import app.binding2.ServiceInfoBinding as ComponentServiceInfoBinding

fun Activity.getServiceInfoDemoView(): View {
    // Starts checked, so the first model is AVAILABLE and carries the free delivery message.
    var checkboxModel = CheckboxComponent.CheckboxModel(state = CheckboxState.CHECKED)
    var uiModel: UiModel =
        UiModel.forClcv(
            checkboxModel.toAvailability(),
            if (checkboxModel.state.isChecked()) getFreeDeliveryInfo() else null
        ) {
            Toast.makeText(this, "Button clicked !", Toast.LENGTH_SHORT).show()
        }

    return inflateBinding(ComponentServiceInfoBinding::inflate) { binding ->

        fun onRadioChanged(group: RadioGroup, @IdRes checkedId: Int) {
            uiModel = when (checkedId) {
                R.id.radio_clcv -> {
                    UiModel.forClcv(
                        checkboxModel.toAvailability(),
                        if (checkboxModel.state.isChecked()) getFreeDeliveryInfo() else null
                    ) {
                        Toast.makeText(this, "Button clicked !", Toast.LENGTH_SHORT).show()
                    }
                }

                R.id.radio_lex -> {
                    UiModel.forLex(
                        checkboxModel.toAvailability(),
                        if (checkboxModel.state.isChecked()) getFixedDeliveryInfo() else null
                    ) {
                        Toast.makeText(this, "Button clicked !", Toast.LENGTH_SHORT).show()
                    }
                }

                else -> error("Unhandled case")
            }
            binding.serviceInfo.setUiModel(uiModel)
        }

        binding.root.setBackgroundColor(
            binding.root.context.getColor(
                R.color.ds_grey_60
            )
        )

        // The listener is set before check, so selecting the first radio can go through
        // onRadioChanged.
        binding.radioGroup.setOnCheckedChangeListener(::onRadioChanged)
        binding.radioGroup.check(R.id.radio_clcv)

        binding.availabilityCheckbox.setOnCheckboxClickListener {
            // Toggling changes only availability: going from checked to unchecked under radio_clcv
            // gives UNAVAILABLE but keeps the free delivery message until a radio is chosen again.
            checkboxModel = checkboxModel.toggle()
            // Update checkbox component
            binding.availabilityCheckbox.bind(checkboxModel)
            // Update service info component
            uiModel = uiModel.copy(
                content = uiModel.content.copy(
                    availability = checkboxModel.toAvailability()
                )
            )
            binding.serviceInfo.setUiModel(uiModel)
        }
    }
}

/**
 * A checked state maps to AVAILABLE, and any other state maps to UNAVAILABLE.
 */
fun CheckboxComponent.CheckboxModel.toAvailability(): UiModel.Availability = if (state.isChecked()) UiModel.Availability.AVAILABLE else UiModel.Availability.UNAVAILABLE

/**
 * The HTML puts each amount in bold with a line break between the two bullets. It is parsed in
 * compact mode and wrapped as a Spannable message.
 */
fun getFreeDeliveryInfo(): ServiceInfoMessage = ServiceInfoMessage.Spannable(
    SpannableString(
        fromHtml(
            "• Minimum de commande de <b>50€</b>" +
                    "<br> " +
                    "• Livraison offerte à partir de <b>150€</b>", FROM_HTML_MODE_COMPACT
        )
    )
)

/**
 * Uses the same markup as the free delivery text, with a fixed delivery fee in the second bullet.
 */
fun getFixedDeliveryInfo(): ServiceInfoMessage = ServiceInfoMessage.Spannable(
    SpannableString(
        fromHtml(
            "• Minimum de commande de <b>20€</b>" +
                    "<br> " +
                    "• Frais de livraison fixes de <b>1,90€</b>", FROM_HTML_MODE_COMPACT
        )
    )
)
