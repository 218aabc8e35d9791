// Stand-in for core ContentInfoCompat.Compat (the platform ContentInfo behind it).
package app.view;

public interface ContentInfoWrapper {
    android.content.ClipData getClip2();

    int getFlags2();

    android.view.ContentInfo getContentInfo();

    int getSource2();
}
