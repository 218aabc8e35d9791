package app.createpack;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
/**
 * TYPE_SETTER asks for the inset type to be applied as padding. INSETS_APPLIER registers that type
 * on an insetter.
 */
public final class InsetsConfigurer extends Lambda implements Function1 {
	public static final InsetsConfigurer TYPE_SETTER = new InsetsConfigurer(0);
	public static final InsetsConfigurer INSETS_APPLIER = new InsetsConfigurer(1);
	public final int kind;

	public InsetsConfigurer(int i) {
		super(1);
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0 -> {
				InsetterApplyTypeDsl typeBuilder = (InsetterApplyTypeDsl) obj;
				Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
				typeBuilder.padding(false);
				return Unit.INSTANCE;
			}
			default -> {
				InsetterDsl applyInsetter = (InsetterDsl) obj;
				Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");
				// TYPE_SETTER is declared above INSETS_APPLIER, so it is already set whenever this
				// branch runs.
				InsetsConfigurer typeSetter = TYPE_SETTER;
				applyInsetter.type(true, false, false, false, false, false, false, false, (Function1) typeSetter);
				return Unit.INSTANCE;
			}
		}
	}
}
