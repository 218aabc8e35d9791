/*
 * Handles one emitted list of downloaded user packs. create stores the list, and invokeSuspend
 * wraps each pack in a UserCardsPack, keeps the input order, and dispatches the whole new list to
 * the cards view model inside a PackFilterAction.
 */
package app.cards;

import com.belmemex.truthordare.data.pack.user.UserPack;
import com.belmemex.truthordare.ui.cards.CardsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.usercards.UserCardsPack;

// Turns the unlocked downloaded packs into unselected entries and hands them to the view model.
public final class PackListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;
   public final CardsViewModel viewModel;

   public PackListCollector(CardsViewModel model, Continuation continuation) {
      super(2, continuation);
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      PackListCollector collector = new PackListCollector(this.viewModel, continuation);
      collector.items = value;
      return collector;
   }

   @Override
   public final Object invoke(Object packs, Object continuation) {
      // The cast makes a non-List emission fail with ClassCastException before any work is done.
      PackListCollector collector = (PackListCollector)this.create((List)packs, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Iterable packs = (List)this.items;
      // packs is a List, so the capacity is its size; the fallback of 10 applies only to iterables
      // that are not collections.
      Collection entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(packs, 10));
      Iterator iterator = packs.iterator();

      while(iterator.hasNext()) {
         UserPack pack = (UserPack)iterator.next();
         // Every emission restarts each entry as UNSELECTED; this code carries no earlier
         // selection over.
         entries.add(new UserCardsPack(pack, SelectionState.UNSELECTED));
      }

      PackFilterAction action = new PackFilterAction(1, (List)entries);
      // An empty input still dispatches, with an empty list.
      this.viewModel.dispatch(action);
      return Unit.INSTANCE;
   }
}
