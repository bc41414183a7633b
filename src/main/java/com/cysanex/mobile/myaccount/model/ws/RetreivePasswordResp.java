/*
 * Declares no fields of its own, so only inherited members hold reply data.
 */
package com.cysanex.mobile.myaccount.model.ws;

public class RetreivePasswordResp extends BasePersonalSpaceWSResp {
}
