// Stand-in for Firebase Dynamic Links' DynamicLinksClient (l = getService).
package dynamiclinks;

public interface DynamicLinksClient {
    Object l();
}
