/*
 * Builds the profile screen: a grid of menu cards with explicit key-focus links, a loading
 * overlay, and three dialog builders for security settings, a four-digit PIN and a yes/no
 * confirmation. The cards and dialog buttons call small listener objects, and those listeners call
 * back into this activity. onCreate must run first, because it fills binding and settingsManager,
 * which setLoading and showSecuritySettings read. Two lifecycle-scoped coroutines start at
 * creation, one built from ProfileLoginTask and one from ProfileAvatarLoader. logout and
 * formatDate are static helpers that take the activity as an argument.
 */
package com.syrenor.neobox.ui;

import unnamed.CoroutineBridge;
import unnamed.ProfileLoginTaskKt;
import unnamed.ProfileAvatarLoaderKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.view.WindowCompat;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.syrenor.neobox.databinding.ActivityProfileBinding;
import com.xuidev.newbox.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AutoFocusTextWatcher;
import unnamed.ConfirmClickListener;
import unnamed.Credentials;
import unnamed.DismissListener;
import unnamed.ItemClickListener;
import unnamed.ParentalControlToggleListener;
import unnamed.ParentalPasswordStore;
import unnamed.PinConfirmListener;
import unnamed.PinShowListener;
import unnamed.ProfileAction;
import unnamed.ProfileMenuClickListener;
import unnamed.ProfilePinCallback;
import unnamed.RotationSpinner;
import unnamed.ThemeColors;
import unnamed.ToggleRowClickListener;

public final class ProfileActivity extends AppCompatActivity {

    /**
     * Filled in onCreate before any listener can fire. setLoading dereferences it without a null
     * check, so calling that method before onCreate would throw.
     */
    public ActivityProfileBinding binding;
    public String text = "";
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created in onCreate. showSecuritySettings reads hasPassword() from it to set the first
     * switch, so the dialog must not open before creation.
     */
    public ParentalPasswordStore settingsManager;
    /**
     * Null until the first setLoading(true) call. After that the same spinner object is reused for
     * every later start and stop.
     */
    public RotationSpinner loadingOverlay;

    /**
     * Wipes the stored login state and restarts the app at MainActivity with extras asking for the
     * login screen. apply() writes the cleared preferences asynchronously, so the relaunch does
     * not wait for the disk write.
     */
    public static final void logout(ProfileActivity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("login_prefs", 0);
        sharedPreferences.edit().clear().apply();
        Credentials.clear();

        // The cache wipe is wrapped on its own, so an exception there still lets navigation and
        // finish() run. Login data has already been cleared at that point.
        try {
            SharedPreferences preferences = activity.getSharedPreferences("neobox_cache", 0);

            preferences.edit().clear().apply();
        } catch (Exception e) {
        }

        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // after logout cannot return to this profile screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("SHOW_LOGIN", true);
        intent.putExtra("LOGGED_IN", false);

        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Shows or hides the overlay view and starts or stops the dots animation to match. On false
     * the spinner is stopped only if one was ever created, so hiding before any show is harmless.
     */
    public final void setLoading(boolean loading) {
        ActivityProfileBinding binding = this.binding;

        binding.loadingOverlay.setVisibility(loading
                                             ? View.VISIBLE
                                             : View.GONE);

        if (loading) {
            ProfileActivity activity = this;

            // The spinner is built lazily over the loadingDots root view the first time loading is
            // shown. Later calls reuse it instead of stacking new animators on the same view.
            if (activity.loadingOverlay == null) {
                ActivityProfileBinding binding2 = activity.binding;

                activity.loadingOverlay = new RotationSpinner(binding2.loadingDots.rootView);
            }

            RotationSpinner spinner = activity.loadingOverlay;
            if (spinner != null) {
                spinner.start();
            }

        } else {
            RotationSpinner spinner2 = this.loadingOverlay;
            if (spinner2 != null) {
                spinner2.stop();
            }
        }
    }

    /**
     * Sets a fixed Portuguese message and switches the colour between the theme accent (on) and
     * the muted colour (off). It is used for both the initial state and later toggles, so the text
     * always matches the switch.
     */
    public final void updateAdultStatus(TextView statusText, boolean isActive) {
        if (isActive) {
            statusText.setText("O botão conteúdo adulto está ligado!");
            statusText.setTextColor(ThemeColors.accentColor(this));
        } else {
            statusText.setText("O botão conteúdo adulto está desligado!");
            statusText.setTextColor(ThemeColors.mutedColor(this));
        }
    }

    /**
     * Same pattern as updateAdultStatus, but for the hide-from-interface setting. The active state
     * gets the accent colour.
     */
    public final void updateHideStatus(TextView statusText, boolean isActive) {
        if (isActive) {
            statusText.setText("Conteúdos adultos estão ocultos da interface");
            statusText.setTextColor(ThemeColors.accentColor(this));
        } else {
            statusText.setText("Conteúdos adultos estão visíveis na interface");
            statusText.setTextColor(ThemeColors.mutedColor(this));
        }
    }

    /**
     * Opens the parental-control dialog with two switches, each paired with a status line, plus a
     * button listener for the btn_reset_password view and a close button. The dialog can be
     * cancelled with Back.
     */
    public final void showSecuritySettings() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_security_settings);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        dialog.setCancelable(true);
        SwitchCompat switch1 = dialog.findViewById(R.id.switch_adult_content);
        TextView text1 = dialog.findViewById(R.id.tv_adult_status);
        SwitchCompat switch2 = dialog.findViewById(R.id.switch_hide_adult);
        TextView text2 = dialog.findViewById(R.id.tv_hide_status);
        TextView btnCancel = dialog.findViewById(R.id.btn_reset_password);
        TextView btnConfirm = dialog.findViewById(R.id.btn_close);

