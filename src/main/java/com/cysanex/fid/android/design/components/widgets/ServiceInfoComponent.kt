/*
 * Describes shopping services and shows one of them. A ServiceInfoMessage carries the optional
 * conditions as plain or styled text. UiModel pairs the content with the button's callback, and
 * its factories fix everything but availability, message and callback. setUiModel stores the model
 * and pushes each field into the binding. Availability alone drives the status wording, its colour
 * and whether the button is enabled.
 */
package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.design.config.R
import com.cysanex.fid.android.design.components.databinding.DsComponentServiceInfoBinding

/** The conditions of a service, shown under it: plain text or styled text. */
sealed class ServiceInfoMessage {
    /**
     * Both kinds end up in the same details text view; a Spannable keeps its spans there.
     */
    data class Text(val text: String) : ServiceInfoMessage()
    data class Spannable(val text: SpannableString) : ServiceInfoMessage()
}

/**
 * A shopping service (click & collect, express delivery): its picture, name and subtitle, whether it is
 * available, its conditions, and the button that picks it, enabled only while the service is available.
 */
class ServiceInfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * As a data class, its equality includes the callback, so two models differing only by lambda
     * are not equal.
     */
    data class UiModel(
        val content: Content,
        val onButtonClick: () -> Unit
    ) {
        enum class Availability { AVAILABLE, UNAVAILABLE }

        data class Content(
            val title: String,
            val subTitle: String,
            @DrawableRes val image: Int,
            val availability: Availability,
            val message: ServiceInfoMessage?,
            val buttonText: String
        )

        /**
         * Both factories use the same button label "Choisir" and differ only in title, subtitle
         * and picture.
         */
        companion object {
            /** Click & collect: the order is picked up at the store. */
            fun forClcv(availability: Availability, message: ServiceInfoMessage?, onButtonClick: () -> Unit) = UiModel(
                Content("Click & Collect", "Retrait en magasin", R.drawable.drive, availability, message, "Choisir"),
                onButtonClick
            )

            /** Express delivery: the order comes home. */
            fun forLex(availability: Availability, message: ServiceInfoMessage?, onButtonClick: () -> Unit) = UiModel(
                Content("Livraison express", "Livraison à domicile", R.drawable.delivery, availability, message, "Choisir"),
                onButtonClick
            )
        }
    }

    private val binding = DsComponentServiceInfoBinding.inflate(LayoutInflater.from(context), this)

    var uiModel: UiModel? = null
        /**
         * Renames the private setter on the JVM so it does not clash with the public
         * setUiModel(UiModel), which has the same JVM signature.
         */
        @JvmName("assignUiModel") private set

    fun setUiModel(model: UiModel) {
        uiModel = model
        val content = model.content
        // Only AVAILABLE counts; UNAVAILABLE gives "Indisponible" in red and a disabled button.
        val available = content.availability == UiModel.Availability.AVAILABLE
        binding.image.setImageResource(content.image)
        binding.title.text = content.title
        binding.subTitle.text = content.subTitle
        binding.statusText.text = if (available) "Disponible" else "Indisponible"
        binding.statusText.setTextColor(ContextCompat.getColor(context, if (available) R.color.ds_green else R.color.ds_red_1))
        // A null message hides the details and also clears their text.
        binding.detailsText.isVisible = content.message != null
        binding.detailsText.text = when (val message = content.message) {
            is ServiceInfoMessage.Text -> message.text
            is ServiceInfoMessage.Spannable -> message.text
            null -> null
        }
        binding.button.text = content.buttonText
        binding.button.isEnabled = available
        // Each call replaces the previous listener. The lambda captures this model, not uiModel.
        binding.button.setOnClickListener { model.onButtonClick() }
    }
}
