/*
 * The tests open the live tab's special groups from the logged-in home screen. The adult group
 * must reject a wrong PIN before a correct one unlocks it and its channel's stream is requested.
 * The favourites test marks the current channel in the player by toast and returns to the home
 * screen by BACK. It then checks that the favourites group lists only that channel.
 */
package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live tab's groups from the start: the adult category behind the PIN, the favourites group. */
@RunWith(RobolectricTestRunner.class)
public class LiveGateJobsTest extends LoggedInJobTest {

    /** Clicks the row of the live tab's list that shows this text. */
    private void clickRow(String label) {
        app.click(label);
        app.waitMs(2000);
    }

    /**
     * This searches the view tree depth-first for a TextView whose whole text equals the label.
     * Partial matches do not count.
     */
    private static boolean shows(View view, String label) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(label);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void enterPin(String pin) {
        // Each of the four characters goes into its own field, et_pin_1 to et_pin_4, so pin must
        // be at least four characters long.
        for (int i = 0; i < 4; i++) {
            app.type("et_pin_" + (i + 1), pin.substring(i, i + 1));
        }
        app.click("btn_confirm");
        app.waitMs(2000);
    }

    @Test
    public void adultCategoryAsksThePinThenPlaysItsChannel() {
        clickRow("ADULTO");
        assertEquals("Controle Parental", text("tv_title"));
        // The wrong PIN 1234 leaves the dialog open with the error shown. The sidebar header shows
        // the list is still in place behind it. 0000 is then accepted.
        enterPin("1234");
        assertEquals("Senha incorreta", text("tv_error"));
        assertTrue(app.find("tv_error").isShown());
        assertEquals("Lista de Canais", text("tv_sidebar_header"));
        enterPin("0000");
        int before = backend.requests().size();
        clickRow("Canal Privé");
        assertTrue(backend.requests().subList(before, backend.requests().size()).stream()
                .anyMatch(r -> r.path.equals("/live/alice/alice123/401.ts")));
    }

    @Test
    public void channelMarkedFavouriteInThePlayerIsListedInFavourites() {
        app.click("layout_player");
        app.waitMs(2000);
        // the player opens with its infobar shown and the favourite button focused: OK toggles it once
        assertTrue(app.find("btn_live_fav").isFocused());
        // This call discards any toasts already shown, so only the toast caused by the OK key is
        // collected.
        app.newToasts();
        app.key("DPAD_CENTER");
        java.util.List<String> toasts = new java.util.ArrayList<>();
        // This polls up to 40 × 250 ms, about 10 seconds, and stops at the first toast. Expecting
        // exactly one toast shows the favourite was toggled once.
        for (int i = 0; i < 40 && toasts.isEmpty(); i++) {
            app.waitMs(250);
            toasts.addAll(app.newToasts());
        }
        assertEquals(java.util.List.of("Adicionado aos favoritos"), toasts);
        while (!app.activity().getClass().getSimpleName().equals("MainActivity")) {
            app.key("BACK");
            app.waitMs(1000);
        }
        clickRow("FAVORITOS");
        ViewGroup rows = (ViewGroup) app.find("list_channels");
        // Only the channel marked in the player may be in the group, so the list holds exactly one
        // row.
        assertEquals(1, rows.getChildCount());
        assertTrue(shows(rows.getChildAt(0), "Canal Notícias 24h"));
    }
}
