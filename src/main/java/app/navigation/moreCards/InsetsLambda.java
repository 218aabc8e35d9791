package app.navigation.moreCards;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.jvm.functions.Function1;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/**
 * Four shared instances, one per kind. Kinds 0 and 2 pad an InsetsTypeBuilder. Kinds 1 and 3
 * configure an InsetsBuilder.
 */
public final class InsetsLambda extends Lambda implements Function1 {
    
    public static final InsetsLambda KIND_0 = new InsetsLambda(0);
    public static final InsetsLambda KIND_1 = new InsetsLambda(1);
    public static final InsetsLambda KIND_2 = new InsetsLambda(2);
    public static final InsetsLambda KIND_3 = new InsetsLambda(3);
    // The more-cards screen's names for kinds 1 (root) and 3 (toolbar).
    public static final InsetsLambda ROOT_INSETS = KIND_1;
    public static final InsetsLambda TOOLBAR_INSETS = KIND_3;

    public final int kind_;

    public InsetsLambda(final int kind) {
        super(1);

        this.kind_ = kind;
    }

    // The second flag is navigationBars, the third statusBars.
    public final void applyInsets(InsetterDsl builder) {
        // Reached only for kinds 1 and 3: kind 1 pads for the navigation bar, kind 3 for the
        // status bar.
        switch(this.kind_) {
            case 1: {
                builder.type(false, true, false, false, false, false, false, false, (Function1) KIND_0);
                break;
            }
            default: {
                builder.type(false, false, true, false, false, false, false, false, (Function1) KIND_2);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;

        // The argument type must match the kind: InsetsTypeBuilder for 0 and 2, InsetsBuilder
        // otherwise.
        switch(this.kind_) {
            case 0: {
                ((InsetterApplyTypeDsl) p0).padding(false);
                return unit;
            }
            case 1: {
                applyInsets((InsetterDsl) p0);
                return unit;
            }
            case 2: {
                ((InsetterApplyTypeDsl) p0).padding(false);
                return unit;
            }
            default: {
                applyInsets((InsetterDsl) p0);
                return unit;
            }
        }
    }
}
