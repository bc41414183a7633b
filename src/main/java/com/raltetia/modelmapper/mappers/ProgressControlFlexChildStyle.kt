/*
 * Delegates the function type to a property reference, so invoking it returns
 * ProgressControlStyle.flexChild, possibly null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlFlexChildStyle : (ProgressControlStyle) -> FlexChildStylingProperties? by (ProgressControlStyle::flexChild)
