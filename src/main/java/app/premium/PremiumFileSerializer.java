package app.premium;

import com.belmemex.truthordare.data.premium.Premium;

import java.io.FileInputStream;
import java.io.IOException;

import app.datastore.SafeOutputStream;
import app.datastore.Serializer;

import app.serialization.KSerializer;
import app.serialization.json.Json;

import app.text.TextCodec;

import app.util.KotlinIntrinsics;

/**
 * Stores Premium as JSON text, using the same serializer for read and write so both sides agree on
 * field names.
 */
public final class PremiumFileSerializer implements Serializer {
   public static final PremiumFileSerializer INSTANCE = new PremiumFileSerializer();

   @Override
   public final Object createDefault() {
      // Default value with both flags false.
      return new Premium(false, false, 3, null);
   }

   @Override
   public final Object read(FileInputStream input) {
      Json json = Json.Default;
      KSerializer serializer = Premium.Companion.serializer();
      // The whole stream is read into memory before parsing. Any error from decodeFromString
      // propagates to the caller.
      return (Premium) json.decodeFromString(serializer, TextCodec.decodeToString(KotlinIntrinsics.readBytes(input)));
   }

   @Override
   public final void write(Object value, SafeOutputStream output) throws IOException {
      Premium premium = (Premium) value;
      Json json = Json.Default;
      KSerializer serializer = Premium.Companion.serializer();
      // The JSON string is encoded to bytes by TextCodec, the counterpart of the decode used in
      // read.
      output.write(TextCodec.encodeToByteArray(json.encodeToString(serializer, premium)));
   }
}
