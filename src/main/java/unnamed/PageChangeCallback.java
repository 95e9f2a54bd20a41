/*
 * Page-change listener for a ViewPager2 whose reaction depends on mode, which is fixed at
 * construction. Mode 0 reacts to the pager settling and to selection changes by updating pager
 * state. Any other mode ignores scroll states and moves focus when a page is selected.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends PageChangeListenerBase {
    public final int mode;
    public final ViewPager2 viewPager;

    public PageChangeCallback(ViewPager2 viewPager2, int i2) {
        this.mode = i2;
        this.viewPager = viewPager2;
    }

    @Override
    public final void onPageScrollStateChanged(int i2) {
        switch (this.mode) {
            case 0:
                // Only scroll state 0 triggers e(); every other state and every non-zero mode
                // returns without acting.
                if (i2 == 0) {
                    this.viewPager.e();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i2) {
        switch (this.mode) {
            case 0:
                // Comparing first means reselecting the current position stores nothing and skips
                // the w.j() call.
                if (this.viewPager.g != i2) {
                    this.viewPager.g = i2;
                    this.viewPager.w.j();
                    return;
                }
                return;
            default:
                // If the pager still holds focus after clearFocus, focus is pushed onto m with
                // direction 2 so that it stays inside the pager's content.
                this.viewPager.clearFocus();
                if (this.viewPager.hasFocus()) {
                    this.viewPager.m.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
