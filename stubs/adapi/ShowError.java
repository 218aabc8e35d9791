// Stand-in for the Mobile Ads SDK's AdError of a failed show.
package adapi;

public final class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
