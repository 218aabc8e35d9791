/*
 * Supplies two shared Insetter configuration blocks, told apart by index. The instance with index
 * 1 configures an applyInsetter builder by selecting inset types and passing the instance with
 * index 0. That index-0 instance then calls padding on the type selection. Any index other than 0
 * takes the applyInsetter branch.
 */
package app.menu;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class WindowInsetsLambda extends Lambda implements Function1 {
    public final static WindowInsetsLambda typeInstance = new WindowInsetsLambda(0);
    public final static WindowInsetsLambda insetterInstance = new WindowInsetsLambda(1);

    public final int index;

    public WindowInsetsLambda(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object builder) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if this instance receives a builder other
                // than InsetterApplyTypeDsl.
                InsetterApplyTypeDsl typeBuilder = (InsetterApplyTypeDsl) builder;
                Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");

                // padding is called with false as its only argument. Both branches end by
                // returning Unit.
                typeBuilder.padding(false);
                return unit;
            default:
                InsetterDsl applier = (InsetterDsl) builder;
                Intrinsics.checkNotNullParameter(applier, "$this$applyInsetter");

                // Navigation and status bars only.
                applier.type(false, true, true, false, false, false, false, false, WindowInsetsLambda.typeInstance);
        }

        return unit;
    }
}
