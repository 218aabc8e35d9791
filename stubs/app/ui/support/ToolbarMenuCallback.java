// Stand-in for AppCompat Toolbar's menu callbacks.
package app.ui.support;

public interface ToolbarMenuCallback {
}
