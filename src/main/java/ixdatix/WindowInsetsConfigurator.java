package ixdatix;

import core.Unit;

import functions.OneArgFunction;

import app.util.collections.LambdaBase;

import runtime.InsetTypeScope;
import runtime.InsetterScope;
import runtime.KotlinIntrinsics;

// Index 0 configures an inset type, index 1 applies the insetter with that type.
public final class WindowInsetsConfigurator extends LambdaBase implements OneArgFunction {
    public final int type;
    public static final WindowInsetsConfigurator typeConfigurator = new WindowInsetsConfigurator(0);
    /**
     * Apart from type they hold no state, so one shared instance of each is enough.
     */
    public static final WindowInsetsConfigurator insetsConfigurator = new WindowInsetsConfigurator(1);

    public WindowInsetsConfigurator(int i) {
        super(1);
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                InsetTypeScope typeScope = (InsetTypeScope) obj;
                KotlinIntrinsics.checkNotNullParameter("$this$type", typeScope);
                InsetTypeScope.configure(typeScope);
                return unit;
            default:
                InsetterScope insetterScope = (InsetterScope) obj;
                KotlinIntrinsics.checkNotNullParameter("$this$applyInsetter", insetterScope);
                // typeConfigurator is passed as the nested block, so InsetTypeScope.configure runs
                // inside this type call. The flags and 254 are passed through unchanged.
                InsetterScope.type(insetterScope, true, false, false, typeConfigurator, 254);
                return unit;
        }
    }
}
