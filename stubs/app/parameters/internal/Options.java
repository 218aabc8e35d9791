// Stand-in for Firebase Dynamic Links' DynamicLinkData builder state (appInstance = its FirebaseApp).
package app.parameters.internal;

public class Options {
    public core.AppInstance appInstance;
}
