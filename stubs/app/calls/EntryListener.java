// Stand-in for a listener handed one entry (unidentified).
package app.calls;

public interface EntryListener {
    void onEntry(app.data.DataEntry entry);
}
