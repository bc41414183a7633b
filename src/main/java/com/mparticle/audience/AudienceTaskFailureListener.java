package com.mparticle.audience;

import q30.k_2;

public interface AudienceTaskFailureListener {
    void onFailure(@k_2 AudienceResponse failureResponse);
}
