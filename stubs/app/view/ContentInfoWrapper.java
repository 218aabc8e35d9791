// Stand-in for core ContentInfoCompat.Compat (the platform ContentInfo behind it).
package app.view;

public interface ContentInfoWrapper {
    android.content.ClipData getClip();

    int getFlags();

    android.view.ContentInfo getContentInfo();

    int getSource();
}
