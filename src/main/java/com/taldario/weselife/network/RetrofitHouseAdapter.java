/*
 * Lazily builds and caches a second Retrofit client, with the base URL at the server root, from
 * RetrofitAdapter's shared builder.
 */
package com.taldario.weselife.network;

import retrofit2.Retrofit;

/**
 * The Retrofit instance behind NetworkingUtils.getApiInstanceHouse(): the house API, whose paths
 * start with api/, at the root of the same server as RetrofitAdapter.
 */
public class RetrofitHouseAdapter {
    private static Retrofit retrofit;

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            // The base is the server root plus "/", so api/ paths resolve directly under it.
            retrofit = RetrofitAdapter.build(RetrofitAdapter.getServer() + "/");
        }
        return retrofit;
    }
}
