// Stand-in for the session-replay SDK's replay file helper, which is not rebuilt: ReplayBatchStorage creates it and
// calls none of its members.
package com.solraren.android.core.utils

class FileStorageUtil
