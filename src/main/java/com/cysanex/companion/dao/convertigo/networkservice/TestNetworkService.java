/*
 * Offline transport for tests: it replays one JSON reply loaded from a classpath resource through
 * ConvertigoParser instead of touching the network, and reports read or parse problems with
 * JUnit's Assert.fail. initWithJsonResponseFile must run before any call, and the constructor sets
 * a non-null endpoint so NetworkService.call passes its check.
 */
package com.cysanex.companion.dao.convertigo.networkservice;

import com.cysanex.companion.dao.convertigo.ConvertigoDoc;
import com.cysanex.companion.dao.convertigo.ConvertigoResp;
import com.cysanex.companion.dao.convertigo.ConvertigoService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import junit.framework.Assert;

import org.json.JSONException;
import org.json.JSONObject;

public class TestNetworkService extends ConvertigoService.NetworkService {

    private ConvertigoService.ConvertigoParser mConvertigoParser = new ConvertigoService.ConvertigoParser();
    private JSONObject jsonResponse = null;

    public TestNetworkService() {
        mEndPoint = "";
    }

    /**
     * readLine strips line breaks, so lines are joined with nothing between them; an IOException
     * while reading is printed, and whatever was read so far is returned.
     */
    private static String getStringFromInputStream(InputStream is) {
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            reader = new BufferedReader(new InputStreamReader(is));
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Assert.fail("exception while reading file");
                }
            }
        }

        return sb.toString();
    }

    public void initWithJsonResponseFile(String jsonFileName) {
        jsonResponse = getJsonFromFile(jsonFileName);
    }

    /**
     * Method, router string and function are ignored: every call replays the same stored reply and
     * passes the caller's parameters through to the callbacks.
     */
    @Override
    public <T extends ConvertigoDoc> void callNetworkService(boolean ui, ConvertigoService.Method method, String requestRooterString, String fonction, ConvertigoResp<T> c8oResp, Class<T> clazz, Map<String, Object> parameters) {

        try {
            mConvertigoParser.parseResponse(jsonResponse, parameters, c8oResp, clazz);
        } catch (JSONException e) {
            Assert.fail("exception while parsing response," + e.toString());
        } catch (IOException e) {
            Assert.fail("exception while parsing response," + e.toString());
        }
    }

    /**
     * A name without a leading "/" is resolved relative to this class's package; Assert.fail
     * throws, so a missing file or bad JSON stops the test here.
     */
    private JSONObject getJsonFromFile(String jsonFileName) {
        InputStream is = null;
        String jsonFileContent = null;
        JSONObject jsonObject = null;

        is = this.getClass().getResourceAsStream(jsonFileName);

        if (is == null) {
            Assert.fail("unable to read file " + jsonFileName);
        }

        jsonFileContent = TestNetworkService.getStringFromInputStream(is);

        try {
            jsonObject = new JSONObject(jsonFileContent);
        } catch (JSONException e) {
            Assert.fail("exception while converting json text to json object, source file " + jsonFileName + ": " + e.toString());
        }
        return jsonObject;
    }
}
