package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.databinding.DsComponentNotificationBinding
import com.cysanex.fid.android.design.theme.DsColor
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The design system's notification banner: an icon and background in the colours of its variant, a
 * title, an optional text and an optional action button, and a close button that hides it.
 * NotificationHandle and NotificationSnackbarComponent show it as a snackbar, and it animates itself
 * in and out there.
 */
class NotificationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    enum class Variant { ERROR, WARNING, SUCCESS, INFO }

    /**
     * What the banner says: a title, an optional subtitle under it and an optional action label. A
     * banner that is not resizable keeps its subtitle to two lines; one that is not closable has no close button.
     */
    data class NotificationContent(
        val title: String?,
        val subtitle: String?,
        val actionText: String?,
        val isResizable: Boolean = false,
        val closable: Boolean = true
    )

    private val binding = DsComponentNotificationBinding.inflate(LayoutInflater.from(context), this)

    var variant: Variant = Variant.INFO
        private set

    init {
        binding.notificationButtonClose.setOnClickListener { visibility = View.GONE }
        setVariant(Variant.INFO)
    }

    fun setVariant(variant: Variant) {
        this.variant = variant
        val (icon, background) = when (variant) {
            Variant.ERROR -> R.drawable.ds_gr_red_error to DsColor.redExtraLight
            Variant.WARNING -> R.drawable.ds_gr_warning to DsColor.orangeExtraLight
            Variant.SUCCESS -> R.drawable.ds_gr_check to DsColor.greenExtraLight
            Variant.INFO -> R.drawable.ds_gr_blue_info to DsColor.blueExtraLight
        }
        binding.notificationIcon.setImageResource(icon)
        setBackgroundColor(background.toArgb())
    }

    fun setContent(content: NotificationContent) {
        binding.notificationTitle.showText(content.title)
        binding.notificationTextContent.showText(content.subtitle)
        binding.notificationButtonAction.showText(content.actionText)
        binding.notificationTextContent.maxLines = if (content.isResizable) Int.MAX_VALUE else 2
        binding.notificationTextContent.ellipsize = if (content.isResizable) null else TextUtils.TruncateAt.END
        binding.notificationButtonClose.visibility = if (content.closable) View.VISIBLE else View.GONE
    }

    /** The close button hides the banner, then calls listener. */
    fun setOnCloseClickListener(listener: () -> Unit) {
        binding.notificationButtonClose.setOnClickListener {
            visibility = View.GONE
            listener()
        }
    }

    fun setNotificationContent(content: NotificationContent) = setContent(content)

    fun setOnActionClickListener(listener: (View) -> Unit) {
        binding.notificationButtonAction.setOnClickListener { listener(it) }
    }

    private fun android.widget.TextView.showText(value: String?) {
        text = value
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        alpha = 0f
        animate().alpha(1f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        alpha = 1f
        animate().alpha(0f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }
}
