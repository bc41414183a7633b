// Stand-in for stickyheaders (com.brandongogetap, not served here): marks an adapter row that stays
// pinned at the top of the list while its section scrolls under it.
package com.brandongogetap.stickyheaders.exposed

interface StickyHeader
