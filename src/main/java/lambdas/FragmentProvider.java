package lambdas;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Owner producer of a wizard page's view model, by kind. Kind 7: the parent fragment, so all pages
 * share the wizard's view model.
 */
public final class FragmentProvider implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireParentFragment();
    }
}
