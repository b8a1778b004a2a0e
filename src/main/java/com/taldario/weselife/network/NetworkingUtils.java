/*
 * Hands out two NetService proxies, one built from RetrofitAdapter and one from
 * RetrofitHouseAdapter. Each is created on its first request and the same instance is returned
 * afterwards.
 */
package com.taldario.weselife.network;

public class NetworkingUtils {

    private static NetService netService;
    /**
     * Cached apart from netService, so the two adapters' proxies never replace each other.
     */
    private static NetService netServiceHouse;

    public static NetService getApiInstance() {

        if (netService == null) {
            netService = RetrofitAdapter.getInstance().create(NetService.class);
        }

        return netService;
    }

    public static NetService getApiInstanceHouse() {

        if (netServiceHouse == null) {
            netServiceHouse = RetrofitHouseAdapter.getInstance().create(NetService.class);
        }

        return netServiceHouse;
    }

}
