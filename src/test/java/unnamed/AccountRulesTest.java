/*
 * Checks fetchAccountStatus against a fresh BackendStub whose URL the app's settings point at,
 * starting from an expiration already stored in subscription_prefs. The first check reports
 * RENEWED and the next one ACTIVE. The result therefore depends on what the previous check left
 * stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.syrenor.neobox.model.AccountStatus;
import com.syrenor.neobox.model.AccountStatusType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStub;

/** The account-status rule of a renewal (AccountStatusCheck), which the job tests do not reach. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountRulesTest {
    private BackendStub stub;
    private Context context;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(0);
        stub.applySettings();
        context = RuntimeEnvironment.getApplication();
        Credentials.context = context;
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Saves the credentials with this server's URL, then runs the suspend check to completion on a
     * new SubscriptionStatusManager each time.
     */
    private AccountStatus check(String username, String password) throws InterruptedException {
        Credentials.saveCredentials(username, password, stub.baseUrl());
        SubscriptionStatusManager manager = new SubscriptionStatusManager(context);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AccountStatusCheckKt.fetchAccountStatus(manager, cont));
    }

    @Test
    public void aLaterExpirationIsARenewalOnce() throws Exception {
        // A later expiration than the one stored before is a renewal, once.
        context.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE).edit()
                .putString("last_expiration", "1700000000").commit();
        AccountStatus renewed = check("alice", "alice123");
        assertEquals(AccountStatusType.RENEWED, renewed.getStatus());
        // The reported last expiration is the one stored before the check, not the panel's.
        assertEquals("1700000000", renewed.getLastExpiration());
        // The same panel data checked again gives ACTIVE, so a renewal is reported only once.
        assertEquals(AccountStatusType.ACTIVE, check("alice", "alice123").getStatus());
    }
}
