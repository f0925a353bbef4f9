/*
 * Builds one shared Retrofit service for the app's REST API and hands it out through getInstance
 * and getApi. The constructor wires an OkHttp client with a logging interceptor into Retrofit with
 * Gson conversion. It reads the base URL from the static FORMAL_URL only at construction time. So
 * setFormalUrl must run before the first getInstance call, because later calls leave the existing
 * service's base URL unchanged.
 */
package com.briromex.savemoney.manager;

import android.content.pm.ApplicationInfo;

import com.briromex.savemoney.MyApplication;
import com.briromex.savemoney.networks.ICheckApiService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ICheckNetworkManager {
    private static ICheckNetworkManager iCheckNetworkManager = null;
    private OkHttpClient client;
    private ICheckApiService iCheckApiService;
    private static final String TEST_URL = "http://203.0.113.183:8880/";
    private static String FORMAL_URL =  "https://www.shop-api.example/";

    private ICheckNetworkManager() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only in debuggable builds; otherwise logging
        // is switched off.
        loggingInterceptor.level(isDebuggable()
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();


        iCheckApiService = new Retrofit.Builder()
                .baseUrl(FORMAL_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build().create(ICheckApiService.class);
    }

    private static boolean isDebuggable() {
        // Tests the FLAG_DEBUGGABLE bit of the running app's ApplicationInfo, so MyApplication
        // must already have an instance when the manager is first built.
        return (MyApplication.getInstance().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static ICheckNetworkManager getInstance() {
        // Created lazily on the first call; each later call returns that same instance and its
        // already-built service.
        if (iCheckNetworkManager == null) {
            iCheckNetworkManager = new ICheckNetworkManager();
        }
        return iCheckNetworkManager;
    }

    public ICheckApiService getApi() {
        return iCheckApiService;
    }

    public static void setFormalUrl(String formalUrl) {
        FORMAL_URL = formalUrl;
    }
}
