package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in news server (see NewsServer): the table of API paths, by host and path.
 * A path ending in "*" matches every path that starts with what comes before it.
 */
public class Routes {

    /** Answers one request. */
    public interface Handler {
        void handle(Exchange exchange) throws Exception;
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    public Routes on(String host, String path, Handler handler) {
        String key = host + path;
        if (key.endsWith("*")) {
            prefixes.put(key.substring(0, key.length() - 1), handler);
        } else {
            exact.put(key, handler);
        }
        return this;
    }

    Handler find(String host, String path) {
        String key = host + path;
        Handler handler = exact.get(key);
        if (handler != null) return handler;
        String best = null;
        for (String prefix : prefixes.keySet()) {
            if (key.startsWith(prefix) && (best == null || prefix.length() > best.length())) best = prefix;
        }
        return best == null ? null : prefixes.get(best);
    }
}
