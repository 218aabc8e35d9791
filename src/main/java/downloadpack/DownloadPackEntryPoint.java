package downloadpack;

/**
 * Entry point of DownloadPackDialog (it reads the rewarded-ad manager from the component): the
 * fragment component implements it.
 */
public interface DownloadPackEntryPoint {
}
