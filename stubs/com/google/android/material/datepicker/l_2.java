// Stand-in for a Material date-picker fragment as R8 left it (d0 = its toggle on a header click).
package com.google.android.material.datepicker;

public class l_2 {
    public void d0() {
    }
}
