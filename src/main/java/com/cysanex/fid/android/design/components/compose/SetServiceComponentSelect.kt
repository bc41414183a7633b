package com.cysanex.fid.android.design.components.compose

/** Click action that sends [ServiceEvent.OnSelectServiceClick] for the service. */
internal class SetServiceComponentSelect(
    private val actioner: (ServiceEvent) -> Unit,
    private val serviceState: Service
) : () -> Unit {
    /**
     * Every click sends the Service given at construction, not any later state.
     */
    override operator fun invoke() {
        actioner(ServiceEvent.OnSelectServiceClick(serviceState))
    }
}
