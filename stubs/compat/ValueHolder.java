// Stand-in for a one-value holder (value = the held object).
package compat;

public class ValueHolder {
    public Object value;
}
