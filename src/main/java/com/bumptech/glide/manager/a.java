/*
 * Serves two roles, and the constructor decides what fields e and d hold. As a builder, the
 * one-argument constructor puts a config in e and a map in d that caches one RequestManager per
 * Lifecycle. As a Provider, the two-argument form can hold a Context in d, and get returns its
 * ConnectivityManager.
 */
package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.k;

import java.util.HashMap;
import java.util.Map;

import unnamed.LoaderConfig;
import unnamed.Lifecycle;
import unnamed.RequestManager;
import unnamed.RequestManagerBuilder;
import unnamed.RequestManagerLifecycleListener;
import unnamed.Provider;
import unnamed.ThreadUtils;

public final class a implements RequestManagerBuilder, Provider {
    public final Object e;
    public final Object d;

    /**
     * Must run on the main thread. A lifecycle seen before gets its cached manager back. Otherwise
     * a new one is built, stored and given a listener carrying this builder, and j runs only when
     * isFirstResource is set.
     */
    public final RequestManager a(Context context, com.bumptech.glide.a glide, Lifecycle lifecycle, k fragmentManager, boolean isFirstResource) {
        ThreadUtils.assertMainThread();
        ThreadUtils.assertMainThread();

        Map<Lifecycle, RequestManager> requestManagerMap = (Map<Lifecycle, RequestManager>) this.d;
        RequestManager requestManager = requestManagerMap.get(lifecycle);
        if (requestManager == null) {
            LifecycleLifecycle lifecycleLifecycle = new LifecycleLifecycle(lifecycle);

            LoaderConfig loaderConfig = (LoaderConfig) e;
            // Uses the two-argument constructor, so e holds this builder and d holds the fragment
            // manager.
            a requestManagerBuilder = new a(this, fragmentManager);
            loaderConfig.getClass();
            RequestManager newRequestManager = new RequestManager(glide, lifecycleLifecycle, requestManagerBuilder, context);
            requestManagerMap.put(lifecycle, newRequestManager);

            lifecycleLifecycle.i(new RequestManagerLifecycleListener(this, lifecycle));

            requestManager = newRequestManager;

            if (isFirstResource) {
                requestManager.j();
            }
        }

        return requestManager;
    }

    public a(LoaderConfig resourceFetcherFactory) {

        d = new HashMap<>();
        e = resourceFetcherFactory;
    }

    public a(Object first, Object second) {
        e = first;
        d = second;
    }

    @Override
    public final Object get() {
        // Works only when d holds a Context, and any other value in d makes the cast throw.
        return (ConnectivityManager) ((Context) d).getSystemService("connectivity");
    }
}
