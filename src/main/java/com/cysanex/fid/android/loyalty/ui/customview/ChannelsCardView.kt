/*
 * Fills a channel card from a MediaPojo: the value text is always set, while the label and icon
 * depend on the media type. Only the exact string "SMS" selects the phone label and icon; every
 * other value gets the email label and icon.
 */
package com.cysanex.fid.android.loyalty.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.loyalty.domain.data.pojo.MediaPojo
import kotlin.jvm.JvmOverloads

/**
 * View for Channels cards
 */
class ChannelsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.channel_card_view, this, true)
    }

    fun buildView(media: MediaPojo){
        findViewById<TextView>(R.id.txtValueChannel).text = media.mediaValue
        // The comparison is case-sensitive, so a type of "sms" falls through to the email branch.
        if(media.mediaType == "SMS"){
            findViewById<TextView>(R.id.txtTypeChannel).text = context.getString(R.string.loyalty_media_sms_message)
            findViewById<ImageView>(R.id.imgChannel).setImageResource(R.drawable.ic_picto_phone)
        } else {
            findViewById<TextView>(R.id.txtTypeChannel).text = context.getString(R.string.loyalty_media_email_message)
            findViewById<ImageView>(R.id.imgChannel).setImageResource(R.drawable.ic_picto_mail)
        }
    }
}
