package app.injection;

import androidx.fragment.app.v_2;

/**
 * Carries only a message; no cause or extra state is kept.
 */
public final class DependencyException extends v_2 {

    public DependencyException(String str) {
        super(str);
    }
}
