package app.events

/**
 * Descriptor of a Flutter event, keyed by the received descriptor and the widget path the event
 * is bound to.
 *
 * @param descriptor The descriptor that we received from the engine.
 * @param eventBridgeTargetPath The flutter widget path to which the event is bound.
 */
internal class FlutterEventDescriptor(
    descriptor: TextSource,
    eventBridgeTargetPath: String,
) : TextSource {
    private val sourceId: String? = descriptor.getAltText()
    /**
     * Descriptor text and widget path are joined, e.g. "tap" and "a/b" give "tap|flutter|a/b", so
     * equal descriptors on different widgets stay distinct.
     */
    private val key = descriptor.getText() + "|flutter|" + eventBridgeTargetPath

    override fun getText() = key

    override fun getAltText() = sourceId
}
