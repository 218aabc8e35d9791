// Stand-in for a Material date-picker fragment (com.google.android.material.datepicker): only the
// toggle it runs on a header click.
package datepicker;

public class DatePickerFragment {
    public void onHeaderToggleClick() {
    }
}
