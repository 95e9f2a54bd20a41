package com.syrenor.neobox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.host.AppDriver;
import unnamed.Credentials;

/** Jobs 9 and 10: the login dialog's refusals and the free trial, from the launcher without a saved login. */
// in name order: the trial's login caches the channels, after which the splash skips the dialog
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class LoginDialogJobsTest extends StandInJobTest {

    private long asked(String path) {
        return backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void a_emptyFieldAndWrongPasswordAreRefused() throws Exception {
        AppDriver app = AppDriver.launch();
        app.waitMs(2000);
        // Taken before the empty-password tap: the next count must not change, so an empty field
        // is refused without any /login.php request.
        long logins = asked("/login.php");
        app.type("et_username", "alice");
        app.type("et_password", "");
        app.click("btn_login");
        assertEquals("Preencha usuário e senha", ShadowToast.getTextOfLatestToast());
        assertEquals(logins, asked("/login.php"));
        app.type("et_password", "errada");
        app.click("btn_login");
        app.waitMs(3000);
        assertEquals("Usuário ou senha inválidos.", ShadowToast.getTextOfLatestToast());
        // The refused login must not leave alice as the saved user.
        assertFalse("alice".equals(Credentials.username()));
        app.find("et_username");
    }

    @Test
    public void b_freeTrialLogsInOncePerDevice() throws Exception {
        AppDriver app = AppDriver.launch();
        app.waitMs(2000);
        app.click("btn_free_trial");
        app.waitMs(6000);
        // One trial costs exactly one generate call and one save call.
        assertEquals(1, asked("/trial/generate"));
        assertEquals(1, asked("/trial/save_trial"));
        assertEquals("teste1", Credentials.username());
        // The trial's generated password is saved and used to play channel 101.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/live/teste1/" + Credentials.password() + "/101.ts")));
        // logged out, the dialog's trial button refuses a second trial on this device
        app.click("btn_profile");
        app.waitMs(3000);
        app.click("btn_logout");
        app.waitMs(2000);
        app.click("btn_confirm");
        app.waitMs(3000);
        app.click("btn_free_trial");
        app.waitMs(2000);
        // After logout the device still remembers its trial, so the second tap is refused.
        assertEquals("Você já solicitou o teste grátis anteriormente neste dispositivo.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, asked("/trial/generate"));
    }
}
