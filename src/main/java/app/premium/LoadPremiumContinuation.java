/*
 * Continuation for PremiumOwner.loadPremium. On resume it stores the incoming result, flags the
 * label, and calls loadPremium again with itself so the suspended call can carry on.
 */
package app.premium;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.premium.store.PremiumOwner;

public final class LoadPremiumContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PremiumOwner owner;

   public LoadPremiumContinuation(PremiumOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadPremium(this);
   }
}
