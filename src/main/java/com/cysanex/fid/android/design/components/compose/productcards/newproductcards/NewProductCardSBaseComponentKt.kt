package com.cysanex.fid.android.design.components.compose.productcards.newproductcards
