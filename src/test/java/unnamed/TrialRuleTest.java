package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import com.syrenor.neobox.api.ChatbotService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** One free trial per device (TrialClickHandler and FreeTrialActivationJob). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrialRuleTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(0);
        stub.applySettings();
        ChatbotService.setChatbotUrl(stub.baseUrl() + "trial/");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void oneTrialPerDevice() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Credentials.context = activity.getApplicationContext();
        EditorDoneAction login = new EditorDoneAction(activity, activity);
        login.usernameInput = new EditText(activity);
        login.passwordInput = new EditText(activity);
        SharedPreferences prefs = activity.getSharedPreferences("trial_prefs", 0);
        assertFalse(prefs.getAll().values().contains(true));

        new TrialClickHandler(login, 1).onClick(null);
        for (int i = 0; i < 100 && login.usernameInput.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(login.usernameInput.getText().toString().startsWith("teste"));
        assertTrue(prefs.getAll().values().contains(true));

        login.usernameInput.setText("");
        new TrialClickHandler(login, 1).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", login.usernameInput.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Voc\u00ea j\u00e1 solicitou"));
    }
}
