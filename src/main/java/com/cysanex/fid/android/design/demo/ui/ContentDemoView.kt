/*
 * Builds a vertical layout of four product-card content components, one per model variant: no
 * label with a simple price, a percent label with a price range, an action label with a button,
 * and a cashback label with a detailed price. The import aliases rename the component's model and
 * label types after the label each card carries. All four share the same title, content text,
 * highlight, brand and review values, are bound with enabled and showPrice set to true, and are
 * attached with layout params built from the same value, 172.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import android.widget.Toast
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModelFull as ContentModelWithActionLabel
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModelSmall as ContentModelWithCashbackLabel
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModelRange as ContentModelWithPercentLabel
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModelWithoutLabel
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState.LabelComponentOfferState as LabelModelAction
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState.LabelComponentCashbackState as LabelModelCashback
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState.LabelComponentDiscountState as LabelModelPercent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentDiscountState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentRangeState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentSimpleState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentSmallState
import com.cysanex.fid.android.design.demo.ui.fake_content.FakeContent
import com.cysanex.fid.android.domain.models.product.CustomerReview

internal fun Activity.getContentDemoView(): LinearLayout {
    val parentView = createVerticalLayout()

    ContentComponent(parentView.context).apply {
        bindModel(
            ContentModelWithoutLabel(
                title = FakeContent.loremIpsum,
                contentText = "Packaging\n00,00€/pièce\nORIGINE",
                price = PriceComponentSimpleState("00,00€"),
                labelHighLight = "vendu par 2",
                showContentText = true,
                brand = "Asus",
                review = CustomerReview(3.5, 122)
            ),
            enabled = true,
            showPrice = true
        )
    }.attachView(parentView, createItemLayoutParams(172))

    ContentComponent(parentView.context).apply {
        bindModel(
            ContentModelWithPercentLabel(
                title = FakeContent.loremIpsum,
                contentText = "Packaging\n00,00€/pièce\nORIGINE",
                price = PriceComponentRangeState(
                    leftPrice = "00,00€",
                    rightPrice = "00,00€"
                ),
                label = LabelModelPercent("-60%"),
                labelHighLight = "vendu par 2",
                showContentText = true,
                brand = "Asus",
                review = CustomerReview(3.5, 122)
            ),
            enabled = true,
            showPrice = true
        )
    }.attachView(parentView, createItemLayoutParams(172))

    ContentComponent(parentView.context).apply {
        bindModel(
            ContentModelWithActionLabel(
                title = FakeContent.loremIpsum,
                contentText = "Packaging\n00,00€/pièce\nORIGINE",
                price = PriceComponentDiscountState(
                    price = "00,00€"
                ),
                labelHighLight = "vendu par 2",
                showContentText = true,
                label = LabelModelAction(
                    title = "3 achetés = 1 offert",
                    buttonText = "Voir la sélection",
                    buttonOnClick = {
                        Toast.makeText(context, "Label Clicked!", Toast.LENGTH_SHORT).show()
                    }
                ),
                brand = "Asus",
                review = CustomerReview(3.5, 122)
            ),
            enabled = true,
            showPrice = true
        )
    }.attachView(parentView, createItemLayoutParams(172))

    ContentComponent(parentView.context).apply {
        bindModel(
            ContentModelWithCashbackLabel(
                title = FakeContent.loremIpsum,
                contentText = "Packaging\n00,00€/pièce\nORIGINE",
                price = PriceComponentSmallState(
                    price = "00,00€",
                    detail = "00,00€ cagnottés"
                ),
                labelHighLight = "vendu par 2",
                showContentText = true,
                label = LabelModelCashback("10% cagnottés"),
                brand = "Asus",
                review = CustomerReview(3.5, 122)
            ),
            enabled = true,
            showPrice = true
        )
    }.attachView(parentView, createItemLayoutParams(172))

    return parentView
}
