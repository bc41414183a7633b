/*
 * Builds the demo's main menu and decides what each entry shows. configureLayout gives click
 * listeners to the fixed buttons in ActivityMainBinding, and each of those starts its own
 * activity. It then appends generated buttons to mainLinearLayout in call order. Most generated
 * buttons call onMenuLeave and then swap the menu scroll view for the content scroll view, which
 * holds a newly built demo view. The rating and page-controls entries start activities instead.
 * Every generated button is sized by createButtonLayoutParams, and each configureLayout call
 * appends a full new set, so it should run once per binding.
 */
package com.cysanex.fid.android.design.demo.viewsystem

import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.design.components.widgets.AddressBoxComponent
import com.cysanex.fid.android.design.components.widgets.AddressRadioButtonComponent
import com.cysanex.fid.android.design.components.widgets.BottomSheetCarouselDialogBuilder
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent
import com.cysanex.fid.android.design.components.widgets.DeliverySwitchComponent
import com.cysanex.fid.android.design.components.widgets.ErrorComponent
import com.cysanex.fid.android.design.components.widgets.MessageComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.PageControlsComponent
import com.cysanex.fid.android.design.components.widgets.RadioButtonComponent
import com.cysanex.fid.android.design.components.widgets.RatingComponent
import com.cysanex.fid.android.design.components.widgets.SearchBarComponent
import com.cysanex.fid.android.design.components.widgets.ServiceInfoComponent
import com.cysanex.fid.android.design.components.widgets.SwitchComponent
import com.cysanex.fid.android.design.components.widgets.TextAreaComponent
import com.cysanex.fid.android.design.components.widgets.catalogs.CatalogComponent
import com.cysanex.fid.android.design.components.widgets.counter.CountDownTimerComponent
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemComponent
import com.cysanex.fid.android.design.components.widgets.list.ListItemComponent
import com.cysanex.fid.android.design.components.widgets.picker.StandardPickerComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ContentComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent
import com.cysanex.fid.android.design.demo.R
import app.binding2.ActivityMainBinding
import app.binding2.CheckboxComponentBinding
import app.binding2.ComponentAddressRadioButtonBinding as ComponentAddressRadiobuttonBinding
import app.binding2.ErrorBinding as ComponentErrorBinding
import app.binding2.LabelBinding as ComponentLabelBinding
import app.binding2.NotificationBinding as ComponentNotificationBinding
import app.binding2.ProductCardVariousBinding as ComponentProductCardVariousBinding
import app.binding2.SearchBarBinding as ComponentSearchBarBinding
import com.cysanex.fid.android.design.demo.databinding.ComponentStandardPickerStaticBinding
import com.cysanex.fid.android.design.demo.databinding.ComponentSwitchBinding
import app.binding2.RadioButtonSampleBinding as RadiobuttonComponentSampleBinding
import com.cysanex.fid.android.design.demo.ui.CouponActivity
import com.cysanex.fid.android.design.demo.ui.CurrentOfferActivity
import com.cysanex.fid.android.design.demo.ui.HubProductItemsActivity
import com.cysanex.fid.android.design.demo.ui.ItemViewActivity
import com.cysanex.fid.android.design.demo.ui.MessagePagerActivity
import com.cysanex.fid.android.design.demo.ui.PageControlsActivity
import com.cysanex.fid.android.design.demo.ui.RatingDialogActivity
import com.cysanex.fid.android.design.demo.ui.TaglineActivity
import com.cysanex.fid.android.design.demo.ui.attachView
import com.cysanex.fid.android.design.demo.ui.createAddressBoxView
import com.cysanex.fid.android.design.demo.ui.createFilterListView
import com.cysanex.fid.android.design.demo.ui.createLabelDemoView
import com.cysanex.fid.android.design.demo.ui.createLozengeDemo
import com.cysanex.fid.android.design.demo.ui.createNotificationDemo
import com.cysanex.fid.android.design.demo.ui.createPriceDemo
import com.cysanex.fid.android.design.demo.ui.dpToPx
import com.cysanex.fid.android.design.demo.ui.getBackdropDemoView
import com.cysanex.fid.android.design.demo.ui.getButtonDemoView
import com.cysanex.fid.android.design.demo.ui.getCatalogDemoView
import com.cysanex.fid.android.design.demo.ui.getCheckboxDemoView
import com.cysanex.fid.android.design.demo.ui.getContentDemoView
import com.cysanex.fid.android.design.demo.ui.getCountDownTimerComponentDemoView
import com.cysanex.fid.android.design.demo.ui.getDeliverySwitchDemoView
import com.cysanex.fid.android.design.demo.ui.getImageDemoView
import com.cysanex.fid.android.design.demo.ui.getListItemDemoView
import com.cysanex.fid.android.design.demo.ui.getMessageDemoView
import com.cysanex.fid.android.design.demo.ui.getProductButtonDemoView
import com.cysanex.fid.android.design.demo.ui.getServiceInfoDemoView
import com.cysanex.fid.android.design.demo.ui.getTagDemoView
import com.cysanex.fid.android.design.demo.ui.getTextAreaDemoView
import com.cysanex.fid.android.design.demo.ui.getTextFieldDemoView
import com.cysanex.fid.android.design.demo.ui.inflateBinding
import com.cysanex.fid.android.design.demo.ui.splitCamelCase

