// Stand-in for a Material widget listener (unidentified).
package app.widget;

public interface WidgetListener {
}
