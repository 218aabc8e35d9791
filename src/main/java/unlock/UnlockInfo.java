package unlock;

/**
 * How a locked card tells the user to unlock it: an icon and a label.
 */
public final class UnlockInfo {
    public final int iconRes;
    public final int textRes;

    public UnlockInfo(int iconRes, int textRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
    }
}
