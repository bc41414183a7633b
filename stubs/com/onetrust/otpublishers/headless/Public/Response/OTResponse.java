// Stand-in for OneTrust's OTResponse (com.onetrust.otpublishers.headless, not served here): the
// answer handed to an OTCallback.
package com.onetrust.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String responseMessage;

    public OTResponse(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
