/*
 * Builds a vertical layout holding two catalog cards, each bound to a CatalogUIViewModel and given
 * a click listener that shows a short toast. The second card's model is a copy of the first with
 * only the name and image replaced, so the validity text, the null id and the L image size stay
 * the same.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.cysanex.fid.android.design.components.widgets.catalogs.CatalogComponent
import com.cysanex.fid.android.design.components.widgets.catalogs.CatalogComponent.CatalogUIViewModel
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent.ImageComponentState
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent.Size

internal fun Activity.getCatalogDemoView(): View {
    val parentView = createVerticalLayout()

    val catalogState1 = CatalogUIViewModel(
        catalogName = "Catalogue Tous les jours un peu plus Noël",
        catalogImage = ImageComponentState(
            url = "https://cdn.example/images/640e/28140/pages/1.jpg",
            size = Size.L
        ),
        catalogValidityDate = "Du 23/03 au 05/04",
        id = null
    )
    CatalogComponent(parentView.context).apply {
        bind(catalogState1)
        // The toast uses the card's own context and does not read which catalog was clicked, so
        // both cards show the same message.
        onCatalogDetailClickListener = {
            Toast.makeText(context, "Item clicked", Toast.LENGTH_SHORT).show()
        }
    }.attachView(parentView)

    CatalogComponent(parentView.context).apply {
        // copy leaves catalogState1 untouched, so the first card's binding is unaffected by this
        // second model.
        bind(
            catalogState1.copy(
                catalogName = "Catalogue un Noël extra !",
                catalogImage = ImageComponentState(
                    url = "https://cdn.example/images/640e/29109/pages/1.jpg",
                    size = Size.L
                )
            )
        )
        onCatalogDetailClickListener = {
            Toast.makeText(context, "Item clicked", Toast.LENGTH_SHORT).show()
        }
    }.attachView(parentView)

    return parentView
}
