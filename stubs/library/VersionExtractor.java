// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (what a library-version component
// reads from the app's context).
package library;

public interface VersionExtractor {
}
