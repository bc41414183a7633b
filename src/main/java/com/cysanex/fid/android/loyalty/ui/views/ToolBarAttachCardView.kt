/*
 * Keeps one shared set of toolbar child views in a companion object and updates the title and
 * subtitle text on them. initToolbar must run before either setter, because the setters read
 * lateinit fields that it assigns. A later initToolbar call rebinds every field to the newer
 * toolbar.
 */
package com.cysanex.fid.android.loyalty.ui.views

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cysanex.fid.android.R

class ToolBarAttachCardView {

    companion object {
        private lateinit var title: TextView
        private lateinit var subtitle: TextView
        private lateinit var imgView: ImageView
        private lateinit var basket: RelativeLayout
        private lateinit var basketCount: TextView

        fun initToolbar(tool: Toolbar) {
            // The !! makes a missing view id fail here with a NullPointerException instead of
            // later inside a setter.
            title = tool.findViewById(R.id.title_toolbar)!!
            subtitle = tool.findViewById(R.id.subtitle_toolbar)!!
            imgView = tool.findViewById(R.id.ic_back)!!
            basket = tool.findViewById(R.id.basket)!!
            basketCount = tool.findViewById(R.id.basket_count)!!

        }

        fun setTitleToolBar(value: String) {
            title.text = value
            // Setting the title also shows imgView, while setSubtitleToolBar changes neither view.
            title.visibility = View.VISIBLE
            imgView.visibility = View.VISIBLE
        }

        /**
         * set subtitle for toolbar
         * @param subtitle a string
         */
        fun setSubtitleToolBar(subtitle: String) {
            // this.subtitle is the field; a plain subtitle here would be the String parameter.
            this.subtitle.text = subtitle
            this.subtitle.visibility = View.VISIBLE
        }
    }
}
