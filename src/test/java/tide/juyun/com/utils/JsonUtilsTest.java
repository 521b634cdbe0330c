/*
 * Parses a reply to a map, writes its list back to JSON text and reads that text as CategoryMore
 * beans. Keys the bean does not declare must not break the parse.
 */
package tide.juyun.com.utils;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.core.type.TypeReference;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;

import tide.juyun.com.bean.CategoryMore;

public class JsonUtilsTest {

    /** The feeds' way: the reply to a map, its "list" back to text, then to beans. */
    @Test
    public void listOfAReplyBecomesBeansDespiteUnknownKeys() throws Exception {
        // newKey and the nested extra object are not among the keys read back. The parse succeeds
        // only if the mapper or CategoryMore tolerates unknown properties.
        String reply = "{\"code\":200,\"list\":[{\"channelName\":\"要闻\",\"background_color\":\"#FF0000\",\"newKey\":1},"
                + "{\"channelName\":\"视频\",\"extra\":{\"a\":[1,2]}}]}";
        // The anonymous TypeReference subclass keeps the generic type, so the list comes back as
        // CategoryMore beans and not as maps.
        HashMap<String, Object> map = JsonUtils.objectMapper.readValue(reply, new TypeReference<HashMap<String, Object>>() {
        });
        String list = JsonUtils.objectMapper.writeValueAsString(map.get("list"));
        List<CategoryMore> channels = JsonUtils.objectMapper.readValue(list, new TypeReference<List<CategoryMore>>() {
        });

        assertEquals(2, channels.size());
        assertEquals("要闻", channels.get(0).getChannelName());
        assertEquals("#FF0000", channels.get(0).getBackground_color());
        assertEquals("视频", channels.get(1).getChannelName());
    }
}
