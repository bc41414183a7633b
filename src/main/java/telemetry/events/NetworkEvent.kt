/*
 * Models one captured HTTP exchange: a few required fields for timing, method, url, status and
 * source, and many optional ones for bodies, headers, query parameters, encryption material and
 * body attributes. Several properties are ByteArray, and the generated data-class equality would
 * compare those arrays by reference, so equals and hashCode are written out to compare and hash
 * them by content. emptyCopy builds on the generated copy to drop bodies, sizes, headers and
 * encryption fields while keeping timing, source, matching contents and attribute fields.
 */
package telemetry.events

/**
 * Only the six leading fields and source lack defaults; each other property defaults to null, so
 * callers name just what they captured. Any property added here must also be added to equals and
 * hashCode, which each list all 28 by hand.
 */
data class NetworkEvent(
    val timestampMs: Long,
    val httpMethod: String,
    val url: String,
    val statusCode: Int,
    val requestTime: Long,
    val responseTime: Long,

    val requestBody: ByteArray? = null,
    val requestBodySize: Int? = null,
    val responseBody: ByteArray? = null,
    val responseBodySize: Int? = null,

    val standardRequestHeaders: Map<String, String>? = null,
    val standardResponseHeaders: Map<String, String>? = null,

    val customRequestHeaders: ByteArray? = null,
    val customResponseHeaders: ByteArray? = null,

    val queryParameters: ByteArray? = null,

    val initializationVector: ByteArray? = null,
    val encryptedSymmetricKey: ByteArray? = null,
    val encryptionPublicKeyId: Long? = null,

    val requestHeaders: Map<String, String>? = null,
    val responseHeaders: Map<String, String>? = null,

    val source: String,
    val matchingBodyContents: List<String>? = null,

    val plainRequestBodyAttributes: Map<String, String>? = null,
    val requestBodyAttributes: ByteArray? = null,

    val plainResponseBodyAttributes: Map<String, String>? = null,
    val responseBodyAttributes: ByteArray? = null,

    val plainCustomRequestHeaders: Map<String, String>? = null,
    val plainCustomResponseHeaders: Map<String, String>? = null,

) {
    /** Copy with the payload, header and encryption fields cleared. */
    fun emptyCopy(): NetworkEvent = copy(
        requestBody = null, requestBodySize = null,
        responseBody = null, responseBodySize = null, standardRequestHeaders = null,
        standardResponseHeaders = null, customRequestHeaders = null, customResponseHeaders = null, queryParameters = null,
        initializationVector = null, encryptedSymmetricKey = null, encryptionPublicKeyId = null,
        requestHeaders = null, responseHeaders = null
    )

    /**
     * Compares every property, with ByteArray ones compared by content. For example, two events
     * whose requestBody fields are separate arrays holding the same two bytes are equal here,
     * though a reference comparison would say they differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check also rejects null, since other?.javaClass is then null; once it
        // passes, the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as NetworkEvent

        // Scalar and String fields are checked first, so a mismatch there returns before any array
        // is scanned.
        if (timestampMs != other.timestampMs) return false
        if (httpMethod != other.httpMethod) return false
        if (url != other.url) return false
        if (statusCode != other.statusCode) return false
        if (requestTime != other.requestTime) return false
        if (responseTime != other.responseTime) return false
        if (responseBodySize != other.responseBodySize) return false
        if (requestBodySize != other.requestBodySize) return false
        // Each nullable array follows one pattern: both null counts as equal, exactly one null as
        // unequal, and two non-null arrays are compared element by element with contentEquals.
        if (requestBody != null) {
            if (other.requestBody == null) return false
            if (!requestBody.contentEquals(other.requestBody)) return false
        } else if (other.requestBody != null) return false
        if (responseBody != null) {
            if (other.responseBody == null) return false
            if (!responseBody.contentEquals(other.responseBody)) return false
        } else if (other.responseBody != null) return false
        // Maps and Lists compare with their own equals, by entries or by elements in order, so a
        // plain != is enough for them.
        if (standardRequestHeaders != other.standardRequestHeaders) return false
        if (standardResponseHeaders != other.standardResponseHeaders) return false
        if (customRequestHeaders != null) {
            if (other.customRequestHeaders == null) return false
            if (!customRequestHeaders.contentEquals(other.customRequestHeaders)) return false
        } else if (other.customRequestHeaders != null) return false
        if (customResponseHeaders != null) {
            if (other.customResponseHeaders == null) return false
            if (!customResponseHeaders.contentEquals(other.customResponseHeaders)) return false
        } else if (other.customResponseHeaders != null) return false
        if (queryParameters != null) {
            if (other.queryParameters == null) return false
            if (!queryParameters.contentEquals(other.queryParameters)) return false
        } else if (other.queryParameters != null) return false
        if (initializationVector != null) {
            if (other.initializationVector == null) return false
            if (!initializationVector.contentEquals(other.initializationVector)) return false
        } else if (other.initializationVector != null) return false
        if (encryptedSymmetricKey != null) {
            if (other.encryptedSymmetricKey == null) return false
            if (!encryptedSymmetricKey.contentEquals(other.encryptedSymmetricKey)) return false
        } else if (other.encryptedSymmetricKey != null) return false
        // On a nullable Long, != is Kotlin equality by value, so two boxed ids holding the same
        // number match.
        if (encryptionPublicKeyId != other.encryptionPublicKeyId) return false
        if (requestHeaders != other.requestHeaders) return false
        if (responseHeaders != other.responseHeaders) return false
        if (source != other.source) return false
        if (matchingBodyContents != other.matchingBodyContents) return false
        if (plainRequestBodyAttributes != other.plainRequestBodyAttributes) return false
        if (requestBodyAttributes != null) {
            if (other.requestBodyAttributes == null) return false
            if (!requestBodyAttributes.contentEquals(other.requestBodyAttributes)) return false
        } else if (other.requestBodyAttributes != null) return false
        if (plainResponseBodyAttributes != other.plainResponseBodyAttributes) return false
        if (responseBodyAttributes != null) {
            if (other.responseBodyAttributes == null) return false
            if (!responseBodyAttributes.contentEquals(other.responseBodyAttributes)) return false
        } else if (other.responseBodyAttributes != null) return false
        if (plainCustomRequestHeaders != other.plainCustomRequestHeaders) return false
        if (plainCustomResponseHeaders != other.plainCustomResponseHeaders) return false

        // Reached only when all 28 properties matched.
        return true
    }

    /**
     * Folds each property into the result with the usual multiply-by-31 step; arrays use
     * contentHashCode to agree with the content-based equals, so equal events always get equal
     * hashes. A null property adds 0.
     */
    override fun hashCode(): Int {
        var result = timestampMs.hashCode()
        result = 31 * result + httpMethod.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + statusCode
        result = 31 * result + requestTime.hashCode()
        result = 31 * result + responseTime.hashCode()
        result = 31 * result + (requestBody?.contentHashCode() ?: 0)
        // A null size and a size of 0 both add 0, so such events collide in hashing while equals
        // still tells them apart.
        result = 31 * result + (requestBodySize ?: 0)
        result = 31 * result + (responseBody?.contentHashCode() ?: 0)
        result = 31 * result + (responseBodySize ?: 0)
        result = 31 * result + (standardRequestHeaders?.hashCode() ?: 0)
        result = 31 * result + (standardResponseHeaders?.hashCode() ?: 0)
        result = 31 * result + (customRequestHeaders?.contentHashCode() ?: 0)
        result = 31 * result + (customResponseHeaders?.contentHashCode() ?: 0)
        result = 31 * result + (queryParameters?.contentHashCode() ?: 0)
        result = 31 * result + (initializationVector?.contentHashCode() ?: 0)
        result = 31 * result + (encryptedSymmetricKey?.contentHashCode() ?: 0)
        result = 31 * result + (encryptionPublicKeyId?.hashCode() ?: 0)
        result = 31 * result + (requestHeaders?.hashCode() ?: 0)
        result = 31 * result + (responseHeaders?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (matchingBodyContents?.hashCode() ?: 0)
        result = 31 * result + (plainRequestBodyAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestBodyAttributes?.contentHashCode() ?: 0)
        result = 31 * result + (plainResponseBodyAttributes?.hashCode() ?: 0)
        result = 31 * result + (responseBodyAttributes?.contentHashCode() ?: 0)
        result = 31 * result + (plainCustomRequestHeaders?.hashCode() ?: 0)
        result = 31 * result + (plainCustomResponseHeaders?.hashCode() ?: 0)
        // Int overflow in the multiply-add steps wraps around silently; only agreement with equals
        // matters for the result.
        return result
    }
}
