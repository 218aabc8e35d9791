// Stand-in for com.google.firebase.inject.Provider as a Firebase app-scoped service hands it out.
package app.tasks;

public interface TaskProvider {
}
