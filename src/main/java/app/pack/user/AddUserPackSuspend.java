/*
 * Coroutine body that adds one UserPack to a UserPacks value and returns the updated copy. invoke
 * uses create to build a fresh instance holding the incoming packs, then runs invokeSuspend on it.
 */
package app.pack.user;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPacks;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
public final class AddUserPackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object packs;

  public final UserPack pack;

  public AddUserPackSuspend(final UserPack pack, final Continuation continuation) {
    super(2, continuation);
    this.pack = pack;
  }

  @Override
  public final Continuation create(final Object o, final Continuation continuation) {
    final AddUserPackSuspend lambda = new AddUserPackSuspend(this.pack, continuation);
    // The incoming value is stored on the new instance, so invokeSuspend can read it and each
    // invocation keeps its own input.
    lambda.packs = o;
    return lambda;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    return ((AddUserPackSuspend) this.create((UserPacks) o,
            (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    // A failure passed in as the resume value is rethrown before any work is done.
    ResultKt.throwOnFailure(o);
    final UserPacks userPacks = (UserPacks) this.packs;
    // plus builds a new list with the pack at the end and leaves the old list untouched; adding a
    // pack that is already there leaves it listed twice.
    return userPacks.copy(CollectionsKt.plus(userPacks.getPacks(), this.pack));
  }

}