// Adds a menu entry that leaves the menu and shows the view built by viewFactory.
private fun AppCompatActivity.addMenuButton(
    binding: ActivityMainBinding,
    onMenuLeave: () -> Unit,
    title: String,
    viewFactory: (AppCompatActivity) -> View
) {
    // viewFactory runs only when the button is tapped, with this activity as its argument, so each
    // tap builds a new demo view rather than reusing an earlier one. onMenuLeave runs first,
    // before the content is swapped in.
    binding.mainLinearLayout.addButton(title) {
        onMenuLeave()
        binding.setTabContent(viewFactory(this))
    }
}

/**
 * Appends one button to the end of this layout, so buttons appear in the order this is called. It
 * is public and is used both for entries that swap content and for entries that start activities.
 */
fun LinearLayout.addButton(text: String, onClick: () -> Unit) {
    val button = Button(context)
    button.text = text
    // The parent measures the button with the fixed 250 dp width from createButtonLayoutParams, so
    // the text length does not set the width under that layout.
    button.width = 0

    // The clicked view is dropped, and callers get a plain no-argument callback.
    button.setOnClickListener { onClick() }

    // Each button gets its own LayoutParams object, because createButtonLayoutParams builds a new
    // one on every call.
    button.attachView(this, createButtonLayoutParams())
}

// Hides the menu and shows the given view in the content container.
private fun ActivityMainBinding.setTabContent(view: View) {
    // Hiding the menu and showing the content container are two separate visibility changes, and
    // both are needed so only one of the two scroll views is on screen.
    rootScrollView.visibility = View.GONE
    contentScrollView.visibility = View.VISIBLE
    // A ScrollView takes only one direct child and throws IllegalStateException on a second one.
    // The earlier demo view must therefore be removed before the new one is added, or a second
    // menu visit would crash.
    contentScrollView.removeAllViews()
    contentScrollView.addView(view)
}

/**
 * Each open helper starts its target activity with an explicit intent and no extras. The menu is
 * left visible and onMenuLeave is not called, unlike entries added through addMenuButton.
 */
private fun AppCompatActivity.openItemView(view: View) {
    startActivity(Intent(this, ItemViewActivity::class.java))
}

private fun AppCompatActivity.openMessagePager(view: View) {
    startActivity(Intent(this, MessagePagerActivity::class.java))
}

private fun AppCompatActivity.openCoupon(view: View) {
    startActivity(Intent(this, CouponActivity::class.java))
}

private fun AppCompatActivity.openHubProductItems(view: View) {
    startActivity(Intent(this, HubProductItemsActivity::class.java))
}

private fun AppCompatActivity.openCurrentOffer(view: View) {
    startActivity(Intent(this, CurrentOfferActivity::class.java))
}

private fun AppCompatActivity.openTagline(view: View) {
    startActivity(Intent(this, TaglineActivity::class.java))
}

/**
 * Wires the six fixed layout buttons to their activities, then appends the generated entries. The
 * order of the calls below is the order the entries appear in the menu.
 */
