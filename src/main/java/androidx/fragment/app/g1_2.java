package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/** The owner producer of a fragment's view models (`viewModels()`'s `{ this }`), by kind. */
public final class g1_2 implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public g1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Kind 8 is navArgs()'s argument producer (DownloadPackDialog).
        if (kind == 8) return fragment.requireArguments();
        return fragment;
    }
}
