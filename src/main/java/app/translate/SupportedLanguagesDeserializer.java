/*
 * Turns a languages JSON object into a SupportedLanguagesResponse. Each entry of its "langs"
 * object becomes a Language built from the key, the value and false, except for the key emj.
 * Ordering follows Gson's map, which keeps insertion order.
 */
package app.translate;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import com.brinerel.Language;
import com.brinerel.SupportedLanguagesResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class SupportedLanguagesDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement node, Type type, JsonDeserializationContext context) throws JsonParseException {
        Gson mapper = new Gson();
        Map map = mapper.fromJson(node, Map.class);
        ArrayList<Language> arrayList = new ArrayList<>();
        // A null map or a missing langs object gives an empty list rather than an error.
        if (map != null) {
            Map langs = (Map) map.get("langs");
            if (langs != null) {
                for (Map.Entry entry : (Set<Map.Entry>) langs.entrySet()) {
                    String mapKey = (String) entry.getKey();
                    // Values must be strings; any other JSON type fails the cast. For
                    // {"langs":{"en":"English","emj":"x"}}, the list holds only en.
                    String mapValue = (String) entry.getValue();
                    if (!mapKey.equals("emj")) {
                        arrayList.add(new Language(mapKey, mapValue, false));
                    }
                }
            }
        }
        return new SupportedLanguagesResponse(arrayList);
    }
}
