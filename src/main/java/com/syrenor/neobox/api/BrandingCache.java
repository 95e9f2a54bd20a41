/*
 * Stores a logo URL in the Credentials preferences under login_logo_url and displays it.
 * saveLogoUrl writes the URL, getLogoUrl reads it back, and applyLogo shows the bundled default at
 * once before asking Glide for the stored logo. Every failure is swallowed, and an empty string
 * means no logo.
 */
package com.syrenor.neobox.api;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.xuidev.newbox.R;

import unnamed.Credentials;

public final class BrandingCache {
    private BrandingCache() {
    }

    public static void applyLogo(AppCompatActivity activity, ImageView imageView) {
        if (activity == null || imageView == null) return;

        // The default is set before any lookup, so it stays visible when no URL is stored or when
        // the Glide request throws.
        imageView.setImageResource(R.drawable.logo_neobox_default);
        String logoUrl = getLogoUrl();

        if (logoUrl == null || logoUrl.length() == 0) return;

        try {
            Glide.with(activity)
                    .load(logoUrl)
                    .placeholder(R.drawable.logo_neobox_default)
                    .error(R.drawable.logo_neobox_default)
                    .fitCenter()
                    .into(imageView);
        } catch (Exception ex) {
            // silencioso
        }
    }

    public static String getLogoUrl() {
        try {
            // A missing key, a null stored value and any exception while reading all come back as
            // an empty string, never null.
            String value = Credentials.prefs().getString("login_logo_url", "");

            if (value == null) {
                return "";
            }

            return value;
        } catch (Exception ex) {
            return "";
        }
    }

    public static void saveLogoUrl(String value) {
        try {
            // Null is stored as an empty string, which applyLogo treats as no logo and so keeps
            // the default image.
            if (value == null) value = "";

            Credentials.prefs()
                    .edit()
                    .putString("login_logo_url", value)
                    .apply();
        } catch (Exception ex) {
            // silencioso
        }
    }
}
