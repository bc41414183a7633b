package com.cysanex.fid.android.design.components.extension

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

/**
 * Makes accessibility services read this view as a plain label with the given text, not as a
 * control that can be pressed.
 */
fun View.applyLabel(label: CharSequence) {
    contentDescription = label
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = TextView::class.java.name
            info.isClickable = false
            info.isCheckable = false
        }
    }
}
