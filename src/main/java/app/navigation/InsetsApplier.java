/*
 * Supplies four shared Insetter DSL lambdas, picked by an integer type, that give a root view
 * padding and a toolbar margin for window insets. Types 1 and 3 run against an InsetterDsl and
 * request one inset type each, passing types 0 and 2 as the nested block that chooses padding or
 * margin. Every invoke returns Unit.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
// Ids 0 and 2 configure a type block; ids 1 and 3 apply the insetter.
public final class InsetsApplier extends Lambda implements Function1 {
    /**
     * Type 0 applies padding and type 2 applies margin. Types 1 and 3 build the root's and the
     * toolbar's insetters, which use 0 and 2 as their type blocks.
     */
    public static final InsetsApplier TOOLBAR_INSETS;
    public static final InsetsApplier ROOT_INSETS;
    public static final InsetsApplier TOOLBAR_MARGIN;
    public static final InsetsApplier ROOT_PADDING;
    /**
     * Only 0 to 3 are created here; any other value falls to the default branches and behaves like
     * type 3.
     */
    public final int type;

   static {
      ROOT_PADDING = new InsetsApplier(0);
      ROOT_INSETS = new InsetsApplier(1);
      TOOLBAR_MARGIN = new InsetsApplier(2);
      TOOLBAR_INSETS = new InsetsApplier(3);
   }

   public InsetsApplier(int type) {
      super(1);
      this.type = type;
   }

   /**
    * Type 1 sets only the second flag of type and passes ROOT_PADDING as its block; every other
    * type sets only the third flag with TOOLBAR_MARGIN.
    */
   public final void applyInsets(InsetterDsl receiver) {
      switch(this.type) {
            case 1:
                Intrinsics.checkNotNullParameter(receiver, "$this$applyInsetter");
                receiver.type(false, true, false, false, false, false, false, false, ROOT_PADDING);
                return;
            default:
                Intrinsics.checkNotNullParameter(receiver, "$this$applyInsetter");
                receiver.type(false, false, true, false, false, false, false, false, TOOLBAR_MARGIN);
                return;
        }
   }

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      // Both type 1 and any type above 2 reach applyInsets, which itself splits between the root
      // and toolbar setup.
      switch(type) {
            case 0: {
                 // The receiver class depends on type. Types 0 and 2 expect InsetterApplyTypeDsl, and
                 // types 1 and 3 expect InsetterDsl. Any other receiver fails the cast.
                 InsetterApplyTypeDsl typeBuilder = (InsetterApplyTypeDsl)receiver;
                 // Inside this case type is 0, so the padding branch is the one taken.
                 switch (type) {
                     case 0:
                         Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
                         typeBuilder.padding(false);
                         break;
                     default:
                         Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
                         typeBuilder.margin(false);
                         break;
                 }
                 return unit;
            }
            case 1:
                 applyInsets((InsetterDsl)receiver);
                 return unit;
            case 2: {
                 InsetterApplyTypeDsl typeBuilder = (InsetterApplyTypeDsl)receiver;
                 // Inside this case type is 2, so the default branch runs and margin is applied.
                 switch (type) {
                     case 0:
                         Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
                         typeBuilder.padding(false);
                         break;
                     default:
                         Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
                         typeBuilder.margin(false);
                         break;
                 }
                 return unit;
            }
            default:
                 applyInsets((InsetterDsl)receiver);
                 return unit;
        }
   }
}
