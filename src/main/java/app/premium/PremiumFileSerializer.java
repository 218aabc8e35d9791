/*
 * Stores a Premium value as JSON text. readFrom reads the whole stream, decodes the bytes to a
 * string and parses it with the default Json instance. writeTo turns the value into JSON and
 * writes the string's bytes to the sink. defaultValue returns a new no-argument Premium.
 */
package app.premium;

import com.belmemex.truthordare.data.premium.Premium;

import java.io.FileInputStream;
import java.io.IOException;

import app.coroutine.Sink;
import app.coroutine.Serializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import kotlin.text.StringsKt;

import kotlin.io.ByteStreamsKt;

public final class PremiumFileSerializer implements Serializer {
   public static final PremiumFileSerializer INSTANCE = new PremiumFileSerializer();

   @Override
   public final Object defaultValue() {
      return new Premium();
   }

   @Override
   public final Object readFrom(FileInputStream input) throws IOException {
      Json json = Json.Default;
      KSerializer serializer = Premium.Companion.serializer();
      // If the JSON is invalid, decodeFromString throws rather than returning defaultValue.
      return (Premium) json.decodeFromString(serializer, StringsKt.decodeToString(ByteStreamsKt.readBytes(input)));
   }

   @Override
   public final void writeTo(Object value, Sink output) throws IOException {
      Premium premium = (Premium) value;
      Json json = Json.Default;
      KSerializer serializer = Premium.Companion.serializer();
      output.write(StringsKt.encodeToByteArray(json.encodeToString(serializer, premium)));
   }
}
