/*
 * Configures Glide in two ways. Every image request gets default options, and network loading goes
 * through an OkHttp client that adds a header interceptor and uses 30-second timeouts.
 */
package com.syrenor.neobox;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.HeaderInterceptor;

@GlideModule
public final class NeoBoxGlideModule extends AppGlideModule {
    @Override // com.bumptech.glide.module.AppGlideModule
    public void applyOptions(Context context, GlideBuilder glideBuilder) {
        // The defaults carry the ALL disk cache strategy and a timeout of 30000 ms.
        glideBuilder.setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).timeout(30000));
    }

    @Override // com.bumptech.glide.module.AppGlideModule
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override // com.bumptech.glide.module.LibraryGlideModule
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Connect, read and write timeouts are each 30 seconds, and HeaderInterceptor runs on
        // every request this client sends.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
        // The OkHttpUrlLoader factory built on this client replaces the GlideUrl loader, tying image
        // URL loads to the client configured above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(clientBuilder.build()));
    }
}
