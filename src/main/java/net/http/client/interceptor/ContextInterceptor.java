package net.http.client.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every request at the backend named by the system property {@code cyvinia.backend.url}
 * (e.g. http://127.0.0.1:8080): its scheme, host and port replace the request's, the path and query
 * stay. Without the property the code's own URLs are used.
 */
public class ContextInterceptor implements Interceptor {

    public static final String BACKEND_URL_PROPERTY = "cyvinia.backend.url";

    private final Context context;

    public ContextInterceptor(Context context) {
        this.context = context;
    }

    /**
     * The same rewrite for a URL the app loads outside OkHttp (the live chat's WebView pages);
     * without the property, or for a URL that does not parse, the URL itself.
     */
    public static String rewrite(String url) {
        String backend = System.getProperty(BACKEND_URL_PROPERTY);
        HttpUrl target = backend == null || backend.isEmpty() ? null : HttpUrl.parse(backend);
        HttpUrl parsed = HttpUrl.parse(url);
        if (target == null || parsed == null) {
            return url;
        }
        return parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty(BACKEND_URL_PROPERTY);
        HttpUrl target = backend == null || backend.isEmpty() ? null : HttpUrl.parse(backend);
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
