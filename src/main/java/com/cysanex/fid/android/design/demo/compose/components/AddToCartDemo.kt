/*
 * Stacks six add-to-cart variants in one scrolling column, each under a caption naming the
 * matching preview. The variants are the primary-coloured idle and loading states, the same two
 * with the default colour, an empty price, and the disabled component.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.m3.AddToCartDisabledComponent
import com.cysanex.fid.android.design.theme.DsColor

@Composable
fun AddToCartDemo() {
    // Padding comes before verticalScroll, so it stays outside the scrolling area. spacedBy puts
    // 16dp between every caption and component.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("AddToCartBleuComponentPreview", modifier = Modifier.padding(16.dp))
        // The first pair passes DsColor.primary as containerColor and differs only in isLoading.
        AddToCartComponent(
            modifier = Modifier.fillMaxWidth(),
            price = "145,45€",
            isLoading = false,
            containerColor = DsColor.primary
        )

        Text("AddToCartBleuLoadingComponentPreview", modifier = Modifier.padding(16.dp))
        AddToCartComponent(
            modifier = Modifier.fillMaxWidth(),
            price = "145,45€",
            isLoading = true,
            containerColor = DsColor.primary
        )

        Text("AddToCartComponentPreview", modifier = Modifier.padding(16.dp))
        // Same price and loading states as the primary pair, but containerColor is left out, so
        // the component's default parameter value applies.
        AddToCartComponent(
            modifier = Modifier.fillMaxWidth(),
            price = "145,45€",
            isLoading = false
        )

        Text("AddToCartLoadingComponentPreview", modifier = Modifier.padding(16.dp))
        AddToCartComponent(
            modifier = Modifier.fillMaxWidth(),
            price = "145,45€",
            isLoading = true
        )

        Text("AddToCartEmptyComponentPreview", modifier = Modifier.padding(16.dp))
        // Shows the component with an empty price string and no loading indicator.
        AddToCartComponent(
            modifier = Modifier.fillMaxWidth(),
            price = "",
            isLoading = false
        )

        Text("AddToCartDisabledComponentPreview", modifier = Modifier.padding(16.dp))
        // The disabled variant takes only a modifier; it is given no price and no loading flag.
        AddToCartDisabledComponent(modifier = Modifier.fillMaxWidth())
    }
}
