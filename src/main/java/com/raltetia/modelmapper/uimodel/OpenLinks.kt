package com.raltetia.modelmapper.uimodel

/** Where a link of a layout opens: in a custom tab, in the browser, or left to the partner. */
enum class OpenLinks {
    Internally,
    Externally,
    Passthrough,
}
