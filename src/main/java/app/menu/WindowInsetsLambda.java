package app.menu;

import app.util.collections.LambdaBase;

import functions.OneArgFunction;

import lang.UnitValue;

import support.InsetTypeBuilder;
import support.InsetterBuilder;
import support.KotlinIntrinsics;

/**
 * Two shared instances. typeInstance selects inset types, and insetterInstance applies padding
 * using typeInstance. Any index other than 0 behaves as the insetter.
 */
public final class WindowInsetsLambda extends LambdaBase implements OneArgFunction {
    public final static WindowInsetsLambda typeInstance = new WindowInsetsLambda(0);
    public final static WindowInsetsLambda insetterInstance = new WindowInsetsLambda(1);

    public final int index;

    public WindowInsetsLambda(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object builder) {
        UnitValue unit = UnitValue.INSTANCE;
        // The builder must match the index, or the cast throws ClassCastException.
        switch (this.index) {
            case 0:
                InsetTypeBuilder typeBuilder = (InsetTypeBuilder) builder;
                KotlinIntrinsics.checkNotNullParameter("$this$type", typeBuilder);

                InsetTypeBuilder.applyDefaultTypes(typeBuilder);
                return unit;
            default:
                InsetterBuilder applier = (InsetterBuilder) builder;
                KotlinIntrinsics.checkNotNullParameter("$this$applyInsetter", applier);

                // 249 is the bit mask of the arguments left at their defaults.
                InsetterBuilder.applyPadding(applier, false, true, true, WindowInsetsLambda.typeInstance, 249);
        }

        return unit;
    }
}
