/*
 * Configures Glide in two ways. Every image request gets default options, and network loading goes
 * through an OkHttp client that adds a header interceptor and uses 30-second timeouts.
 */
package com.syrenor.neobox;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.ConfigurableModule;
import unnamed.DefaultValueProvider;
import unnamed.HeaderInterceptor;
import unnamed.OptionKeys;
import unnamed.TypedEqualsBase;
import unnamed.oc0;
import unnamed.ya1;
import unnamed.yt;

public final class NeoBoxGlideModule extends ConfigurableModule {
    @Override // unnamed.ConfigurableModule
    public void applyOptions(Context context, oc0 glideBuilder) {
        // The defaults carry the yt.a disk cache strategy and a TIMEOUT option of 30000, and they
        // are handed to the builder through its m field.
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(new TypedEqualsBase().diskCacheStrategy(yt.a).set(OptionKeys.TIMEOUT, 30000));
        glideBuilder.m = defaultValueProvider;
    }

    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override // unnamed.ConfigurableModule
    public void registerComponents(Context context, Glide glide, ya1 registry) {
        // Connect, read and write timeouts are each 30 seconds, and HeaderInterceptor runs on
        // every request this client sends.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
        // The OkHttpUrlLoader factory built on this client is handed to registry.l, tying image
        // URL loads to the client configured above.
        registry.l(new OkHttpUrlLoader.Factory(clientBuilder.build()));
    }
}
