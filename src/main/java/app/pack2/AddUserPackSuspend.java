package app.pack2;

import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.data.pack.user.UserPacks;

import e9.Function2;
import u8.Unit;
import app.coroutines2.Continuation;

/**
 * Suspend lambda that returns a copy of the given UserPacks. The copy's list is built from the old
 * list and pack.
 */
public final class AddUserPackSuspend extends z8.i_2 implements Function2 {

  public Object packs;

  public final UserPack pack;

  public AddUserPackSuspend(final UserPack pack, final Continuation continuation) {
    super(2, continuation);
    this.pack = pack;
  }

  /**
   * Each call gets a fresh instance holding its own packs argument, so concurrent calls share no
   * state.
   */
  @Override
  public final Continuation create(final Object o, final Continuation continuation) {
    final AddUserPackSuspend packs = new AddUserPackSuspend(this.pack, continuation);
    packs.packs = o;
    return packs;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    return ((AddUserPackSuspend) this.create((UserPacks) o,
            (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    s8.e_2.X0(o);
    final UserPacks userPacks = (UserPacks) this.packs;
    return userPacks.copy(v8.l_2.z1(userPacks.getPacks(), this.pack));
  }

}
