/*
 * Builds the shared Retrofit client lazily from the server returned by getServer(). resolve()
 * moves any address that starts with DEFAULT_SERVER onto that server and leaves all other
 * addresses unchanged. The server is read when getInstance() first runs, so the system property
 * must be set before then; later changes reach resolve() but not the cached client.
 */
package com.taldario.weselife.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instance behind NetworkingUtils.getApiInstance(). The server's address is one
 * setting, the system property "weselife.server" (scheme, host and port); a run or a test points it
 * at a server on this machine before the first call. The fixed addresses in the code go through
 * resolve(), so they reach the same server.
 */
public class RetrofitAdapter {
    /** The server that the app's fixed addresses name. */
    public static final String DEFAULT_SERVER = "http://app.example";

    /**
     * Built once under the class lock; it is never rebuilt afterwards.
     */
    private static Retrofit retrofit;

    /**
     * Read on every call, so resolve() always uses the current property value.
     */
    public static String getServer() {
        return System.getProperty("weselife.server", DEFAULT_SERVER);
    }

    /** A fixed address of the code on the configured server. */
    public static String resolve(String url) {
        // With the property set to S, DEFAULT_SERVER + "/img/a.png" becomes S + "/img/a.png"; any
        // other url, including a relative one, is returned as it is.
        return url.startsWith(DEFAULT_SERVER) ? getServer() + url.substring(DEFAULT_SERVER.length()) : url;
    }

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            // The base URL is the server plus "/wisdom3/"; Retrofit resolves the relative paths of
            // the service interface against it.
            retrofit = build(getServer() + "/wisdom3/");
        }
        return retrofit;
    }

    /**
     * Package-private so RetrofitHouseAdapter builds its client with the same 15-second connect
     * and 30-second read timeouts, the same Gson converter and the same RxJava2 call adapter.
     */
    static Retrofit build(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
