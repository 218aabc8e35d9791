/*
 * Packs twelve small functions into one class: the index, set once per constant in the static
 * block, picks which branch invoke runs. Indices 0 to 3 configure window-inset handling, 4 and 11
 * rewrite the error message in a CardsState, and 5 to 10 read either the selection state or the
 * wrapped pack of a list entry. invoke casts its argument to the type its branch needs, so passing
 * a constant the wrong kind of value throws ClassCastException.
 */
package app.cards;

import com.belmemex.truthordare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.cards.standard.StandardCardsPack;
import dev.chrisbanes.insetter.InsetterDsl;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import kotlin.jvm.internal.Intrinsics;
import app.usercards.UserCardsPack;

// Shared one-argument lambdas of the cards screen; the index picks the behaviour.
public final class CardsStateMapper extends Lambda implements Function1 {
   public final int index;
   public static final CardsStateMapper NAVIGATION_BARS_PADDING;
   public static final CardsStateMapper ROOT_INSETS;
   public static final CardsStateMapper STATUS_BARS_PADDING;
   public static final CardsStateMapper TOOLBAR_INSETS;
   public static final CardsStateMapper NO_PACK_SELECTED_ERROR;
   public static final CardsStateMapper IS_OTHER_USERS_PACK_SELECTED;
   public static final CardsStateMapper OTHER_USERS_PACK;
   public static final CardsStateMapper IS_STANDARD_PACK_SELECTED;
   public static final CardsStateMapper STANDARD_PACK_TYPE;
   public static final CardsStateMapper IS_USER_PACK_SELECTED;
   public static final CardsStateMapper USER_PACK;
   public static final CardsStateMapper CLEAR_ERROR;

   /**
    * Shared by indices 5 and 9, whose branches are identical: returns true only when the entry's
    * state is the same object as SelectionState.SELECTED.
    */
   public final Boolean isPackSelected(UserCardsPack pack) {
      SelectionState selected = SelectionState.SELECTED;
      switch (index) {
         case 5:
            Intrinsics.checkNotNullParameter(pack, "it");
            return pack.state == selected;
         default:
            Intrinsics.checkNotNullParameter(pack, "it");
            return pack.state == selected;
      }
   }

   /**
    * Index 4 sets the no-pack-selected message. Every other index that reaches here, CLEAR_ERROR
    * among them, clears the message.
    */
   public final CardsState withPackError(CardsState state) {
      switch (index) {
         case 4:
            Intrinsics.checkNotNullParameter(state, "state");
            // Only the message argument changes between the two branches; the rest of the call,
            // mask included, is the same.
            return CardsState.copy(state, null, null, null, null, null, false, R.string.error_no_pack_selected, 127);
         default:
            Intrinsics.checkNotNullParameter(state, "state");
            return CardsState.copy(state, null, null, null, null, null, false, null, 127);
      }
   }

   /**
    * Index 1 passes NAVIGATION_BARS_PADDING and other callers pass STATUS_BARS_PADDING. These
    * constants are read at call time, after the static block has set them.
    */
   public final void applyInsets(InsetterDsl insets) {
      switch (index) {
         case 1:
            Intrinsics.checkNotNullParameter(insets, "$this$applyInsetter");
            // Passing a constant of this class as the type block makes the inset library call back
            // into invoke, with index 0 here and index 2 in the other branch; both of those
            // branches just call padding(false).
            insets.type(false, true, false, false, false, false, false, false, NAVIGATION_BARS_PADDING);
            return;
         default:
            Intrinsics.checkNotNullParameter(insets, "$this$applyInsetter");
            insets.type(false, false, true, false, false, false, false, false, STATUS_BARS_PADDING);
            return;
      }
   }

   /**
    * Example: NO_PACK_SELECTED_ERROR.invoke(state) returns a copy whose errorMessage is
    * R.string.error_no_pack_selected; CLEAR_ERROR.invoke on that copy falls to the default branch
    * and returns one with the message null.
    */
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int index = this.index;
      switch (index) {
         case 0: {
            InsetterApplyTypeDsl typeDsl = (InsetterApplyTypeDsl)value;
            // The outer case fixes index at 0, so only the first inner branch runs; both inner
            // branches do the same thing.
            switch (index) {
               case 0:
                  Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
                  typeDsl.padding(false);
                  break;
               default:
                  Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
                  typeDsl.padding(false);
                  break;
            }
            return unit;
         }
         case 1:
            applyInsets((InsetterDsl)value);
            return unit;
         case 2: {
            InsetterApplyTypeDsl typeDsl = (InsetterApplyTypeDsl)value;
            // Here index is 2, so the default inner branch runs.
            switch (index) {
               case 0:
                  Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
                  typeDsl.padding(false);
                  break;
               default:
                  Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
                  typeDsl.padding(false);
                  break;
            }
            return unit;
         }
         case 3:
            applyInsets((InsetterDsl)value);
            return unit;
         case 4:
            return withPackError((CardsState)value);
         case 5:
            return isPackSelected((UserCardsPack)value);
         case 6: {
            UserCardsPack item = (UserCardsPack)value;
            switch (index) {
               case 6:
                  Intrinsics.checkNotNullParameter(item, "it");
                  break;
               default:
                  Intrinsics.checkNotNullParameter(item, "it");
                  break;
            }
            // Returns the pack the entry wraps and drops its selection state; case 10 below does
            // the same.
            return item.pack;
         }
         case 7: {
            StandardCardsPack item = (StandardCardsPack)value;
            Intrinsics.checkNotNullParameter(item, "it");
            SelectionState selected = SelectionState.SELECTED;
            // Standard entries need their own check, because isPackSelected takes only
            // UserCardsPack.
            return item.state == selected;
         }
         case 8: {
            StandardCardsPack item = (StandardCardsPack)value;
            Intrinsics.checkNotNullParameter(item, "it");
            return item.pack;
         }
         case 9:
            return isPackSelected((UserCardsPack)value);
         case 10: {
            UserCardsPack item = (UserCardsPack)value;
            switch (index) {
               case 6:
                  Intrinsics.checkNotNullParameter(item, "it");
                  break;
               default:
                  Intrinsics.checkNotNullParameter(item, "it");
                  break;
            }
            return item.pack;
         }
         default:
            // Reached by CLEAR_ERROR (index 11) and by any index outside 0 to 10.
            return withPackError((CardsState)value);
      }
   }

   static {
      // Each constant's index is its position in this block, and invoke's cases rely on that
      // order. applyInsets also reads two of these constants, and both are set before any call can
      // reach it.
      NAVIGATION_BARS_PADDING = new CardsStateMapper(0);
      ROOT_INSETS = new CardsStateMapper(1);
      STATUS_BARS_PADDING = new CardsStateMapper(2);
      TOOLBAR_INSETS = new CardsStateMapper(3);
      NO_PACK_SELECTED_ERROR = new CardsStateMapper(4);
      IS_OTHER_USERS_PACK_SELECTED = new CardsStateMapper(5);
      OTHER_USERS_PACK = new CardsStateMapper(6);
      IS_STANDARD_PACK_SELECTED = new CardsStateMapper(7);
      STANDARD_PACK_TYPE = new CardsStateMapper(8);
      IS_USER_PACK_SELECTED = new CardsStateMapper(9);
      USER_PACK = new CardsStateMapper(10);
      CLEAR_ERROR = new CardsStateMapper(11);
   }

   public CardsStateMapper(int index) {
      // super(1) records an arity of one, matching Function1.
      super(1);
      this.index = index;
   }
}
