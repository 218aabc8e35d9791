// Stand-in for androidx.cardview RoundRectDrawable (package-private there) as the card's padding
// reads it: its shadow padding and corner radius.
package app.card;

public class RoundedCardDrawable {
    public float padding;
    public float radius;
}
