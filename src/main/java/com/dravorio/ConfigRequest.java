/*
 * Turns the stored settings into one Volley request: errors and parsed results go to the callback,
 * the body is serialized with Gson, and the request is tagged with its type. Call build once the
 * settings are fixed, then add the result to a request queue.
 */
package com.dravorio;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.nio.charset.Charset;

/**
 * Builds a Volley request to the app's server: method (Request.Method), optional body sent as
 * JSON, and the response text handed to the callback as a String or mapped onto the given class.
 */
public class ConfigRequest<T> {

    private final int method;
    private final Object body;
    private final String url;
    private final Class<T> type;
    private final boolean jsonBody;
    private final RequestType requestType;
    private final ResponseCallback<T> callback;

    public ConfigRequest(Context context, int method, Object body, String url, Class<T> type, boolean jsonBody,
                         RequestType requestType, ResponseCallback<T> callback) {
        this.method = method;
        this.body = body;
        this.url = url;
        this.type = type;
        this.jsonBody = jsonBody;
        this.requestType = requestType;
        this.callback = callback;
    }

    public ConfigRequest(Context context, int method, Object body, String url, Class<T> type,
                         RequestType requestType, ResponseCallback<T> callback) {
        // The shorter form sets jsonBody to false.
        this(context, method, body, url, type, false, requestType, callback);
    }

    public Request<T> build() {
        Request<T> request = new Request<T>(method, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is turned into text, and a null error gives "null".
                callback.onError(String.valueOf(error));
            }
        }) {
            @Override
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                // Decodes with the charset named in the Content-Type header, or UTF-8 when none is
                // given.
                String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
                // A String type gets the raw text; any other type is parsed from JSON by JsonUtil.
                T result = type == String.class ? type.cast(text) : JsonUtil.parse(text, type);
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(T response) {
                // Volley calls this on its delivery thread, which is the main thread by default.
                callback.onSuccess(response);
            }

            @Override
            public byte[] getBody() {
                // Any non-null body is sent as JSON bytes, so a map {a=1} becomes {"a":1}; Volley
                // writes a body only for methods that carry one, such as POST and PUT.
                return body == null ? null : new Gson().toJson(body).getBytes(Charset.forName("UTF-8"));
            }

            @Override
            public String getBodyContentType() {
                // Without jsonBody the superclass's form-encoded type is declared, while the bytes
                // are still JSON.
                return jsonBody ? "application/json; charset=utf-8" : super.getBodyContentType();
            }
        };
        // The RequestType tag lets RequestQueue.cancelAll cancel all requests of one type
        // together.
        request.setTag(requestType);
        return request;
    }
}