        String SHARED_PREF = "neobox_settings";
        String HIDE_ADULT_CONTENT = "hide_adult_content";

        // The first switch is not stored as a boolean. It is on exactly when the password store
        // reports that a parental password exists.
        boolean adultActive = settingsManager.hasPassword();
        switch1.setChecked(adultActive);
        Intrinsics.checkNotNull(text1);
        updateAdultStatus(text1, adultActive);

        SharedPreferences prefs = getSharedPreferences(SHARED_PREF, 0);
        // The second switch comes from the neobox_settings preferences and defaults to false when
        // the key has never been written. The same prefs object is handed to its listener.
        boolean hideActive = prefs.getBoolean(HIDE_ADULT_CONTENT, false);
        switch2.setChecked(hideActive);
        Intrinsics.checkNotNull(text2);
        updateHideStatus(text2, hideActive);

        View section1 = dialog.findViewById(R.id.section_adult_content);
        View section2 = dialog.findViewById(R.id.section_hide_adult);

        // Clicking anywhere on a section row is forwarded to that row's switch. The numbers 0 and
        // 1 are passed as given.
        section1.setOnClickListener(new ToggleRowClickListener(switch1, 0));
        section2.setOnClickListener(new ToggleRowClickListener(switch2, 1));
        // Listeners are attached only after setChecked has set the initial states. Setting the
        // states earlier with listeners in place would fire them during setup as if the user had
        // toggled.
        switch1.setOnCheckedChangeListener(new ParentalControlToggleListener(this, dialog, text1));
        switch2.setOnCheckedChangeListener(new ParentalControlToggleListener(prefs, this, text2));

        // The view found by btn_reset_password, stored as btnCancel, gets a
        // ItemClickListener built with selector 27, the dialog and this activity.
        btnCancel.setOnClickListener(
                new ItemClickListener(
                        27,
                        dialog,
                        this));
        btnConfirm.setOnClickListener(new DismissListener(dialog, 8));

