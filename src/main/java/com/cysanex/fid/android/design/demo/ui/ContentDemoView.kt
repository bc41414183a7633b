package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import android.widget.Toast
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelWithActionLabel
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelWithCashbackLabel
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelWithPercentLabel
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent.ContentModel.ContentModelWithoutLabel
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelModel.LabelModelAction
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelModel.LabelModelCashback
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelModel.LabelModelPercent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentDiscountState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentRangeState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentSimpleState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceComponentState.PriceComponentSmallState
import com.cysanex.fid.android.design.demo.ui.fake_content.FakeContent
import com.cysanex.fid.android.domain.models.product.CustomerReview

/**
 * Builds one ContentComponent for each ContentModel variant, each with a different price state, so
 * they can be compared side by side. All four use the same item layout params and show the review.
 */
internal fun Activity.getContentDemoView(): LinearLayout {
    val parentView = createVerticalLayout()

    // The no-label variant, paired with the simple single-price state.
    ContentComponent(parentView.context).apply {
        bindModel(
            ContentModelWithoutLabel(
                productName = FakeContent.loremIpsum,
                productDescription = "Packaging\n00,00€/pièce\nORIGINE",
                priceState = PriceComponentSimpleState("00,00€"),
                priceUnitText = "vendu par 2",
                isSponsored = true,
                brand = "Asus",
                customerReview = CustomerReview(3.5, 122)
            ),
            displayReview = true
        )
    }.attachView(parentView, createItemLayoutParams(172))

    // A percent label with a min/max range price. Both bounds use the same placeholder text.
    ContentComponent(parentView.context).apply {
        bindModel(
            ContentModelWithPercentLabel(
                productName = FakeContent.loremIpsum,
                productDescription = "Packaging\n00,00€/pièce\nORIGINE",
                priceState = PriceComponentRangeState(
                    priceMax = "00,00€",
                    priceMin = "00,00€"
                ),
                labelState = LabelModelPercent("-60%"),
                priceUnitText = "vendu par 2",
                isSponsored = true,
                brand = "Asus",
                customerReview = CustomerReview(3.5, 122)
            ),
            displayReview = true
        )
    }.attachView(parentView, createItemLayoutParams(172))

    // An action label with a discount price. The only variant here that takes a click handler.
    ContentComponent(parentView.context).apply {
        bindModel(
            ContentModelWithActionLabel(
                productName = FakeContent.loremIpsum,
                productDescription = "Packaging\n00,00€/pièce\nORIGINE",
                priceState = PriceComponentDiscountState(
                    priceAfter = "00,00€"
                ),
                priceUnitText = "vendu par 2",
                isSponsored = true,
                labelState = LabelModelAction(
                    text = "3 achetés = 1 offert",
                    labelActionText = "Voir la sélection",
                    actionClick = {
                        Toast.makeText(context, "Label Clicked!", Toast.LENGTH_SHORT).show()
                    }
                ),
                brand = "Asus",
                customerReview = CustomerReview(3.5, 122)
            ),
            displayReview = true
        )
    }.attachView(parentView, createItemLayoutParams(172))

    // A cashback label with the small price state, showing a before price and a "cagnottés" after
    // price.
    ContentComponent(parentView.context).apply {
        bindModel(
            ContentModelWithCashbackLabel(
                productName = FakeContent.loremIpsum,
                productDescription = "Packaging\n00,00€/pièce\nORIGINE",
                priceState = PriceComponentSmallState(
                    priceBefore = "00,00€",
                    priceAfter = "00,00€ cagnottés"
                ),
                priceUnitText = "vendu par 2",
                isSponsored = true,
                labelState = LabelModelCashback("10% cagnottés"),
                brand = "Asus",
                customerReview = CustomerReview(3.5, 122)
            ),
            displayReview = true
        )
    }.attachView(parentView, createItemLayoutParams(172))

    return parentView
}
