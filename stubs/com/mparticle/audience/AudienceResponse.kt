// Stand-in for mParticle's AudienceResponse (newer com.mparticle android-core members, not in the
// served 5.11.2): the answer an audience task hands its listeners; they read none of its members.
package com.mparticle.audience

class AudienceResponse
