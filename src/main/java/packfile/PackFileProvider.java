/*
 * Maps a numeric type to one DataStore file name and resolves it through DataStoreFile, which
 * places it in the datastore folder of the app's files directory. The instance is a no-argument
 * function whose invoke returns that File.
 */
package packfile;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import androidx.datastore.DataStoreFile;

/** Supplies the data file of one of the stored pack sets, chosen by type. */
public final class PackFileProvider extends Lambda implements Function0 {
    /**
     * Values 0 to 3 select the game, other-user-packs, packs and premium files; any other value
     * selects the user-packs file.
     */
    public final int type;
    public final Context context;

    public PackFileProvider(Context context, int type) {
        super(0);
        this.type = type;
        this.context = context;
    }

    public final File getFile() {
        switch (type) {
            case 0:
                return DataStoreFile.dataStoreFile(this.context, "game-data.pb");
            case 1:
                return DataStoreFile.dataStoreFile(this.context, "other-user-packs-data.pb");
            case 2:
                return DataStoreFile.dataStoreFile(this.context, "packs-data.pb");
            case 3:
                return DataStoreFile.dataStoreFile(this.context, "premium-data.pb");
            default:
                return DataStoreFile.dataStoreFile(this.context, "user-packs-data.pb");
        }
    }

    @Override
    public final Object invoke() {
        // Every branch returns getFile(), so the result depends only on type and context.
        switch (type) {
            case 0:
                return getFile();
            case 1:
                return getFile();
            case 2:
                return getFile();
            case 3:
                return getFile();
            default:
                return getFile();
        }
    }
}
