/*
 * Merges two logo maps and stores the result as JSON in the app's private shared preferences,
 * together with the time of the write. create copies the captured maps and activity into a new
 * instance for each continuation, and invoke builds one of these and runs invokeSuspend at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.Collections;
import kotlin.ResultKt;
import com.syrenor.neobox.ui.GamesActivity;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class SportsLogoCacheWriter2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GamesActivity activity;
    public final Map extraLogos;
    public final Map logos;

    public SportsLogoCacheWriter2(Map logos, Map extraLogos, GamesActivity activity, Continuation continuation) {
        super(2, continuation);
        this.logos = logos;
        this.extraLogos = extraLogos;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SportsLogoCacheWriter2(this.logos, this.extraLogos, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SportsLogoCacheWriter2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Map entriesMutable = this.logos;
        if (entriesMutable == null) {
            entriesMutable = Collections.emptyMap();
        }
        // Copying into a LinkedHashMap keeps the merge off the caller's map, and putAll then lets
        // extraLogos win on duplicate keys, so logos {a=1} with extraLogos {a=2} stores a=2.
        entriesMutable = new LinkedHashMap(entriesMutable);
        entriesMutable.putAll(this.extraLogos);
        // A failure while serializing or writing is swallowed, so the coroutine still ends with
        // Unit. apply() queues the preference write without waiting for it to finish.
        try {
            this.activity.getSharedPreferences("neobox_cache", 0).edit().putString("cached_sports_logos", new Gson().toJson(entriesMutable)).putLong("sports_timestamp", System.currentTimeMillis()).apply();
            entriesMutable.size();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
