/*
 * Continuation for PremiumOwner.savePremium. On resume it keeps the incoming result, flags the
 * label, and re-enters savePremium with itself as the continuation so the suspended save can
 * continue.
 */
package app.premium;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.premium.store.PremiumOwner;

public final class SavePremiumContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremiumOwner owner;

    public SavePremiumContinuation(final PremiumOwner premiumOwner, final Continuation continuation) {
        super(continuation);
        this.owner = premiumOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.savePremium(this);
    }
}
