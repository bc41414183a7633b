package com.cysanex.fid.android.data.entities

// True when the shipping type code is PRE or PRC.
val OrderV3DeliveryOption.isStorePickup: Boolean
    get() = shippingType?.code == DlvCode.PRE ||
            shippingType?.code == DlvCode.PRC
