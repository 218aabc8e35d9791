// Stand-in for the R.styleable arrays MaterialCardView's helper reads (CardView's attributes).
package app.styles;

public final class Styleables {
    public static final int[] materialCardView = com.google.android.material.R.styleable.CardView;
}
