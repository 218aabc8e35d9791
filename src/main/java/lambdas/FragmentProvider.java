package lambdas;

import androidx.fragment.app.Fragment;

import functions.ZeroArgFunction;

/**
 * Owner producer of a wizard page's view model, by kind. Kind 7: the parent fragment, so all pages
 * share the wizard's view model.
 */
public final class FragmentProvider implements ZeroArgFunction {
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
