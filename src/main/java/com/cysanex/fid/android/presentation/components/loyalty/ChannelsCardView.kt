/*
 * Displays one of the user's contact channels as a title, an icon and a value, plus a progress bar
 * that setLoading toggles on its own. bindMedia chooses the SMS title and icon or the email ones
 * from the model's media type.
 */
package com.cysanex.fid.android.presentation.components.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.binding3.ProgressImageBinding
import com.cysanex.fid.android.R
import com.cysanex.fid.android.loyalty.presentation.models.UserChannelsMediaModel
import kotlin.jvm.JvmOverloads

class ChannelsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val HIDDEN = View.GONE
    }

    private val binding = ProgressImageBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setLoading(isLoading: Boolean) {
        // GONE is used for hidden, so the bar takes no space.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else HIDDEN
    }

    fun bindMedia(mediaModel: UserChannelsMediaModel?) {
        binding.subtitleText.text = mediaModel?.mediaValue ?: ""
        // The match is exact, so "SMS" selects SMS, while "sms", any other type or a null model
        // falls through to email.
        if (mediaModel?.mediaType == "SMS") {
            binding.titleText.text = context.getString(R.string.account_details_title_sms)
            binding.image.setImageResource(R.drawable.ic_sms)
        } else {
            binding.titleText.text = context.getString(R.string.account_details_title_email)
            binding.image.setImageResource(R.drawable.ic_email)
        }
    }

}
