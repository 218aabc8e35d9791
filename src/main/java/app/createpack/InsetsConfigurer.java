package app.createpack;

import app.common.InsetTypeBuilder;
import app.common.InsetterBuilder;
import app.common.KotlinIntrinsics;

import app.functions.OneArgFunction;

import app.util.collections.LambdaBase;

import app.core.UnitValue;

/**
 * TYPE_SETTER asks for the inset type to be applied as padding. INSETS_APPLIER registers that type
 * on an insetter.
 */
public final class InsetsConfigurer extends LambdaBase implements OneArgFunction {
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
				InsetTypeBuilder typeBuilder = (InsetTypeBuilder) obj;
				KotlinIntrinsics.checkParameterNotNull("$this$type", typeBuilder);
				InsetTypeBuilder.padding(typeBuilder);
				return UnitValue.INSTANCE;
			}
			default -> {
				InsetterBuilder applyInsetter = (InsetterBuilder) obj;
				KotlinIntrinsics.checkParameterNotNull("$this$applyInsetter", applyInsetter);
				// TYPE_SETTER is declared above INSETS_APPLIER, so it is already set whenever this
				// branch runs.
				InsetsConfigurer typeSetter = TYPE_SETTER;
				InsetterBuilder.type(applyInsetter, true, false, false, typeSetter, 254);
				return UnitValue.INSTANCE;
			}
		}
	}
}
