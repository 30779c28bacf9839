/*
 * Builds a Volley POST from an element and turns the JSON envelope of its answer into a typed
 * result. parseNetworkResponse runs parseData, which checks the code and pulls out the data text,
 * then convert, which reads that text into clazz with Gson; Volley then passes the value to
 * deliverResponse. A non-success code becomes an UnkonwStatusException and malformed JSON a
 * ParseError, both sent to the error listener.
 */
package com.evritor.community.download.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.evritor.community.download.BaseElement;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The element's request, its successful answer's data read into clazz; an answer whose code is
 * not success arrives as an UnkonwStatusException.
 */
public class GsonRequest<T> extends Request<T> {
    private final BaseElement mElement;
    private final Class<T> mClazz;
    private final Response.Listener<T> mListener;

    public GsonRequest(BaseElement element, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, element.getUrl(), errorListener);
        mElement = element;
        mClazz = clazz;
        mListener = listener;
        // The element is the tag, so cancelling requests by that element object reaches this one;
        // no caching, a 10 s timeout and no retries.
        setTag(element);
        setShouldCache(false);
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley form-encodes these as the POST body.
        return mElement.getParams();
    }

    /**
     * The data of a successful answer (JSON text); any other code is thrown.
     */
    private static String parseData(NetworkResponse response) throws UnkonwStatusException {
        JsonObject json = new JsonParser().parse(new String(response.data, StandardCharsets.UTF_8)).getAsJsonObject();
        String code = json.get("code").getAsString();
        String describe = json.has("describe") && !json.get("describe").isJsonNull() ? json.get("describe").getAsString() : "";
        JsonElement data = json.get("data");
        // Missing or null data gives an empty string, a string or number gives its plain value,
        // and an object or array gives its JSON text: {"code":"000","data":[{"val":"A"}]} yields
        // [{"val":"A"}].
        String dataText = data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        // Only the code 000 counts as success.
        if (!"000".equals(code)) {
            throw new UnkonwStatusException(code, describe, dataText);
        }
        return dataText;
    }

    /**
     * Reads a successful answer's data into the delivered type.
     */
    protected T convert(String data) {
        return new Gson().fromJson(data, mClazz);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(convert(parseData(response)), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnkonwStatusException e) {
            return Response.error(e);
        } catch (RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }
}
