// Stand-in for Firebase Dynamic Links' IDynamicLinksService.
package dynamiclinks;

public interface DynamicLinksService {
}
