// Stand-in for an entry passed to a listener (unidentified).
package app.data;

public class DataEntry {
}
