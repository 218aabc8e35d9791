// Stand-in for a store of records (unidentified).
package app.model;

public interface RecordStore {
    void update(StateRecord record);
}
