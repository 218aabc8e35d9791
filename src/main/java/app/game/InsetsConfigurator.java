/*
 * Provides two shared configuration blocks for the insetter DSL. applierConfigurator, with mode 1,
 * selects inset types through fixed boolean flags and passes typeConfigurator as the block for
 * those types. typeConfigurator, with mode 0, applies the selected insets as padding. Both are
 * stateless apart from their mode, so the static instances can be reused for every view.
 */
package app.game;

import kotlin.jvm.internal.Lambda;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.jvm.functions.Function1;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class InsetsConfigurator extends Lambda implements Function1 {
    public static final InsetsConfigurator applierConfigurator;
    public static final InsetsConfigurator typeConfigurator;
    public final int mode;

    static {
        typeConfigurator = new InsetsConfigurator(0);
        applierConfigurator = new InsetsConfigurator(1);
    }

    public InsetsConfigurator(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object dsl) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                InsetterApplyTypeDsl typeDsl = (InsetterApplyTypeDsl) dsl;
                Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
                typeDsl.padding(false);
                return unit;
            default:
                InsetterDsl insetterDsl = (InsetterDsl) dsl;
                Intrinsics.checkNotNullParameter(insetterDsl, "$this$applyInsetter");
                // The block passed for the selected types is the shared mode-0 instance, not a new
                // lambda.
                insetterDsl.type(false, true, true, false, false, false, false, false, (Function1) typeConfigurator);
                return unit;
        }
    }
}