        dialog.show();
        // Focus is requested after show(), once the dialog's views are on screen, so key
        // navigation begins on the first switch.
        switch1.requestFocus();
    }

    /**
     * Opens a four-box PIN dialog with the given title and subtitle. The entered digits, the
     * dialog and the error view go to PinConfirmListener together with the caller's callback.
     */
    public final void showPinDialog(String title,
                                    String subtitle,
                                    ProfilePinCallback callback) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_password);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        dialog.setCancelable(true);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvSubtitle = dialog.findViewById(R.id.tv_subtitle);
        TextView tvError = dialog.findViewById(R.id.tv_error);
        EditText et1 = dialog.findViewById(R.id.et_pin_1);
        EditText et2 = dialog.findViewById(R.id.et_pin_2);
        EditText et3 = dialog.findViewById(R.id.et_pin_3);
        EditText et4 = dialog.findViewById(R.id.et_pin_4);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialog.findViewById(R.id.btn_confirm);
        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);
        Intrinsics.checkNotNull(et1);
        // Each box gets a watcher pointing at the next box, chaining the boxes one to two to three
        // to four. The last watcher has a null target, so typing in box four moves focus nowhere.
        et1.addTextChangedListener(new AutoFocusTextWatcher(et2, 4));
        Intrinsics.checkNotNull(et2);
        et2.addTextChangedListener(new AutoFocusTextWatcher(et3, 4));
        Intrinsics.checkNotNull(et3);
        et3.addTextChangedListener(new AutoFocusTextWatcher(et4, 4));
        Intrinsics.checkNotNull(et4);
        et4.addTextChangedListener(new AutoFocusTextWatcher(null, 4));
        btnCancel.setOnClickListener(new DismissListener(dialog, 9));
        // The confirm listener holds all four fields and the error TextView, so reading the PIN
        // and showing an error both happen there rather than in this method.
        btnConfirm.setOnClickListener(
                new PinConfirmListener(
                        et1, et2, et3, et4,
                        dialog,
                        callback,
                        tvError));

        // The show listener is registered before show(), so it is in place when the dialog first
        // appears. It receives the first PIN box.
        dialog.setOnShowListener(new PinShowListener(et1, 2));
        dialog.show();
    }

    /**
     * Generic yes/no dialog. The confirm button text comes from actionLabel, and clicking it hands
     * the dialog and callback to ConfirmClickListener.
     */
    public final void showConfirmDialog(
            String title,
            String subtitle1,
            String actionLabel,
            ProfileAction callback) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_confirm);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        dialog.setCancelable(true);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvSubtitle = dialog.findViewById(R.id.tv_message);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        TextView btnConfirm = dialog.findViewById(R.id.btn_confirm);
        tvTitle.setText(title);
        tvSubtitle.setText(subtitle1);
        btnConfirm.setText(actionLabel);
        btnCancel.setOnClickListener(new DismissListener(dialog, 7));
        btnConfirm.setOnClickListener(
                new ConfirmClickListener(dialog, callback, 4));

        dialog.show();
        // Initial focus goes to cancel, so an immediate select press hits cancel rather than the
        // action button.
        btnCancel.requestFocus();
    }

    /**
     * super.onBackPressed may be consumed by registered back callbacks without closing the screen.
     * The explicit finish() closes the activity in any case.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Order matters here: the view binding and settingsManager are set up before any listener or
     * coroutine that reads them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityProfileBinding binding = ActivityProfileBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.rootView);

        this.settingsManager = new ParentalPasswordStore(this);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // 7 = status bar, navigation bar and caption bar: the system bars
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        // Every card shares one listener class and differs only in the selector number. The
        // numbers do not follow screen order; for example, favorites is 1 and notifications is 2.
        binding.btnSwitchAccount.setOnClickListener(new ProfileMenuClickListener(this, 0));

        binding.btnLogout.setOnClickListener(new ProfileMenuClickListener(this, 3));

        binding.cardVipBanner.setOnClickListener(new ProfileMenuClickListener(this, 4));

        binding.cardSecurity.setOnClickListener(new ProfileMenuClickListener(this, 5));

        binding.cardQrLogin.setOnClickListener(new ProfileMenuClickListener(this, 6));

        binding.cardRedeem.setOnClickListener(new ProfileMenuClickListener(this, 7));

        binding.cardEvents.setOnClickListener(new ProfileMenuClickListener(this, 8));

        binding.cardClearCache.setOnClickListener(new ProfileMenuClickListener(this, 9));

        binding.cardUpdateVersion.setOnClickListener(new ProfileMenuClickListener(this, 10));

        binding.cardAboutUs.setOnClickListener(new ProfileMenuClickListener(this, 11));

        binding.cardFavorites.setOnClickListener(new ProfileMenuClickListener(this, 1));

        binding.cardNotifications.setOnClickListener(new ProfileMenuClickListener(this, 2));

        // Explicit focus links build a key-navigation grid, so arrow keys move between
        // neighbouring cards instead of following default geometric search. Changing the layout
        // means updating these IDs.
        binding.btnSwitchAccount.setNextFocusDownId(
                R.id.btn_logout);
        binding.btnSwitchAccount.setNextFocusRightId(
                R.id.card_vip_banner);
        binding.btnLogout.setNextFocusUpId(
                R.id.btn_switch_account);
        binding.btnLogout.setNextFocusRightId(
                R.id.card_vip_banner);
        binding.cardVipBanner.setNextFocusDownId(
                R.id.card_security);
        binding.cardVipBanner.setNextFocusLeftId(
                R.id.btn_switch_account);
        binding.cardSecurity.setNextFocusRightId(
                R.id.card_events);
        binding.cardSecurity.setNextFocusDownId(
                R.id.card_clear_cache);
        binding.cardSecurity.setNextFocusUpId(
                R.id.card_vip_banner);
        binding.cardSecurity.setNextFocusLeftId(
                R.id.btn_switch_account);
        binding.cardEvents.setNextFocusLeftId(
                R.id.card_security);
        binding.cardEvents.setNextFocusDownId(
                R.id.card_about_us);
        binding.cardEvents.setNextFocusUpId(
                R.id.card_vip_banner);
        binding.cardClearCache
                .setNextFocusRightId(R.id.card_update_version);
        binding.cardClearCache
                .setNextFocusDownId(R.id.card_favorites);
        binding.cardClearCache
                .setNextFocusUpId(R.id.card_security);
        binding.cardClearCache
                .setNextFocusLeftId(R.id.btn_logout);
        binding.cardUpdateVersion
                .setNextFocusLeftId(R.id.card_clear_cache);
        binding.cardUpdateVersion
                .setNextFocusRightId(R.id.card_about_us);
        binding.cardUpdateVersion
                .setNextFocusDownId(R.id.card_favorites);
        binding.cardUpdateVersion
                .setNextFocusUpId(R.id.card_security);
        binding.cardAboutUs
                .setNextFocusLeftId(R.id.card_update_version);
        binding.cardAboutUs
                .setNextFocusDownId(R.id.card_notifications);
        binding.cardAboutUs
                .setNextFocusUpId(R.id.card_events);
        binding.cardFavorites
                .setNextFocusRightId(R.id.card_notifications);
        binding.cardFavorites
                .setNextFocusUpId(R.id.card_clear_cache);
        binding.cardFavorites
                .setNextFocusLeftId(R.id.btn_logout);
        binding.cardNotifications.setNextFocusLeftId(R.id.card_favorites);
        binding.cardNotifications.setNextFocusUpId(R.id.card_about_us);
        // The security card starts with focus, not the first button in the layout.
        binding.cardSecurity.requestFocus();

        // Both tasks run in this activity's lifecycle scope with the same launch arguments. They
        // start in parallel, and neither waits for the other.
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> ProfileLoginTaskKt.profileLoginTask(this, bridgeCont));

        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(this), (bridgeScope, bridgeCont) -> ProfileAvatarLoaderKt.loadProfileAvatar(this, bridgeCont));

    }

    /**
     * Turns a timestamp string into dd/MM/yyyy HH:mm, or returns the fixed "Não disponível" text
     * for null input or any exception thrown on the way. The activity argument is not read.
     */
    public static final String formatDate(ProfileActivity activity, String str) {

        String unavailable = "Não disponível";
        if (str != null) {
            try {
                // Input that parses as a whole number is treated as Unix seconds. For example,
                // "3600" becomes 3,600,000 ms, which is then formatted in the default locale and
                // time zone.
                Long seconds = StringsKt.toLongOrNull(str);
                if (seconds != null) {
                    long millis = seconds.longValue() * 1000;
                    Date date = new Date(millis);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                    return sdf.format(date);
                } else {
                    // Patterns are tried in order, with the longer ones first.
                    // SimpleDateFormat.parse(String) may stop before the end of the text, so a
                    // plain yyyy-MM-dd tried earlier would accept a full timestamp and drop its
                    // time.
                    List<String> formats = CollectionsKt.listOf(new String[]{
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy-MM-dd",
                            "dd/MM/yyyy HH:mm:ss",
                            "dd/MM/yyyy"
                    });
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                    // A pattern that throws while parsing is skipped, and the loop moves on to the
                    // next one. The first date that parses is returned, reformatted.
                    for (String fmt : formats) {
                        try {
                            SimpleDateFormat inputFormat = new SimpleDateFormat(fmt, Locale.getDefault());
                            Date date = inputFormat.parse(str);
                            if (date != null) {
                                return outputFormat.format(date);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // no known format matched: show the raw value
                    return str;
                }
            } catch (Exception e) {
                // Reached only when the outer block throws, for example inside NumberParser or the
                // epoch formatting, since per-pattern failures are caught inside the loop.
                return unavailable;
            }
        }
        return unavailable;
    }
}
