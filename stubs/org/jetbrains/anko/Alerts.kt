// Stand-in for Anko's alert builder (org.jetbrains.anko, not served here): alert(...) builds a
// platform AlertDialog from a title, a message and a positive button, through a builder factory.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

typealias AlertBuilderFactory<D> = (Context) -> AlertBuilder<D>

interface AlertBuilder<out D : DialogInterface> {
    var title: CharSequence
    var message: CharSequence

    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)
    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun show(): D
}

/** Builds on the platform's AlertDialog.Builder. */
class AndroidAlertBuilder(ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)

    /**
     * Reading title or message in this stub returns the last value set, or an empty string if none
     * was set, unlike Anko, whose AndroidAlertBuilder getters throw because the properties are
     * write-only.
     */
    override var title: CharSequence = ""
        set(value) {
            field = value
            builder.setTitle(value)
        }

    override var message: CharSequence = ""
        set(value) {
            field = value
            builder.setMessage(value)
        }

    override fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun show(): AlertDialog = builder.show()
}

val Android: AlertBuilderFactory<AlertDialog> = ::AndroidAlertBuilder

fun <D : DialogInterface> Context.alert(
    factory: AlertBuilderFactory<D>,
    message: String,
    title: String? = null,
    init: (AlertBuilder<D>.() -> Unit)? = null,
): AlertBuilder<D> = factory(this).apply {
    if (title != null) this.title = title
    this.message = message
    if (init != null) init()
}

fun <D : DialogInterface> Context.alert(
    factory: AlertBuilderFactory<D>,
    init: AlertBuilder<D>.() -> Unit,
): AlertBuilder<D> = factory(this).apply { init() }
