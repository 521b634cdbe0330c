package tide.juyun.com.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The shared Jackson mapper. Unknown keys in a reply are skipped rather than failing the parse,
 * since the beans hold only the fields the screens read.
 */
public class JsonUtils {
    public static final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
}
