/*
 * Runs AuthRepository's suspend loaders blocking against a fresh BackendStub, then again after the
 * server stops, to show that channels and categories come back from the database. setUp saves
 * credentials with the server's URL so that the repository reaches it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.syrenor.neobox.model.Category;
import com.syrenor.neobox.model.Channel;

import java.util.List;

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

/** AuthRepository loads the live catalogue from the panel into the database and reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthRepositoryTest {
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = BackendStub.start(0);
        stub.applySettings();
        Context context = RuntimeEnvironment.getApplication();
        Credentials.context = context;
        Credentials.saveCredentials("alice", "alice123", stub.baseUrl());
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void channelsAndCategoriesAreCached() throws Exception {
        AuthRepository repository = new AuthRepository(RuntimeEnvironment.getApplication());
        List<Channel> loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.loadChannels(true, cont));
        // Five live streams, as the panel lists them.
        assertEquals(5, loaded.size());

        // Without the panel the cached rows come back.
        stub.stop();
        List<Channel> cached = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.loadChannels(true, cont));
        assertEquals(5, cached.size());
        assertTrue(cached.stream().anyMatch(c -> c.getStreamId() == 201 && "Esporte Total".equals(c.getName())));

        // A new server gets a new free port, so the credentials are saved again with its URL.
        // tearDown then stops this server; the first one is already stopped.
        stub = BackendStub.start(0);
        stub.applySettings();
        Credentials.saveCredentials("alice", "alice123", stub.baseUrl());
        List<Category> categories = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.getCategories(true, cont));
        assertEquals(4, categories.size());
        List<Category> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.getCategories(false, cont));
        // The stored rows, read with false, keep the fresh list's order, as the matching name at
        // index 1 shows.
        assertEquals(categories.get(1).getCategoryName(), stored.get(1).getCategoryName());
    }
}
