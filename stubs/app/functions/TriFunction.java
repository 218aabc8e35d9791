// Stand-in for a three-argument function (unidentified).
package app.functions;

public interface TriFunction {
    Object apply(app.state.Scope scope, Object values, Object argument);
}
