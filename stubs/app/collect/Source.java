// Stand-in for a Firebase component source (unidentified).
package app.collect;

public class Source {
}
