// Stand-in for Material TextInputLayout DropdownMenuEndIconDelegate.
package endicons;

public class DropdownIconDelegate {
    public void toggleDropdown() {
    }
}
