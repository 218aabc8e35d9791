// Stand-in for the UMP SDK's consent-update loader: runs the request on the calling thread.
package consent;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.Executor;

public final class ConsentLoader {
    public final ConsentInformation information;
    public final Executor executor = Runnable::run;

    public ConsentLoader(ConsentInformation information) {
        this.information = information;
    }
}
