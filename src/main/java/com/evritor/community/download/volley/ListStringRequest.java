package com.evritor.community.download.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.evritor.community.download.BaseElement;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The element's request; a successful answer is delivered as its data (JSON text), any other code
 * as an UnkonwStatusException.
 */
public class ListStringRequest extends Request<String> {
    private final BaseElement mElement;
    private final Response.Listener<String> mListener;

    public ListStringRequest(BaseElement element, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, element.getUrl(), errorListener);
        mElement = element;
        mListener = listener;
        setTag(element);
        setShouldCache(false);
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
    }

    @Override
    protected Map<String, String> getParams() {
        return mElement.getParams();
    }

    /**
     * The data of a successful answer; any other code is thrown.
     */
    static String parseData(NetworkResponse response) throws UnkonwStatusException {
        JsonObject json = new JsonParser().parse(new String(response.data, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        String code = json.get("code").getAsString();
        String describe = json.has("describe") && !json.get("describe").isJsonNull() ? json.get("describe").getAsString() : "";
        JsonElement data = json.get("data");
        String dataText = data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        if (!"000".equals(code)) {
            throw new UnkonwStatusException(code, describe, dataText);
        }
        return dataText;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(parseData(response), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnkonwStatusException e) {
            return Response.error(e);
        } catch (RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
