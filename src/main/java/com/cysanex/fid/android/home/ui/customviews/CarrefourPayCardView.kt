/*
 * A LinearLayout card that inflates its own content and switches its button label and message
 * between two states. Callers pick a state with showCpayInstalled or showCpayUninstalled. Each
 * call overwrites both texts, so the last call decides what is shown.
 */
package com.cysanex.fid.android.home.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.cysanex.fid.android.R

class CarrefourPayCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var fidButton: Button
    private var messageView: TextView

    init {
        // Because the layout is attached to this view, inflate returns this view itself, so the
        // lookups below search the inflated children.
        val v =
            LayoutInflater.from(context).inflate(R.layout.home_carrefour_pay_card_layout, this, true)
        // requireViewById throws if the layout lacks the id.
        fidButton = v.requireViewById<Button>(R.id.buttFid)
        messageView = v.requireViewById<TextView>(R.id.tvMessage)
    }

    fun showCpayInstalled() {
        fidButton.text = context.getString(R.string.cpay_module_launch)
        messageView.text = context.getString(R.string.carrefour_paycardView_msg_launch)
    }

    fun showCpayUninstalled() {
        fidButton.text = context.getString(R.string.cpay_module_install)
        messageView.text = context.getString(R.string.carrefour_paycardView_msg_install)
    }
}
