/*
 * Builds a vertical demo screen that shows PriceComponent in four content states, each under a
 * caption TextView. Each state is rendered twice, first at its default size and then with
 * Size.SMALL. Every component is created, given its content with setContent, then attached in
 * order.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent

internal fun Activity.createPriceDemo(): LinearLayout = createVerticalLayout()
    .apply {
        TextView(context).apply { text = "DEFAULT" }.attachView(this)

        // Simple state holds one price string; leaving out the size uses the state's default
        // parameter.
        PriceComponent(context).let {
            it.setContent(PriceComponent.PriceContent.PriceComponentSimpleState("00.00€"))
            it.attachView(this)
        }

        PriceComponent(context).let {
            it.setContent(PriceComponent.PriceContent.PriceComponentSimpleState("00.00€", PriceComponent.Size.SMALL))
            it.attachView(this)
        }

        TextView(context).apply { text = "OFFER" }.attachView(this)

        // Range state takes two price strings and appears under the OFFER caption.
        PriceComponent(context).let {
            it.setContent(PriceComponent.PriceContent.PriceComponentRangeState("00.00€", "00.00€"))
            it.attachView(this)
        }

        PriceComponent(context).let {
            it.setContent(PriceComponent.PriceContent.PriceComponentRangeState("00.00€", "00.00€", PriceComponent.Size.SMALL))
            it.attachView(this)
        }

        TextView(context).apply { text = "MIXTURE" }.attachView(this)

        // Discount state is built with only the price named, leaving its other parameters at their
        // defaults.
        PriceComponent(context).let {
            it.setContent(PriceComponent.PriceContent.PriceComponentDiscountState(price = "00.00€"))
            it.attachView(this)
        }

        PriceComponent(context).let {
            it.setContent(PriceComponent.PriceContent.PriceComponentDiscountState(price = "00.00€", size = PriceComponent.Size.SMALL))
            it.attachView(this)
        }

        TextView(context).apply { text = "FID" }.attachView(this)

        // Small state pairs the price with a second text, here an amount followed by cagnottés,
        // under the FID caption.
        PriceComponent(context).let {
            it.setContent(PriceComponent.PriceContent.PriceComponentSmallState("00.00€", "00,00€ cagnottés"))
            it.attachView(this)
        }

        PriceComponent(context).let {
            it.setContent(PriceComponent.PriceContent.PriceComponentSmallState("00.00€", "00,00€ cagnottés", PriceComponent.Size.SMALL))
            it.attachView(this)
        }


    }
