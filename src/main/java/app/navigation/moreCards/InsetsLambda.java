package app.navigation.moreCards;

import functions.OneArgFunction;

import app.util.collections.LambdaBase;

import base.UnitValue;

import support.InsetsBuilder;
import support.InsetsTypeBuilder;

/**
 * Four shared instances, one per kind. Kinds 0 and 2 pad an InsetsTypeBuilder. Kinds 1 and 3
 * configure an InsetsBuilder.
 */
public final class InsetsLambda extends LambdaBase implements OneArgFunction {
    
    public static final InsetsLambda KIND_0 = new InsetsLambda(0);
    public static final InsetsLambda KIND_1 = new InsetsLambda(1);
    public static final InsetsLambda KIND_2 = new InsetsLambda(2);
    public static final InsetsLambda KIND_3 = new InsetsLambda(3);

    public final int kind_;

    public InsetsLambda(final int kind) {
        super(1);

        this.kind_ = kind;
    }

    // The last argument is the mask of arguments left at their defaults.
    public final void applyInsets(InsetsBuilder builder) {
        // Reached only for kinds 1 and 3. The mask 253 is 0b11111101 and 251 is 0b11111011, so
        // each clears one bit. The cleared bit moves with the flag that is passed as true.
        switch(this.kind_) {
            case 1: {
                InsetsBuilder.type(builder, false, true, false, KIND_0, 253);
                break;
            }
            default: {
                InsetsBuilder.type(builder, false, false, true, KIND_2, 251);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        UnitValue unit = UnitValue.INSTANCE;

        // The argument type must match the kind: InsetsTypeBuilder for 0 and 2, InsetsBuilder
        // otherwise.
        switch(this.kind_) {
            case 0: {
                InsetsTypeBuilder.padding((InsetsTypeBuilder) p0);
                return unit;
            }
            case 1: {
                applyInsets((InsetsBuilder) p0);
                return unit;
            }
            case 2: {
                InsetsTypeBuilder.padding((InsetsTypeBuilder) p0);
                return unit;
            }
            default: {
                applyInsets((InsetsBuilder) p0);
                return unit;
            }
        }
    }
}
