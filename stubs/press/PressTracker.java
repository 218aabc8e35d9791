// Stand-in for the state of Material's exposed-dropdown end icon (focus, pressed and active state, last tap time) that the merged focus and touch listeners drive.
package press;

/**
 * Focus and tap state of a text field's dropdown end icon; the icon itself redraws in update and
 * opens or closes its popup in onTap.
 */
public abstract class PressTracker {
    public boolean focused;
    public boolean pressed;
    public long lastTapTime;
    private boolean active;

    public abstract void update();

    public abstract void onTap();

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
