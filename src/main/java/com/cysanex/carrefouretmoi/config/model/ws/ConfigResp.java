/*
 * Jackson maps the response's attachment into the model Config, whose text setter decodes it.
 */
package com.cysanex.carrefouretmoi.config.model.ws;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ConfigResp extends ConvertigoDoc
{
    @JsonProperty("attachment")
    public com.cysanex.carrefouretmoi.config.model.Config config;
}
