package com.cysanex.fid.android.design.components.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.button.MaterialButton
import app.design.config.R
import androidx.appcompat.content.res.AppCompatResources

/**
 * A MaterialButton that can change into loading state.
 *
 * When the button turns into loading state, its icon is replaced by a progress indicator.
 * Unless the button only shows an icon, its text is set to null, its iconPadding to 0
 * and its iconGravity is forced to "textStart".
 *
 * The button is made non-clickable while it is loading.
 *
 * If the icon size is 0 when loading starts, it is set to ds_sizing_s.
 */
class LoaderMaterialButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Kotlin field initializers run after the MaterialButton constructor, so these capture the
     * values applied from XML attributes.
     */
    private var savedIcon: Drawable? = icon

    private var savedText: CharSequence? = text

    private var savedIconGravity: Int = iconGravity

    private var savedIconPadding: Int = iconPadding

    private var loading: Boolean = false

    private var ignoreTextChange: Boolean = false

    /**
     * The iconTint from XML is used for the progress drawable. It is transparent when the
     * attribute is absent.
     */
    @SuppressLint("CustomViewStyleable")
    @ColorInt
    private val iconTintColor: Int =
        context.obtainStyledAttributes(attrs, R.styleable.MaterialButton).getColor(R.styleable.MaterialButton_iconTint, Color.TRANSPARENT)

    /**
     * Only the button's own clear and restore is skipped. Text set from outside while loading is
     * kept, so it can be restored later.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (!ignoreTextChange) {
            savedText = text
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun setIcon(icon: Drawable?) {
        savedIcon = icon
        super.setIcon(icon)
    }

    override fun setIconGravity(gravity: Int) {
        savedIconGravity = gravity
        super.setIconGravity(gravity)
    }

    override fun setIconPadding(padding: Int) {
        savedIconPadding = padding
        super.setIconPadding(padding)
    }

    override fun setIconResource(iconResId: Int) {
        // A resource id of 0 means no icon. While loading, the new icon is only remembered and is
        // shown when loading ends.
        val newSavedIcon = if (iconResId == 0) null else AppCompatResources.getDrawable(context, iconResId)
        savedIcon = newSavedIcon
        if (!loading) {
            icon = newSavedIcon
        }
    }

    fun setLoading(loading: Boolean) {
        // Repeated calls with the same state do nothing, so the progress drawable is not
        // recreated.
        if (this.loading == loading) {
            return
        }

        // An icon-only button keeps its gravity, padding and text
        if (!(loading && (icon != null) && text.isNullOrEmpty())) {
            // The super setters bypass the overrides, so the loading values never replace the
            // saved ones.
            super.setIconGravity(if (loading) ICON_GRAVITY_TEXT_START else savedIconGravity)
            super.setIconPadding(if (loading) 0 else savedIconPadding)
            // The flag keeps the null text from overwriting savedText in onTextChanged.
            ignoreTextChange = true
            super.setText(if (loading) null else savedText)
            ignoreTextChange = false
        }

        val newIcon = if (loading) {
            // A zero icon size gets ds_sizing_s before the progress drawable is set.
            if (iconSize == 0) {
                setIconSize(context.resources.getDimension(R.dimen.ds_sizing_s).toInt())
            }
            CircularProgressDrawable(context).apply {
                setStyle(CircularProgressDrawable.DEFAULT)
                setColorSchemeColors(iconTintColor)
                start()
            }
        } else {
            savedIcon
        }
        (icon as? CircularProgressDrawable)?.stop()
        super.setIcon(newIcon)
        // Clicks are blocked only while loading.
        isClickable = !loading
        this.loading = loading
    }
}
