/*
 * Lets the user pick a component demo from a sorted list of buttons and then shows that demo in
 * place of the list. ComposeTab keeps the chosen composable in saveable state. ComposeLinks turns
 * title/demo pairs into ComponentLink buttons, and a click hands the demo back through
 * onContentChange. Which view appears depends only on the caller's isMenuMode flag, so the caller
 * must turn menu mode off, for example when onMenuLeave fires, before the demo is shown. Each demo
 * is a top-level value so the saver can map it to a fixed position in allDemos.
 */
package com.cysanex.fid.android.design.demo.compose

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.demo.compose.components.AddToCartDemo
import com.cysanex.fid.android.design.demo.compose.components.BannerDemo
import com.cysanex.fid.android.design.demo.compose.components.ButtonDemo
import com.cysanex.fid.android.design.demo.compose.components.CarouselDemo
import com.cysanex.fid.android.design.demo.compose.components.CodeInputDemo
import com.cysanex.fid.android.design.demo.compose.components.ExpandableButtonDemo
import com.cysanex.fid.android.design.demo.compose.components.LabelComponent
import com.cysanex.fid.android.design.demo.compose.components.LabelTextDemo
import com.cysanex.fid.android.design.demo.compose.components.MemoListInputDemo
import com.cysanex.fid.android.design.demo.compose.components.PriceDemo
import com.cysanex.fid.android.design.demo.compose.components.SearchBarDemo
import com.cysanex.fid.android.design.demo.compose.components.ServiceSetDemo
import unnamed.DialogDemo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fallback returned when a saved index has no match in allDemos.
 */
val emptyContent: @Composable () -> Unit = {}

val dialogDemo: @Composable () -> Unit = { DialogDemo() }

val codeInputDemo: @Composable () -> Unit = { CodeInputDemo() }

val labelTextDemo: @Composable () -> Unit = { LabelTextDemo() }

val searchBarDemo: @Composable () -> Unit = { SearchBarDemo() }

val memoListInputDemo: @Composable () -> Unit = { MemoListInputDemo() }

val bannerDemo: @Composable () -> Unit = { BannerDemo() }

val buttonDemo: @Composable () -> Unit = { ButtonDemo() }

val carouselDemo: @Composable () -> Unit = { CarouselDemo() }

val priceDemo: @Composable () -> Unit = { PriceDemo() }

val labelComponentDemo: @Composable () -> Unit = { LabelComponent() }

val serviceSetDemo: @Composable () -> Unit = { ServiceSetDemo() }

val addToCartDemo: @Composable () -> Unit = { AddToCartDemo() }

val expandableButtonDemo: @Composable () -> Unit = { ExpandableButtonDemo() }

/**
 * The position in this list is the value that gets saved, so reordering it changes which demo a
 * previously saved index restores to.
 */
private val allDemos: List<@Composable () -> Unit> = listOf(
    dialogDemo, codeInputDemo, labelTextDemo, searchBarDemo, memoListInputDemo, bannerDemo,
    buttonDemo, carouselDemo, priceDemo, labelComponentDemo, serviceSetDemo, addToCartDemo,
    expandableButtonDemo
)

/**
 * A composable lambda cannot go into saved state, so it is saved as its index. indexOf matches by
 * lambda identity, so only the shared values above are found. For example, buttonDemo saves as 6
 * and restores to buttonDemo. The initial `{}` from ComposeTab is not in the list and saves as -1,
 * which getOrElse restores to emptyContent.
 */
private val demoSaver = Saver<@Composable () -> Unit, Int>(
    save = { allDemos.indexOf(it) },
    restore = { allDemos.getOrElse(it) { emptyContent } }
)

@Composable
internal fun ComposeLinks(
    onContentChange: (@Composable () -> Unit) -> Unit,
    onMenuLeave: () -> Unit
) {
    // Entries must reference the same values held in allDemos; a fresh lambda here would save as
    // -1 and be lost on restore. sortedBy orders the buttons by title, not by declaration order.
    val links = listOf<Pair<String, @Composable () -> Unit>>(
        "BannerComponent" to bannerDemo,
        "Button" to buttonDemo,
        "Carousel" to carouselDemo,
        "Price" to priceDemo,
        "Label" to labelComponentDemo,
        "ServiceSet" to serviceSetDemo,
        "AddToCart" to addToCartDemo,
        "Expandable button" to expandableButtonDemo,
        "Dialog" to dialogDemo,
        "CodeInput" to codeInputDemo,
        "LabelText" to labelTextDemo,
        "SearchBar" to searchBarDemo,
        "MemoListInput" to memoListInputDemo
    ).sortedBy { it.first }

    LazyColumn {
        items(links) { link ->
            ComponentLink(onMenuLeave, onContentChange, link.first, link.second)
        }
    }
}

@Composable
internal fun ComponentLink(
    onMenuLeave: () -> Unit,
    onContentChange: (@Composable () -> Unit) -> Unit,
    title: String,
    link: @Composable () -> Unit
) {
    // A click runs onMenuLeave first and then passes this demo to onContentChange.
    Button(
        onClick = {
            onMenuLeave()
            onContentChange(link)
        },
        modifier = Modifier.padding(vertical = 8.dp)
    ) {
        Text(title)
    }
}

@Composable
fun ComposeTab(isMenuMode: Boolean, onMenuLeave: () -> Unit) {
    // The initial empty lambda means nothing is drawn until a link is chosen. demoSaver keeps the
    // choice across state restoration.
    var content by rememberSaveable(stateSaver = demoSaver) { mutableStateOf<@Composable () -> Unit>({}) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This only chooses what to draw; the flag is never changed here and must be flipped by
        // the caller.
        if (isMenuMode) {
            ComposeLinks(
                onContentChange = { c -> content = c },
                onMenuLeave
            )
        } else {
            // Invoking the stored lambda composes the selected demo in this Column.
            content()
        }
    }
}
