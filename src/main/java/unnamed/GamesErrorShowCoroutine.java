/*
 * A suspend lambda that shows an error message on a GamesFragment. create copies the fragment and
 * error into a fresh instance bound to the given completion. invoke builds that instance and runs
 * invokeSuspend with Unit. invokeSuspend checks the resumed result before it does anything else.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.syrenor.neobox.ui.GamesFragment;

import kotlin.Unit;

public final class GamesErrorShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Exception error;
   public final GamesFragment fragment;

   public GamesErrorShowCoroutine(GamesFragment fragment, Exception error, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only the captured fragment and error carry over to the new
      // instance.
      return new GamesErrorShowCoroutine(this.fragment, this.error, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((GamesErrorShowCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      GamesFragment fragment = this.fragment;
      // The message is skipped once the fragment is no longer added or its binding has been
      // cleared, so an error that arrives late never reaches a torn-down view.
      if (fragment.isAdded() && fragment.binding != null) {
         // The shown text is the fixed prefix plus the exception's message, which may print as
         // "null" when the exception has none.
         GamesFragment.showError(fragment, "Erro: " + this.error.getMessage());
      }
      return Unit.INSTANCE;
   }
}
