// Stand-in for the Mobile Ads SDK's AdRequest.Builder internals: the test device ids it adds.
package app.config;

import java.util.ArrayList;
import java.util.List;

public final class ConfigBuilder {
    public final List<String> ids = new ArrayList<>();
}
