package com.evritor.community.download.volley;

import com.android.volley.Response;
import com.evritor.community.download.BaseElement;

/**
 * The element's request; a successful answer is delivered as its data (JSON text), any other code
 * as an UnkonwStatusException.
 */
public class ListStringRequest extends GsonRequest<String> {

    public ListStringRequest(BaseElement element, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(element, String.class, listener, errorListener);
    }

    @Override
    protected String convert(String data) {
        return data;
    }
}
