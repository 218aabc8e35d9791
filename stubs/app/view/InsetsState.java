// Stand-in for core WindowInsetsCompat.
package app.view;

public class InsetsState {
}
