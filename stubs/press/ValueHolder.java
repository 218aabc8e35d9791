// Stand-in for the value holder Material's text-field end icons re-apply on focus change.
package press;

/**
 * A value that can be read and written back.
 */
public interface ValueHolder<T> {
    T getValue();

    void setValue(T value);
}