fun ActivityMainBinding.configureLayout(activity: AppCompatActivity, onMenuLeave: () -> Unit) {
    itemViewButton.setOnClickListener { activity.openItemView(it) }
    couponButton.setOnClickListener { activity.openCoupon(it) }
    hubComponentsButton.setOnClickListener { activity.openHubProductItems(it) }
    currentOffersButton.setOnClickListener { activity.openCurrentOffer(it) }
    taglinesButton.setOnClickListener { activity.openTagline(it) }
    messagePagerButton.setOnClickListener { activity.openMessagePager(it) }

    // Titles are built from the component's class simple name through splitCamelCase. Kotlin's
    // toString on a nullable simpleName would yield "null" for a class without a name. Entries
    // with the " static" suffix inflate a generated binding and apply no setup in the lambda.
    activity.addMenuButton(this, onMenuLeave, "${StandardPickerComponent::class.simpleName.toString().splitCamelCase()} static") {
        it.inflateBinding(ComponentStandardPickerStaticBinding::inflate) {}
    }

    // Entries with hard-coded titles do not follow the class-name scheme, so renaming the
    // component class does not change their label.
    activity.addMenuButton(this, onMenuLeave, "Lozenges Component") {
        it.createLozengeDemo()
    }
    activity.addMenuButton(this, onMenuLeave, ImageComponent::class.simpleName.toString().splitCamelCase()) {
        it.getImageDemoView()
    }
    activity.addMenuButton(this, onMenuLeave, "Button Component") {
        it.getButtonDemoView()
    }
    activity.addMenuButton(this, onMenuLeave, "Product Button Component") {
        it.getProductButtonDemoView()
    }
    activity.addMenuButton(this, onMenuLeave, TextAreaComponent::class.simpleName.toString().splitCamelCase()) {
        it.getTextAreaDemoView()
    }
    activity.addMenuButton(this, onMenuLeave, "Text Field Component") {
        it.getTextFieldDemoView()
    }

    activity.addMenuButton(this, onMenuLeave, NotificationComponent::class.simpleName.toString().splitCamelCase()) {
        it.createNotificationDemo()
    }

    // This is the static counterpart of the entry above: it has the same class-derived title plus
    // " static" and shows an inflated binding instead of the createNotificationDemo view.
    activity.addMenuButton(this, onMenuLeave, "${NotificationComponent::class.simpleName.toString().splitCamelCase()} static") {
        it.inflateBinding(ComponentNotificationBinding::inflate) {}
    }

    activity.addMenuButton(this, onMenuLeave, BottomSheetCarouselDialogBuilder::class.simpleName.toString().splitCamelCase()) {
        it.getBackdropDemoView()
    }


    // Named arguments are used here only for layout. Behaviour is the same as the positional
    // calls.
    activity.addMenuButton(
        binding = this,
        onMenuLeave = onMenuLeave,
        title = ListItemComponent::class.simpleName.toString().splitCamelCase()
    ) {
        it.getListItemDemoView()
    }

    activity.addMenuButton(
        binding = this,
        onMenuLeave = onMenuLeave,
        title = FilterItemComponent::class.simpleName.toString().splitCamelCase()
    ) {
        it.createFilterListView()
    }

    activity.addMenuButton(this, onMenuLeave, CheckboxComponent::class.simpleName.toString().splitCamelCase()) {
        it.getCheckboxDemoView()
    }

    // The static checkbox entry inflates CheckboxComponentBinding without setup, next to the
    // programmatic demo from getCheckboxDemoView.
    activity.addMenuButton(this, onMenuLeave, "${CheckboxComponent::class.simpleName.toString().splitCamelCase()} static") {
        it.inflateBinding(CheckboxComponentBinding::inflate) {}
    }

    activity.addMenuButton(this, onMenuLeave, PriceComponent::class.simpleName.toString().splitCamelCase()) {
        it.createPriceDemo()
    }
    activity.addMenuButton(this, onMenuLeave, LabelComponent::class.simpleName.toString().splitCamelCase()) {
        it.createLabelDemoView()
    }
    activity.addMenuButton(this, onMenuLeave, "${LabelComponent::class.simpleName.toString().splitCamelCase()} static") {
        it.inflateBinding(ComponentLabelBinding::inflate) {}
    }
    activity.addMenuButton(
        binding = this,
        onMenuLeave = onMenuLeave,
        title = RadioButtonComponent::class.simpleName.toString().splitCamelCase()
    ) {
        // The radio button entry has no " static" suffix even though it inflates a binding without
        // setup.
        it.inflateBinding(RadiobuttonComponentSampleBinding::inflate) {}
    }

    activity.addMenuButton(
        binding = this,
        onMenuLeave = onMenuLeave,
        title = AddressRadioButtonComponent::class.simpleName.toString().splitCamelCase()
    ) {
        // Inflates the layout first, then adds one radio button built in code to its radio group.
        // The XML-defined buttons and a programmatic one are then shown side by side.
        val view = it.inflateBinding(ComponentAddressRadiobuttonBinding::inflate) {}
        // The context is the inflated view's context wrapped with AddressRadioButtonStyle. The
        // button is created with no attribute set and 0 as the third constructor argument.
        val addressRadioButtonComponent = AddressRadioButtonComponent(
                ContextThemeWrapper(view.context, R.style.AddressRadioButtonStyle),
                null,
                0
            )

        // The sample address text is fixed demo content and is passed with the SPANNABLE buffer
        // type.
        addressRadioButtonComponent.setText(
            true,
            "Je conserve mon adresse",
            "12 Rue de l'Exemple,\n00000 Exempleville",
            TextView.BufferType.SPANNABLE
        )

        // requireViewById throws if the inflated layout has no view with address_radio_group,
        // instead of returning null.
        val radioGroup = view.requireViewById<RadioGroup>(R.id.address_radio_group)
        // Reuses the layout params of the group's current last child, so the new button is laid
        // out like the XML buttons. This needs at least one existing child: with an empty group,
        // getChildAt(-1) returns null and reading layoutParams throws.
        addressRadioButtonComponent.layoutParams = radioGroup.getChildAt(radioGroup.childCount - 1).layoutParams
        radioGroup.addView(addressRadioButtonComponent)
        // The lambda returns the inflated root, not the new button, so the whole layout becomes
        // the tab content.
        view
    }

    activity.addMenuButton(
        binding = this,
        onMenuLeave = onMenuLeave,
        title = ContentComponent::class.simpleName.toString().splitCamelCase()
    ) {
        it.getContentDemoView()
    }
    activity.addMenuButton(this, onMenuLeave, SwitchComponent::class.simpleName.toString().splitCamelCase()) {
        it.inflateBinding(ComponentSwitchBinding::inflate) {}
    }

    activity.addMenuButton(this, onMenuLeave, SearchBarComponent::class.simpleName.toString().splitCamelCase()) {
        it.inflateBinding(ComponentSearchBarBinding::inflate) {}
    }
    // "Product Card Various" is a literal title, and its binding is inflated without setup like
    // the other static entries.
    activity.addMenuButton(this, onMenuLeave, "Product Card Various") {
        it.inflateBinding(ComponentProductCardVariousBinding::inflate) {}
    }

    // The error entry shows ErrorBinding as inflated, with an empty setup lambda.
    activity.addMenuButton(this, onMenuLeave, ErrorComponent::class.simpleName.toString().splitCamelCase()) {
        it.inflateBinding(ComponentErrorBinding::inflate) {}
    }



    activity.addMenuButton(this, onMenuLeave, MessageComponent::class.simpleName.toString().splitCamelCase()) {
        it.getMessageDemoView()
    }

    activity.addMenuButton(this, onMenuLeave, DeliverySwitchComponent::class.simpleName.toString().splitCamelCase()) {
        it.getDeliverySwitchDemoView()
    }
    activity.addMenuButton(this, onMenuLeave, CatalogComponent::class.simpleName.toString().splitCamelCase()) {
        it.getCatalogDemoView()
    }
    activity.addMenuButton(this, onMenuLeave, AddressBoxComponent::class.simpleName.toString().splitCamelCase()) {
        it.createAddressBoxView()
    }
    activity.addMenuButton(this, onMenuLeave, ServiceInfoComponent::class.simpleName.toString().splitCamelCase()) {
        it.getServiceInfoDemoView()
    }

    // The countdown timer demo view is built by getCountDownTimerComponentDemoView each time the
    // entry is tapped.
    activity.addMenuButton(this, onMenuLeave, CountDownTimerComponent::class.simpleName.toString().splitCamelCase()) {
        it.getCountDownTimerComponentDemoView()
    }

    // Added with addButton directly rather than addMenuButton, so onMenuLeave is not called and
    // the menu stays in place. The rating demo runs in RatingDialogActivity.
    mainLinearLayout.addButton(RatingComponent::class.simpleName.toString().splitCamelCase()) {
        val intent = Intent(activity, RatingDialogActivity::class.java)
        activity.startActivity(intent)
    }
    // The Tags entry sits between the two activity-launching entries, because the menu follows
    // call order.
    activity.addMenuButton(this, onMenuLeave, "Tags") {
        it.getTagDemoView()
    }
    // Like the rating entry, this starts PageControlsActivity and leaves the menu and content
    // containers unchanged.
    mainLinearLayout.addButton(PageControlsComponent::class.simpleName.toString().splitCamelCase()) {
        val intent = Intent(activity, PageControlsActivity::class.java)
        activity.startActivity(intent)
    }
}

/**
 * Builds a new LinearLayout.LayoutParams on each call: 250 dp wide, wrap-content height, centred
 * horizontally and with an 8 dp margin on every side. The gravity is the child's own layout
 * gravity, which a LinearLayout applies on its cross axis, so it centres buttons in a vertical
 * layout.
 */
fun createButtonLayoutParams(): ViewGroup.LayoutParams {
    val layoutParams = LinearLayout.LayoutParams(250f.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
    layoutParams.setMargins(8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx(), 8f.dpToPx())
    return layoutParams
}
