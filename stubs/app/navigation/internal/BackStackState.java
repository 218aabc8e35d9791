// Stand-in for an androidx.navigation saved back-stack state (its entry ids).
package app.navigation.internal;

public class BackStackState {
    public java.util.List entryIds = new java.util.ArrayList();
}
