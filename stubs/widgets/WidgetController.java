// Stand-in for the controller of an owned dialog (unidentified).
package widgets;

public class WidgetController {
}
