// Stand-in for an unidentified class with a shared default instance.
package app.decoration;

public class Decorator {
}
