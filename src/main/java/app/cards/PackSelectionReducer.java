/*
 * Returns a reducer that copies a CardsState with one list entry's selection replaced: the first
 * entry whose pack's display title equals the stored title becomes a new UserCardsPack with the
 * same pack and the stored selection. If no title matches, the same state object comes back.
 */
package app.cards;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.usercards.UserCardsPack;

// Sets the selection of the pack with the given title; mode 0 works on the unlocked packs of other users, others on the user packs.
public final class PackSelectionReducer extends Lambda implements Function1 {
   public final int mode;
   public final SelectionState selection;
   public final String title;

   public PackSelectionReducer(SelectionState selection, String title, int mode) {
      super(1);
      this.mode = mode;
      this.selection = selection;
      this.title = title;
   }

   public final CardsState selectPack(CardsState state) {
      int mode = this.mode;
      SelectionState selection = this.selection;
      // -1 means no match. The loop breaks on the first match, so with duplicate titles only the
      // earliest entry changes.
      int index = -1;
      String title = this.title;
      int position = 0;
      switch (mode) {
         case 0: {
            Intrinsics.checkNotNullParameter(state, "state");
            List packs = state.unlockedOtherUsersPacks;
            for (UserCardsPack item : (List<UserCardsPack>)packs) {
               // areEqual also treats two nulls as equal, so a null title matches the first pack
               // whose title is null.
               if (Intrinsics.areEqual(item.pack.getDisplay().getTitle(), title)) {
                  index = position;
                  break;
               }
               position++;
            }

            // After a match the index is always below the list size, so in effect this check
            // screens out -1.
            if (index >= 0 && index <= CollectionsKt.getLastIndex(packs)) {
               // Works on a copy; the list held by the old state is not modified.
               ArrayList updated = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) packs);
               updated.set(index, new UserCardsPack(((UserCardsPack)updated.get(index)).pack, selection));
               // 247 here and 251 below differ only in the bit that matches the argument slot
               // holding updated, so each copy replaces just its own list.
               state = CardsState.copy(state, null, null, null, updated, null, false, null, 247);
            }

            return state;
         }
         default: {
            Intrinsics.checkNotNullParameter(state, "state");
            List packs = state.userPacks;
            for (UserCardsPack item : (List<UserCardsPack>)packs) {
               if (Intrinsics.areEqual(item.pack.getDisplay().getTitle(), title)) {
                  index = position;
                  break;
               }
               position++;
            }

            if (index >= 0 && index <= CollectionsKt.getLastIndex(packs)) {
               ArrayList updated = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) packs);
               updated.set(index, new UserCardsPack(((UserCardsPack)updated.get(index)).pack, selection));
               state = CardsState.copy(state, null, null, updated, null, null, false, null, 251);
            }

            return state;
         }
      }
   }

   @Override
   public final Object invoke(Object value) {
      switch (mode) {
         case 0:
            return selectPack((CardsState)value);
         default:
            return selectPack((CardsState)value);
      }
   }
}
