// Stand-in for a scope handed to a function (unidentified).
package app.state;

public class Scope {
}
