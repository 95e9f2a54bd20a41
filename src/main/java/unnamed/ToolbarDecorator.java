/*
 * Applies toolbar display options to a Toolbar, changing only the features whose option bits
 * flipped. Bit 4 drives the navigation icon and its description, bits 1 and 2 the logo, bit 8
 * title and subtitle, and bit 16 the custom view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDecorator implements ActionBarDelegate {

    public Toolbar toolbar;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    // appcompat's ActionMenuPresenter, which is package-private there.
    public Object actionMenuPresenter;
    public Drawable navigationIcon;
    public View customView;
    public int displayOptions;
    public int navigationDescriptionRes;
    public Drawable defaultNavigationIcon;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean titleSet;
    public Drawable defaultLogo;
    public Drawable logo;
    public CharSequence navigationDescription;

    /**
     * The XOR holds only the changed bits. For example, going from 8 to 12 gives 4, so the
     * navigation icon and description update and the title is left alone.
     */
    public final void setDisplayOptions(int i) {
        int i2 = this.displayOptions ^ i;
        this.displayOptions = i;
        if (i2 != 0) {
            if ((i2 & 4) != 0) {
                if ((i & 4) != 0) {
                    updateNavigationDescription();
                }
                // Reads the field already set to the new options; a null icon falls back to
                // defaultNavigationIcon.
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navigationIcon;
                    this.toolbar.setNavigationIcon(drawable == null ? this.defaultNavigationIcon : drawable);
                } else {
                    this.toolbar.setNavigationIcon(null);
                }
            }
            if ((i2 & 3) != 0) {
                updateLogo();
            }
            if ((i2 & 8) != 0) {
                if ((i & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle(null);
                    this.toolbar.setSubtitle(null);
                }
            }
            // The custom view is added or removed only when bit 16 changed and a view exists.
            if ((i2 & 16) == 0 || this.customView == null) {
                return;
            }
            if ((i & 16) != 0) {
                this.toolbar.addView(this.customView);
            } else {
                this.toolbar.removeView(this.customView);
            }
        }
    }

    /**
     * Does nothing unless bit 4 is set. Text that is empty or null falls back to the resource id.
     */
    public final void updateNavigationDescription() {
        if ((this.displayOptions & 4) != 0) {
            if (TextUtils.isEmpty(this.navigationDescription)) {
                this.toolbar.setNavigationContentDescription(this.navigationDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationDescription);
            }
        }
    }

    public final void updateLogo() {
        Drawable drawable;
        int i2 = this.displayOptions;
        // Bit 2 off hides the logo. With bit 2 on, logo is used only if bit 1 is set and it is
        // non-null, so options 2, or 3 with a null logo, show defaultLogo.
        if ((i2 & 2) == 0) {
            drawable = null;
        } else {
            if ((i2 & 1) == 0 || (drawable = this.logo) == null) {
                drawable = this.defaultLogo;
            }
        }
        this.toolbar.setLogo(drawable);
    }
}
