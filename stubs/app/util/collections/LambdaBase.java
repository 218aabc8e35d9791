// Stand-in name for kotlin.jvm.internal.Lambda, as the decompiled callers spell it.
package app.util.collections;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
