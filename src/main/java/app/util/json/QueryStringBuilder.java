package app.util.json;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class QueryStringBuilder {
    /**
     * Returns a query string built from the given attributes
     * @param jsonAttributes Attributes
     * @return Query String
     */
    public static String toQueryString(JSONObject jsonAttributes){

        String sQueryString = "?";

        try {
            // names() is null for an empty object
            if(jsonAttributes != null && jsonAttributes.names() != null){
                for(int i = 0; i < jsonAttributes.names().length(); i++){
                    // The first pair follows "?" directly and every later pair gets "&", so
                    // "a=1&b=2" comes out as "?a=1&b=2". Names and values are URL-encoded.
                    if (i==0)
                        sQueryString += URLEncoder.encode(jsonAttributes.names().getString(i), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(jsonAttributes.get(jsonAttributes.names().getString(i))), "UTF-8");
                    else
                        sQueryString += "&" + URLEncoder.encode(jsonAttributes.names().getString(i), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(jsonAttributes.get(jsonAttributes.names().getString(i))), "UTF-8");
                }
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
            // On any JSON error the partial string is dropped and the result falls back to "?".
            sQueryString = "?";
        }

        return sQueryString;
    }
}
