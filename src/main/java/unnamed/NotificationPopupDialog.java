/*
 * Shows an AppNotification in a full-screen, translucent dialog and reports it back to the
 * callback once the dialog goes away. The layout is inflated in onCreate, so binding stays null
 * until the dialog is first shown. The notification's type color tints the title, the type label
 * and the static icon. A "success" notification instead gets an animated checkmark drawable in its
 * own colors. Any dismissal, not only the OK button, ends in onConfirm.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.syrenor.neobox.databinding.DialogNotificationPopupBinding;
import com.syrenor.neobox.model.AppNotification;
import com.xuidev.newbox.R;

import java.util.Locale;

public final class NotificationPopupDialog extends Dialog {
    public static final int DEFAULT_FLAG;
    public final AppNotification notification;
    public final Function0 actionListener;
    public DialogNotificationPopupBinding binding;

    static {
        DEFAULT_FLAG = 0;
    }

    public NotificationPopupDialog(AppCompatActivity activity, AppNotification notification, Function0 actionListener) {
        // The translucent, no-title full-screen theme pairs with the window settings in onCreate
        // so that only the inflated layout draws anything.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.notification = notification;
        this.actionListener = actionListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        binding = DialogNotificationPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        Window window = getWindow();
        if (window != null) {
            // Filling the whole screen with a transparent background leaves everything outside the
            // layout's own views see-through.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        int typeColor = notification.getTypeColor();
        binding.title.setText(notification.getTitle());
        binding.title.setBackgroundTintList(ColorStateList.valueOf(typeColor));

        if (Intrinsics.areEqual(notification.getType(), "success")) {
            androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat avd = androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(getContext(), R.drawable.avd_resolved_checkmark);
            binding.icon.setImageDrawable(avd);
            // Clearing the filter keeps the type color from tinting the checkmark drawable.
            binding.icon.clearColorFilter();
            // Posting defers the runnable's work with the drawable until the icon's current layout
            // pass has finished.
            binding.icon.post(new FrameRunnable(19, avd));
        } else {
            binding.icon.setImageResource(R.drawable.ic_notification);
            binding.icon.setColorFilter(typeColor);
        }

        // "success" maps to "RESOLVIDO" and "info" to "SUPORTE". Any other type is upper-cased
        // with Locale.ROOT, so "warning" becomes "WARNING" whatever the device locale. A null type
        // reaches toUpperCase and throws there.
        String typeText = Intrinsics.areEqual(notification.getType(), "success") ? "RESOLVIDO" : Intrinsics.areEqual(notification.getType(), "info") ? "SUPORTE" : notification.getType().toUpperCase(Locale.ROOT);
        binding.typeLabel.setText(typeText);
        binding.typeLabel.setBackgroundTintList(ColorStateList.valueOf(typeColor));
        binding.message.setText(notification.getMessage());
        binding.okButton.setOnClickListener(v -> dismiss());

        // Focus starts on OK, so a single center or enter key press can confirm.
        binding.okButton.requestFocus();

        // Registering on dismiss rather than on the button click means back-key and other
        // dismissals also report the notification.
        setOnDismissListener(dialog -> actionListener.invoke());
    }
}
