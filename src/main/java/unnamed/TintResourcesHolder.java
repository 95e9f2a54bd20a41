/*
 * Serves two unrelated jobs through shared loosely typed fields. The no-argument constructor fills
 * the fields with int arrays of drawable ids. getTintList, createButtonTintList,
 * createRatingBarDrawable and tintDrawable use those arrays to tint AppCompat widget drawables.
 * The three-argument constructor stores a context, an intent, a pending broadcast result and a
 * ConnectionCallbackBridge in the same fields. disconnect() reads the fields that way. Which
 * methods work depends on which constructor built the object.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.xuidev.newbox.R;

public final class TintResourcesHolder {
    /**
     * An int array of drawable ids after the default constructor, or a
     * BroadcastReceiver.PendingResult after the three-argument one.
     */
    public final Object tabIds;
    /**
     * Drawable ids tinted with colorControlNormal after the default constructor. The
     * three-argument constructor leaves it unset.
     */
    public Object controlNormalIds;
    public final Object edittextIds;
    public final Cloneable backgroundIds;
    public final Object cursorAndHandleIds;
    /**
     * Checkable-button drawable ids after the default constructor. disconnect() casts it to
     * MediaBrowserImplSelector, so it must be given that object before disconnect() runs.
     */
    public Object checkableIds;

    /**
     * Linear scan that returns false for an empty array and throws NullPointerException for a null
     * one.
     */
    public static boolean containsId(int[] iArr, int i) {
        for (int i2 : iArr) {
            if (i2 == i) {
                return true;
            }
        }
        return false;
    }

    public TintResourcesHolder() {
        this.edittextIds = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.controlNormalIds = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.cursorAndHandleIds = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.backgroundIds = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.tabIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.checkableIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * ColorStateList takes the first state set that matches. So disabled wins over pressed,
     * pressed over focused, and the empty set catches every other state with the base color i.
     * Pressed and focused both blend the highlight color over i, and disabled uses the disabled
     * button color.
     */
    public static ColorStateList createButtonTintList(Context context, int i) {
        int c = ThemeColors.getThemeAttrColor(context, R.attr.colorControlHighlight);
        int b = ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        return new ColorStateList(new int[][]{ThemeColors.DISABLED_STATE_SET, ThemeColors.PRESSED_STATE_SET, ThemeColors.FOCUSED_STATE_SET, ThemeColors.EMPTY_STATE_SET}, new int[]{b, ColorBlend.compositeColors(c, i), ColorBlend.compositeColors(c, i), i});
    }

    /**
     * Builds a three-layer rating bar drawable from the full-star and half-star images at the size
     * given by dimension resource i. The full star is the background layer and the half star the
     * secondary progress layer. A new BitmapDrawable over the full-star bitmap, repeated along x,
     * is the progress layer.
     */
    public static LayerDrawable createRatingBarDrawable(ResourceManagerInternal resourceManagerInternal, Context context, int i) {
        BitmapDrawable bitmapDrawable;
        BitmapDrawable toBitmap;
        BitmapDrawable toBitmap2;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable f = resourceManagerInternal.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable f2 = resourceManagerInternal.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        // A star is reused as is only when it is already a BitmapDrawable exactly the target size,
        // such as 16 by 16 px for a 16 px dimension. Any other drawable is drawn into a new
        // ARGB_8888 square bitmap of that size.
        if ((f instanceof BitmapDrawable) && f.getIntrinsicWidth() == dimensionPixelSize && f.getIntrinsicHeight() == dimensionPixelSize) {
            BitmapDrawable bitmapDrawable2 = (BitmapDrawable) f;
            toBitmap = bitmapDrawable2;
            // The progress layer gets its own BitmapDrawable on the same bitmap, so the REPEAT
            // tile mode does not change the background layer.
            bitmapDrawable = new BitmapDrawable(bitmapDrawable2.getBitmap());
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            f.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            f.draw(canvas);
            BitmapDrawable bitmapDrawable3 = new BitmapDrawable(createBitmap);
            toBitmap = bitmapDrawable3;
            bitmapDrawable = new BitmapDrawable(createBitmap);
        }
        bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
        if ((f2 instanceof BitmapDrawable) && f2.getIntrinsicWidth() == dimensionPixelSize && f2.getIntrinsicHeight() == dimensionPixelSize) {
            toBitmap2 = (BitmapDrawable) f2;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            f2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            f2.draw(canvas2);
            toBitmap2 = new BitmapDrawable(createBitmap2);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{toBitmap, toBitmap2, bitmapDrawable});
        // The layer ids let the rating bar find its background, secondary progress and progress
        // layers by id, not by position.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Matches a drawable id against fixed ids first, then against the id arrays. So an id in more
     * than one group gets the first matching tint. Unknown ids return null, meaning no tint.
     */
    public ColorStateList getTintList(Context context, int i) {
        if (i == R.drawable.abc_edit_text_material) {
            return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (i == R.drawable.abc_switch_thumb_material) {
            int[][] iArr = new int[3][];
            int[] iArr2 = new int[3];
            ColorStateList d = ThemeColors.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful thumb list supplies its own disabled and default colors. Otherwise both
            // are taken from the colorSwitchThumbNormal theme color. In both cases the checked
            // color is colorControlActivated.
            if (d != null && d.isStateful()) {
                iArr[0] = ThemeColors.DISABLED_STATE_SET;
                iArr2[0] = d.getColorForState(iArr[0], 0);
                iArr[1] = ThemeColors.CHECKED_STATE_SET;
                iArr2[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
                iArr[2] = ThemeColors.EMPTY_STATE_SET;
                iArr2[2] = d.getDefaultColor();
            } else {
                iArr[0] = ThemeColors.DISABLED_STATE_SET;
                iArr2[0] = ThemeColors.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                iArr[1] = ThemeColors.CHECKED_STATE_SET;
                iArr2[1] = ThemeColors.getThemeAttrColor(context, R.attr.colorControlActivated);
                iArr[2] = ThemeColors.EMPTY_STATE_SET;
                iArr2[2] = ThemeColors.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(iArr, iArr2);
        } else if (i == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTintList(context, ThemeColors.getThemeAttrColor(context, R.attr.colorButtonNormal));
        } else {
            if (i == R.drawable.abc_btn_borderless_material) {
                // Borderless buttons use 0 as the base color.
                return createButtonTintList(context, 0);
            }
            if (i == R.drawable.abc_btn_colored_material) {
                return createButtonTintList(context, ThemeColors.getThemeAttrColor(context, R.attr.colorAccent));
            }
            if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
                return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
            }
            // Casting these fields to int[] relies on the default constructor. After the other
            // constructor they are unset or hold other objects.
            if (containsId((int[]) this.controlNormalIds, i)) {
                return ThemeColors.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
            }
            if (containsId((int[]) this.tabIds, i)) {
                return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
            }
            if (containsId((int[]) this.checkableIds, i)) {
                return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (i == R.drawable.abc_seekbar_thumb_material) {
                return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
    }

    /**
     * The drawable is mutated first so the color filter does not reach other drawables that share
     * its constant state. A null mode falls back to DrawableManager.DEFAULT_MODE.
     */
    public static void tintDrawable(Drawable drawable, int i, PorterDuff.Mode mode) {
        drawable.mutate().setColorFilter(DrawableManager.getPorterDuffColorFilter(i, mode == null ? DrawableManager.DEFAULT_MODE : mode));
    }

    /**
     * Disconnects a media browser connection and then finishes the pending broadcast. It works
     * only after the three-argument constructor, once checkableIds has been set to a
     * MediaBrowserImplSelector.
     */
    public final void disconnect() {
        BrowserConnection connection = ((MediaBrowserImplSelector) this.checkableIds).impl;
        DualHolder binder = connection.serviceBinder;
        // A message goes only when both the service binder and the callbacks messenger exist. It
        // carries code 7 and arg1 1, and sets replyTo to the callbacks messenger.
        if (binder != null) {
            Messenger messenger = connection.callbacksMessenger;
            if (messenger != null) {
                try {
                    Message message = Message.obtain();
                    message.what = 7;
                    message.arg1 = 1;
                    message.setData(null);
                    message.replyTo = messenger;
                    ((Messenger) binder.first).send(message);
                } catch (RemoteException unused) {
                }
            }
        }
        // The framework browser is disconnected even if the send above threw, because the
        // RemoteException is swallowed. The pending result is finished last.
        connection.frameworkBrowser.disconnect();
        ((BroadcastReceiver.PendingResult) this.tabIds).finish();
    }

    /**
     * Builds the bridge with this object, so the callbacks can reach the stored context, intent
     * and pending result.
     */
    public TintResourcesHolder(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.edittextIds = new ConnectionCallbackBridge(this);
        this.cursorAndHandleIds = context;
        this.backgroundIds = intent;
        this.tabIds = pendingResult;
    }
}
