package app.translate;

import app.vendor.json.DeserializationContext;
import app.vendor.json.Deserializer;
import app.vendor.json.JsonMapper;
import app.vendor.json.JsonNode;
import app.vendor.json.JsonParseError;

import com.brinerel.TranslateResponse;

import java.lang.reflect.Type;

/**
 * Maps the whole JSON node onto TranslateResponse, with no custom handling of fields.
 */
public class TranslateResponseDeserializer implements Deserializer {
    @Override
    public Object deserialize(JsonNode node, Type type, DeserializationContext context) throws JsonParseError {
        return (TranslateResponse) new JsonMapper().fromTree(node, TranslateResponse.class);
    }
}
