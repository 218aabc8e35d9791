/*
 * Holds two Insetter DSL blocks. INSETS_APPLIER, passed to applyInsetter, selects one inset type
 * and hands TYPE_SETTER, which calls padding(false) on the type builder.
 */
package app.createpack;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
public final class InsetsConfigurer extends Lambda implements Function1 {
	public static final InsetsConfigurer TYPE_SETTER = new InsetsConfigurer(0);
	public static final InsetsConfigurer INSETS_APPLIER = new InsetsConfigurer(1);
	public final int kind;

	public InsetsConfigurer(int kind) {
		super(1);
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object receiver) {
		switch (kind) {
			case 0 -> {
				InsetterApplyTypeDsl typeBuilder = (InsetterApplyTypeDsl) receiver;
				Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
				typeBuilder.padding(false);
				return Unit.INSTANCE;
			}
			default -> {
				InsetterDsl applyInsetter = (InsetterDsl) receiver;
				Intrinsics.checkNotNullParameter(applyInsetter, "$this$applyInsetter");
				// Only the first type flag is true, and its handling comes from TYPE_SETTER.
				applyInsetter.type(true, false, false, false, false, false, false, false, TYPE_SETTER);
				return Unit.INSTANCE;
			}
		}
	}
}
