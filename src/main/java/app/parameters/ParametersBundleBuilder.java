/*
 * Builds a Bundle that holds the app's API key under "apiKey" and an empty nested "parameters"
 * Bundle, which callers fill through the parameters field.
 */
package app.parameters;

import android.os.Bundle;

import app.parameters.internal.Options;

import core.AppInstance;

public final class ParametersBundleBuilder {
   public final Bundle bundle;
   public final Bundle parameters;

   public ParametersBundleBuilder(Options options) {
      Bundle bundle = new Bundle();
      this.bundle = bundle;
      AppInstance appInstance = options.appInstance;
      // init runs before the API key is read from the app options.
      appInstance.init();
      String apiKey = appInstance.options.apiKey;
      bundle.putString("apiKey", apiKey);
      this.parameters = new Bundle();
      this.bundle.putBundle("parameters", this.parameters);
   }

}
