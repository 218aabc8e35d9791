package app.game;

import app.functions.OneArgFunction;
import app.util.collections.LambdaBase;
import app.support.InsetsApplier;
import app.support.InsetsTypeScope;
import app.support.KotlinIntrinsics;
import app.values.UnitValue;

/**
 * Two shared instances, chosen by mode. typeConfigurator applies the default inset types, and
 * applierConfigurator applies insets using typeConfigurator.
 */
public final class InsetsConfigurator extends LambdaBase implements OneArgFunction {
    public static final InsetsConfigurator applierConfigurator;
    public static final InsetsConfigurator typeConfigurator;
    public final int mode;

    static {
        InsetsConfigurator insetsConfigurator = new InsetsConfigurator(0);
        // typeConfigurator is assigned first. applierConfigurator reads it only when invoked,
        // after static setup has finished.
        typeConfigurator = insetsConfigurator;
        applierConfigurator = new InsetsConfigurator(1);
    }

    public InsetsConfigurator(int i9) {
        super(1);
        this.mode = i9;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                InsetsTypeScope insetsTypeScope = (InsetsTypeScope) obj;
                KotlinIntrinsics.checkNotNullParameter("$this$type", insetsTypeScope);
                InsetsTypeScope.applyDefaults(insetsTypeScope);
                return unit;
            default:
                InsetsApplier insetsApplier = (InsetsApplier) obj;
                KotlinIntrinsics.checkNotNullParameter("$this$applyInsetter", insetsApplier);
                InsetsApplier.applyTo$default(insetsApplier, false, true, true, typeConfigurator, 249);
                return unit;
        }
    }
}
