/*
 * Maps the JSON element straight onto TranslateResponse with a new Gson, ignoring the requested
 * type and the context. A mismatched shape throws Gson's JsonSyntaxException.
 */
package app.translate;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import com.brinerel.TranslateResponse;

import java.lang.reflect.Type;

public class TranslateResponseDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement node, Type type, JsonDeserializationContext context) throws JsonParseException {
        return new Gson().fromJson(node, TranslateResponse.class);
    }
}
