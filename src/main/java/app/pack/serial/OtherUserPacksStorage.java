package app.pack.serial;

import com.belmemex.truthordare.data.pack.user.other.OtherUserPacks;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

public final class OtherUserPacksStorage implements s0.k_2 {
    public static final OtherUserPacksStorage instance;

    public static final h7.d_2 load(OtherUserPacksStorage storage, String str) {
        storage.getClass();

        // The path gets the language prefix, so each device language reads a different location.
        return h8.e_2.w().b(localizedPath(str));
    }

    @Override
    public Object a() {
        return new OtherUserPacks(null, 1, null);
    }

    @Override
    public Object b(FileInputStream stream) {
        // This uses the same serializer as c, so whatever c writes, b can read back.
        return (OtherUserPacks) z9.a_2.d.a(OtherUserPacks.Companion.serializer(), m9.h_2.e1(s8.e_2.G0(stream)));
    }

    @Override
    public void c(Object obj, s0.q_2 writer) throws IOException {
        OtherUserPacks packs = (OtherUserPacks) obj;

        writer.write(m9.h_2.f1(z9.a_2.d.b(OtherUserPacks.Companion.serializer(), packs)));
    }

    public static String localizedPath(String path) {
        Locale locale = Locale.getDefault();

        // For example, language "en" and path "packs" give "en/packs".
        return locale.getLanguage() + "/" + path;
    }

    static {
        instance = new OtherUserPacksStorage();
    }
}
