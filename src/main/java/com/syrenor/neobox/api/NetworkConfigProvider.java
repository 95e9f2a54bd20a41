/*
 * The panel's network configuration as Function0 instances that the lazy holders wrap: gson builds
 * the lenient Gson the Retrofit services parse with, panelBaseUrl gives the panel's base URL. The
 * panel URL is a setting (system property neobox.panel_url); without it the native library's value
 * is used when that library is loaded, else none ("").
 */
package com.syrenor.neobox.api;

import com.google.gson.GsonBuilder;
import com.syrenor.neobox.security.NativeSecurityBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkConfigProvider extends Lambda<Object> implements Function0<Object> {
    public static final NetworkConfigProvider gson = new NetworkConfigProvider(0);
    public static final NetworkConfigProvider panelBaseUrl = new NetworkConfigProvider(1);

    private final int kind;

    public NetworkConfigProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new GsonBuilder().setLenient().create();
        }
        String url = System.getProperty("neobox.panel_url");
        if (url == null && NativeSecurityBridge.securityFlag) {
            url = NativeSecurityBridge.INSTANCE.nativeGetApiUrl();
        }
        return url == null ? "" : url;
    }
}
