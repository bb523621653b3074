/*
 * Runs each Volley request synchronously through a copy of the given OkHttp client whose connect,
 * read and write timeouts are the request's own timeout. The request's headers are sent first,
 * then the additional headers Volley passes, and the body is attached according to the HTTP
 * method. The whole response body is read into memory and returned to Volley with the status code
 * and every response header in order.
 */
package app.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Volley's HTTP stack over OkHttp: each Volley request goes out through the given client (and its
 * interceptors), and Volley gets every response header, repeated ones included.
 */
public class OkHttpStack extends BaseHttpStack {

    private final OkHttpClient client;
    private final Context context;

    public OkHttpStack(OkHttpClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        int timeoutMs = request.getTimeoutMs();
        // newBuilder makes a client that shares the original's connection pool, dispatcher and
        // interceptors, so only the timeouts differ per call.
        OkHttpClient callClient = client.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            // addHeader keeps earlier values of the same name, so a header given in both maps is
            // sent twice rather than replaced.
            builder.addHeader(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }

        // getBody may throw AuthFailureError, which passes on to Volley.
        byte[] body = request.getBody();
        RequestBody requestBody = body == null ? null
                : RequestBody.create(body, MediaType.parse(request.getBodyContentType()));
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete(requestBody);
                break;
            case Request.Method.POST:
                // OkHttp refuses POST, PUT and PATCH without a body, so an empty body with no
                // media type is sent when the request has none.
                builder.post(requestBody != null ? requestBody : RequestBody.create(new byte[0], null));
                break;
            case Request.Method.PUT:
                builder.put(requestBody != null ? requestBody : RequestBody.create(new byte[0], null));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.PATCH:
                builder.patch(requestBody != null ? requestBody : RequestBody.create(new byte[0], null));
                break;
            default:
                builder.method(request.getMethod() == Request.Method.OPTIONS ? "OPTIONS" : "TRACE", null);
                break;
        }

        Response response = callClient.newCall(builder.build()).execute();

        List<Header> headers = new ArrayList<>();
        // Headers are copied by index rather than through a map, so repeated names such as
        // Set-Cookie all reach Volley.
        for (int i = 0; i < response.headers().size(); i++) {
            headers.add(new Header(response.headers().name(i), response.headers().value(i)));
        }

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return new HttpResponse(response.code(), headers);
        }
        byte[] content = responseBody.bytes();
        response.close();
        return new HttpResponse(response.code(), headers, content);
    }
}
