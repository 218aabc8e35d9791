// Stand-in for Firebase Dynamic Links' DynamicLinksClient.
package dynamiclinks;

public interface DynamicLinksClient {
    Object getService();
}
