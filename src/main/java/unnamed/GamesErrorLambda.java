/*
 * Coroutine body that shows an error on the games screen, prefixing the captured exception's
 * message with "Erro: ", and then completes with Unit. create copies the activity and exception
 * into a fresh instance, and invoke runs that copy immediately.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.syrenor.neobox.ui.GamesActivity;

import kotlin.Unit;

public final class GamesErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GamesActivity activity;
   public final Exception error;

   public GamesErrorLambda(GamesActivity activity, Exception error, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new GamesErrorLambda(this.activity, this.error, completion);
   }

   @Override
   public final Object invoke(Object data, Object continuation) {
      return ((GamesErrorLambda)this.create((CoroutineScope)data, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried by the resumed value before the error is shown.
      ResultKt.throwOnFailure(result);
      // A null exception message still produces text, "Erro: null", through string concatenation.
      GamesActivity.showError(this.activity, "Erro: " + this.error.getMessage());
      return Unit.INSTANCE;
   }
}
