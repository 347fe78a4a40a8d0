/*
 * Holds one OkHttpClient, built once at class load with 15-second connect, read and write timeouts
 * and two application interceptors. Requests made through Retrofit can override these timeouts per
 * service method with the TimeOut annotation, and plain calls from newCall2 keep the defaults.
 */
package com.obtetro.coloringbynumber.tools;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import annotation.TimeOut;
import com.obtetro.coloringbynumber.net.ApiUrls;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import retrofit2.Invocation;

public class HttpClientUtils {

    /**
     * The same client is returned to every caller, so its connection pool and interceptors are
     * shared.
     */
    private static OkHttpClient client;
    private static final long WRITE_TIMEOUT_MS = 15 * 1000L;
    private static final long CONNECT_TIMEOUT_MS = 15 * 1000L;
    private static final long READ_TIMEOUT_MS = 15 * 1000L;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        builder.writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        // Application interceptors run in the order they are added, so the timeout override wraps
        // the server-base interceptor and every call after it.
        builder.addInterceptor(new TimeoutInterceptor());
        builder.addInterceptor(ApiUrls.SERVER_BASE_INTERCEPTOR);
        client = builder.build();
    }

    private static void log(String message) {
        LogUtils2.logWithTag("OkHttp", message);
    }

    /**
     * Null calls and calls not yet executed are skipped. A call created but never started is left
     * as it is.
     */
    public static void cancelCalls(Call... calls) {
        for (Call call : calls) {
            if (call != null && call.isExecuted()) {
                call.cancel();
            }
        }
    }

    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * Builds a GET request and returns the Call without executing it. It carries no Retrofit
     * Invocation tag, so the timeout interceptor leaves the defaults in place.
     */
    public static Call newCall2(String url) {
        Request request = new Request.Builder().url(url).build();
        return getClient().newCall(request);
    }

    /**
     * Applies the per-method timeout declared by {@link TimeOut} on a Retrofit service method.
     */
    static class TimeoutInterceptor implements Interceptor {

        @Override
        public @NotNull
        Response intercept(Chain chain) throws IOException {
            // Retrofit attaches an Invocation tag that identifies the service method. When the
            // method has @TimeOut with a positive value, all three timeouts use that value in
            // milliseconds: timeOut = 60000 gives 60-second connect, read and write timeouts.
            // Zero, a negative value or a missing annotation keeps the 15-second defaults.
            Request request = chain.request();
            Invocation tag = request.tag(Invocation.class);
            if (tag != null) {
                Method method = tag.method();
                TimeOut timeoutAnnotation = method.getAnnotation(TimeOut.class);
                if (timeoutAnnotation != null && timeoutAnnotation.timeOut() > 0) {
                    int timeout = timeoutAnnotation.timeOut();
                    return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                            .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                            .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                            .proceed(request);
                }
            }
            return chain.proceed(request);
        }
    }
}
