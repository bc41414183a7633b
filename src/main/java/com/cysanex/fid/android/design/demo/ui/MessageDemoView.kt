/*
 * Builds a vertical demo layout that stacks four message components: onboarding and error
 * variants, each shown plain and again with a fake item list. One shared model supplies the icon,
 * title, description and three button labels. Every component receives a copy that differs only in
 * its type. Each one wires a toast to a single button: primary, secondary, third, then primary
 * again.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.design.config.R
import com.cysanex.fid.android.design.components.widgets.MessageComponent
import com.cysanex.fid.android.design.demo.ui.fake_content.createLoremItemList

fun Activity.getMessageDemoView(): LinearLayout = createVerticalLayout().apply {

    // Image
    val image = ContextCompat.getDrawable(context, R.drawable.ds_ic_message_black)

    // Section title
    val sectionTitle = "Title H3 lorem ipsum Title H3 lorem ipsum Title H3 lorem ipsum"

    // Main content
    val description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."

    // Button label
    val buttonLabel = "Action"

    // Secondary button label
    val secondaryButtonLabel = "Action"

    // Third button label
    val thirdButtonLabel = "Action"

    // Model
    val viewModel = MessageComponent.MessageViewModel(image, sectionTitle, description, buttonLabel, secondaryButtonLabel, thirdButtonLabel)

    // Onboarding message
    with(MessageComponent(context)) {
        // Copying leaves the shared model untouched, so every later component starts from the same
        // labels and only the type changes.
        setViewModel(viewModel.copy(type = MessageComponent.Type.ON_BOARDING))
        setOnPrimaryButtonClickListener { Toast.makeText(context, "Close clicked", Toast.LENGTH_LONG).show() }
        // Inside with, the receiver is the component, so the label is needed to reach the layout
        // being built; attaching last means the component joins the layout already configured.
        attachView(this@apply)
    }

    // Onboarding message with list
    with(MessageComponent(context)) {
        setViewModel(viewModel.copy(type = MessageComponent.Type.ON_BOARDING))
        setList(createLoremItemList())
        setOnSecondaryButtonClickListener { Toast.makeText(context, "Close clicked", Toast.LENGTH_LONG).show() }
        attachView(this@apply)
    }

    // Error message
    with(MessageComponent(context)) {
        setViewModel(viewModel.copy(type = MessageComponent.Type.ERROR))
        setOnThirdButtonClickListener { Toast.makeText(context, "Close clicked", Toast.LENGTH_LONG).show() }
        attachView(this@apply)
    }

    // Error message with list
    with(MessageComponent(context)) {
        setViewModel(viewModel.copy(type = MessageComponent.Type.ERROR))
        setList(createLoremItemList())
        setOnPrimaryButtonClickListener { Toast.makeText(context, "Close clicked", Toast.LENGTH_LONG).show() }
        attachView(this@apply)
    }
}
