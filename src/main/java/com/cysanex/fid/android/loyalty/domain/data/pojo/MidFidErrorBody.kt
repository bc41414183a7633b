/*
 * Holds an error response's code, message and detail strings, all starting empty.
 */
package com.cysanex.fid.android.loyalty.domain.data.pojo

class MidFidErrorBody : IMidFidErrorBody {

    override var error_code: String = ""

    override var messag: String = ""

    /**
     * Only error_code and messag can be reassigned; these three vals always stay empty.
     */
    override val more_information: String = ""

    override val time_stamp: String = ""

    override val sub_errors: String = ""

    constructor()
}
