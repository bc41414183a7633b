package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Font weights as the layout payload names them, from "100" (thin) to "900" (black).
 */
@Serializable
enum class FontWeight(val string: String) {
    @SerialName("100")
    W100("100"),
    @SerialName("200")
    W200("200"),
    @SerialName("300")
    W300("300"),
    @SerialName("400")
    W400("400"),
    @SerialName("500")
    W500("500"),
    @SerialName("600")
    W600("600"),
    @SerialName("700")
    W700("700"),
    @SerialName("800")
    W800("800"),
    @SerialName("900")
    W900("900")
}
