package app.navigation.moreCards;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.jvm.functions.Function1;
import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/**
 * Four shared instances, one per kind. Kinds 0 and 2 pad an InsetterApplyTypeDsl. Kinds 1 and 3
 * configure an InsetterDsl.
 */
public final class InsetsLambda extends Lambda implements Function1 {
    
    public static final InsetsLambda ROOT_PADDING = new InsetsLambda(0);
    public static final InsetsLambda ROOT_INSETS = new InsetsLambda(1);
    public static final InsetsLambda TOOLBAR_PADDING = new InsetsLambda(2);
    public static final InsetsLambda TOOLBAR_INSETS = new InsetsLambda(3);

    public final int kind;

    public InsetsLambda(final int kind) {
        super(1);

        this.kind = kind;
    }

    // The second flag is navigationBars, the third statusBars.
    public final void applyInsets(InsetterDsl builder) {
        // Reached only for kinds 1 and 3: kind 1 pads for the navigation bar, kind 3 for the
        // status bar.
        switch(this.kind) {
            case 1: {
                builder.type(false, true, false, false, false, false, false, false, ROOT_PADDING);
                break;
            }
            default: {
                builder.type(false, false, true, false, false, false, false, false, TOOLBAR_PADDING);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object builder) {
        Unit unit = Unit.INSTANCE;

        // The argument type must match the kind: InsetterApplyTypeDsl for 0 and 2, InsetterDsl
        // otherwise.
        switch(this.kind) {
            case 0: {
                ((InsetterApplyTypeDsl) builder).padding(false);
                return unit;
            }
            case 1: {
                applyInsets((InsetterDsl) builder);
                return unit;
            }
            case 2: {
                ((InsetterApplyTypeDsl) builder).padding(false);
                return unit;
            }
            default: {
                applyInsets((InsetterDsl) builder);
                return unit;
            }
        }
    }
}
