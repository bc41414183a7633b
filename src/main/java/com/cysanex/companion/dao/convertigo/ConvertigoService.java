/*
 * Front end for server calls: every call overload fills in defaults (ui true, GET, no router
 * string) and, for varargs, turns alternating key/value arguments into a map, then hands off to
 * NetworkService.call. That method fails fast through onFail when no endpoint is set, otherwise it
 * delegates to a subclass transport. Transports parse replies with ConvertigoParser, which reads
 * the "document" object into the caller's class with the shared mapper and routes it to onFail or
 * onResponse. The endpoint is state held by the transport, set by setEndPoint or by the
 * transport's constructor.
 */
package com.cysanex.companion.dao.convertigo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConvertigoService {

    private NetworkService mNetworkService;

    public ConvertigoService(NetworkService networkService) {
        mNetworkService = networkService;
    }

    private static Map<String, String> getConvertigoHeader() {
        return new HashMap<>();
    }

    public enum Method {
        GET, POST
    }

    /**
     * Shared by all parsers; ACCEPT_SINGLE_VALUE_AS_ARRAY lets a lone JSON value fill a field
     * declared as a list or array, as a one-element collection.
     */
    protected final static ObjectMapper mapper = new ObjectMapper().enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);

    /**
     * Even positions are keys, converted by string concatenation (a null key becomes "null"), and
     * odd positions are their values: ("id", 5, "q", "x") gives {id=5, q=x}. A repeated key keeps
     * its last value, and an odd count throws InvalidParameterException.
     */
    private static Map<String, Object> toParameters(Object... parameters) {
        if (parameters.length % 2 != 0) {
            throw new InvalidParameterException("TODO");
        } else {
            Map<String, Object> newParameters = new HashMap<>(parameters.length / 2);

            for (int i = 0; i < parameters.length; i += 2) {
                newParameters.put("" + parameters[i], parameters[i + 1]);
            }

            return newParameters;
        }
    }

    public <T extends ConvertigoDoc> void call(boolean ui, String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Map<String, Object> parameters) {
        mNetworkService.call(ui, Method.GET, null, fonction, c8oResp, clazz, parameters);
    }

    public <T extends ConvertigoDoc> void call(boolean ui, Method method, String requestRooterString, String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Map<String, Object> parameters) {
        mNetworkService.call(ui, method, requestRooterString, fonction, c8oResp, clazz, parameters);
    }

    public <T extends ConvertigoDoc> void call(Method method, boolean ui, String requestRooterString, String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Object... parameters) {
        call(ui, method, requestRooterString, fonction, c8oResp, clazz, toParameters(parameters));
    }

    public <T extends ConvertigoDoc> void call(boolean ui, String requestRooterString, String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Map<String, Object> parameters) {
        mNetworkService.call(ui, Method.GET, requestRooterString, fonction, c8oResp, clazz, parameters);
    }

    public <T extends ConvertigoDoc> void call(boolean ui, String requestRooterString, String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Object... parameters) {
        call(ui, requestRooterString, fonction, c8oResp, clazz, toParameters(parameters));
    }


    public <T extends ConvertigoDoc> void call(String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Object... parameters) {
        call(true, fonction, c8oResp, clazz, toParameters(parameters));
    }

    public <T extends ConvertigoDoc> void call(boolean ui, String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Object... parameters) {
        call(ui, fonction, c8oResp, clazz, toParameters(parameters));
    }

    public <T extends ConvertigoDoc> void call(String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Map<String, Object> parameters) {
        call(true, fonction, c8oResp, clazz, parameters);
    }

    public void setEndPoint(String endPoint) {
        mNetworkService.setEndPoint(endPoint);
    }

    public static class ConvertigoParser {

        /**
         * Throws JSONException if the reply lacks a "document" object and IOException if Jackson
         * can't map it to clazz; on a server error, onFail gets that error with a null throwable.
         */
        public <T extends ConvertigoDoc> void parseResponse(JSONObject response, Map<String, Object> parameters, ConvertigoResp<T> c8oResp, Class<T> clazz) throws JSONException, IOException {

            JSONObject jsonObject = response.getJSONObject("document");
            T data = mapper.readValue(jsonObject.toString(), clazz);

            if (data.hasError()) {
                c8oResp.onFail(data.getError(), null, parameters);
            } else {
                c8oResp.onResponse(data, data.getAttr(), parameters);
            }
        }
    }

    public static abstract class NetworkService {
        protected String mEndPoint;
        private ConvertigoParser mConvertigoParser;

        /**
         * Created on first use and reused for every later reply handled by this transport.
         */
        protected ConvertigoParser getConvertigoParser() {
            if (mConvertigoParser == null) mConvertigoParser = new ConvertigoParser();
            return mConvertigoParser;
        }

        /**
         * Only a null endpoint is rejected, reported as onFail with a null error and a Throwable;
         * any non-null value, including an empty string, reaches callNetworkService.
         */
        public <T extends ConvertigoDoc> void call(boolean ui, Method method, String requestRooterString, String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Map<String, Object> parameters) {
            if (mEndPoint == null) {
                c8oResp.onFail(null, new Throwable("EndPoint url not ready"), parameters);
            } else {
                callNetworkService(ui, method, requestRooterString, fonction, c8oResp, clazz, parameters);
            }
        }

        public abstract <T extends ConvertigoDoc> void callNetworkService(boolean ui, Method method, String requestRooterString, String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Map<String, Object> parameters);

        public void setEndPoint(String endPoint) {
            mEndPoint = endPoint;
        }
    }
}
