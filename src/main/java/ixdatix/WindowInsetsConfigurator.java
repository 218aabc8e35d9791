package ixdatix;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
// Index 0 configures an inset type, index 1 applies the insetter with that type.
public final class WindowInsetsConfigurator extends Lambda implements Function1 {
    public final int type;
    public static final WindowInsetsConfigurator typeConfigurator = new WindowInsetsConfigurator(0);
    /**
     * Apart from type they hold no state, so one shared instance of each is enough.
     */
    public static final WindowInsetsConfigurator insetsConfigurator = new WindowInsetsConfigurator(1);

    public WindowInsetsConfigurator(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                InsetterApplyTypeDsl typeScope = (InsetterApplyTypeDsl) receiver;
                Intrinsics.checkNotNullParameter(typeScope, "$this$type");
                typeScope.padding(false);
                return unit;
            default:
                InsetterDsl insetterScope = (InsetterDsl) receiver;
                Intrinsics.checkNotNullParameter(insetterScope, "$this$applyInsetter");
                // typeConfigurator is passed as the nested block, so its padding runs inside this
                // type call. Only the IME inset is applied.
                insetterScope.type(true, false, false, false, false, false, false, false, typeConfigurator);
                return unit;
        }
    }
}
