// Stand-in for the owner of an AlertDialog (unidentified).
package app.ui.support;

public class DialogOwner {
    public Object controller;
}
