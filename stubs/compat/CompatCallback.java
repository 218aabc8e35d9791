// Stand-in for the font-request callback-with-handler interface (core).
package compat;

public interface CompatCallback {
}
