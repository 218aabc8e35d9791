// Stand-in name for kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference), as the decompiled callers spell it.
package app.util.collections;

public abstract class FunctionReferenceBase {
    public final int arity;
    protected final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    protected FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
