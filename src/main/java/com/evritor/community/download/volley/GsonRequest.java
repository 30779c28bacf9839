package com.evritor.community.download.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.evritor.community.download.BaseElement;
import com.google.gson.Gson;

import java.util.Map;

/**
 * The element's request, its successful answer's data read into clazz.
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
        setTag(element);
        setShouldCache(false);
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
    }

    @Override
    protected Map<String, String> getParams() {
        return mElement.getParams();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            T data = new Gson().fromJson(ListStringRequest.parseData(response), mClazz);
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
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
