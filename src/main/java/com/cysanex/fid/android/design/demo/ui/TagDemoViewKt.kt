/*
 * Inflates the tag component layout with no extra setup, so the demo shows only what the layout
 * declares.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.View
import app.binding2.ComponentTagBinding

fun Activity.getTagDemoView(): View =
    inflateBinding(ComponentTagBinding::inflate) { }
