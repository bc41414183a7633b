package com.raltetia.core.model.init

/** Whether a fetched asset (such as the icon font) changed since the copy held on the device. */
enum class UpdateStatusModel {
    Updated,
    NotUpdated,
}
