/*
 * Result callback: the parsed document with its attributes, or an error or throwable, each with
 * the request parameters.
 */
package com.cysanex.companion.dao.convertigo;

import java.util.Map;

public interface ConvertigoResp<T> {
    void onResponse(T response, ConvertigoAttr attributed, Map<String, Object> parameters);

    void onFail(ConvertigoError convertigoError, Throwable throwable, Map<String, Object> parameters);
}
