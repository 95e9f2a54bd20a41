/*
 * Coroutine body that applies a notifications HTTP response to MessagesDialog. On a successful
 * response whose body reports success, it replaces the dialog's list, refreshes the adapter and
 * count, and then shows either the list or the empty layout. Any other response shows the empty
 * state. create copies the job for a new continuation, and invoke runs that copy's invokeSuspend.
 */
package unnamed;

import java.util.Collections;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.NotificationsResponse;

import java.util.List;

import kotlin.Unit;

import retrofit2.Response;

public final class FetchNotificationsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final MessagesDialog fragment;

    public FetchNotificationsJob(Response response, MessagesDialog fragment, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchNotificationsJob(this.response, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchNotificationsJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(
            @NonNull
            Object result
    ) {
        // A failure passed in as result is rethrown before the response is touched.
        ResultKt.throwOnFailure(result);
        if (this.response.isSuccessful()) {
            NotificationsResponse body = (NotificationsResponse) this.response.body();
            if (body != null && body.getSuccess()) {
                body = (NotificationsResponse) this.response.body();
                List notifications;
                // A missing body or a null list becomes an empty list, which leads to the empty
                // state below.
                if (body == null || (notifications = body.getNotifications()) == null) {
                    notifications = Collections.emptyList();
                }
                notifications.size();
                // The dialog's list object is kept and only its contents are replaced.
                this.fragment.notifications.clear();
                this.fragment.notifications.addAll(notifications);
                RecyclerView.Adapter adapter;
                if ((adapter = this.fragment.adapter) != null) {
                    adapter.notifyDataSetChanged();
                }

                // Runs after the list is replaced, so the count reflects the new contents.
                this.fragment.updateCount();
                if (!this.fragment.notifications.isEmpty()) {
                    View view = this.fragment.recyclerView;
                    // 0 is View.VISIBLE and 8 is View.GONE: the list is shown and the empty layout
                    // hidden.
                    view.setVisibility(View.VISIBLE);
                    view = this.fragment.emptyLayout;
                    view.setVisibility(View.GONE);
                    view = this.fragment.recyclerView;
                    // FrameRunnable is queued on the recycler view's message queue, so it runs
                    // after the current pass. The Boolean from post is returned instead of Unit.
                    return view.post(new FrameRunnable(20, this.fragment));
                }

                // Loaded, but nothing to show
                this.fragment.showEmptyState();
                return Unit.INSTANCE;
            }
        }

        // Reached for a non-2xx code, a null body, or a body whose success flag is false; all
        // three end in the empty state.
        this.response.code();
        int unread = MessagesDialog.INITIAL_UNREAD;
        this.fragment.showEmptyState();
        return Unit.INSTANCE;
    }
}
