package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.belmemex.truthordare.R;

/** Opening links, sharing the app and finding a fragment's NavController. */
public final class AppUtils {
    private AppUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** Opens the link; when no app takes it, opens the fallback link, if there is one. */
    public static void openLink(Context context, String link, String fallbackLink) {
        try {
            context.startActivity(viewIntent(link));
        } catch (ActivityNotFoundException e) {
            if (fallbackLink != null) {
                context.startActivity(viewIntent(fallbackLink));
            }
        }
    }

    private static Intent viewIntent(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Shares the app as text through the system chooser. */
    public static void shareApp(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
