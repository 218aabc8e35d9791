// Stand-in for Play services BaseGmsClient (its scopes, failure listener, minimum APK version and remote service call).
package apicall;

public class ServiceClient {
    public Object scopes;
    public app.library.CompositeDelegate failureDelegate;

    public int getMinApkVersion() {
        return 0;
    }

    public void getRemoteService(Object accountAccessor, Object scopes) {
    }
}
