// Stand-in for kotlin.jvm.internal.Ref.BooleanRef, as the callers read it.
package holders;

public final class BooleanHolder {
    public boolean value;
}
