// Stand-in for OneTrust's OTCallback (com.onetrust.otpublishers.headless, not served here): told
// when the SDK has started or failed to.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
