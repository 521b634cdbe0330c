/*
 * Stores string values as files in one cache subdirectory, with one instance per directory path
 * shared through a static map. get returns that shared instance. put writes a key's value as UTF-8
 * into a file named after the key's hash code, getAsString reads the whole file back, and remove
 * deletes it. All three are synchronized on the instance, so calls through the same ACache never
 * interleave.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Small key-value store kept as one file a key under the app's cache directory ("ACache").
 */
public class ACache {

    /**
     * Keyed by absolute directory path and guarded by the synchronized get. Entries are never
     * removed.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<String, ACache>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static synchronized ACache get(Context ctx) {
        // The directory is not created here; put creates it on the first write.
        File dir = new File(ctx.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String key) {
        // Two keys with the same hashCode share one file, so one overwrites the other. A null key
        // throws NullPointerException.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * Stores the value under the key, replacing an earlier one; a null value removes the key.
     */
    public synchronized void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        // If mkdirs fails, the stream below throws an IOException, which is only logged.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            // FileOutputStream truncates the file, so a shorter value leaves no tail of the old
            // one.
            out = new FileOutputStream(file(key));
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The stored value, or null if the key has none.
     */
    public synchronized String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(f);
            // The buffer is sized from the file length at this moment. The loop stops at end of
            // stream or when the buffer is full, and only the off bytes read are decoded.
            byte[] buf = new byte[(int) f.length()];
            int off = 0;
            int n;
            while (off < buf.length && (n = in.read(buf, off, buf.length - off)) > 0) {
                off += n;
            }
            return new String(buf, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public synchronized boolean remove(String key) {
        // False when the key had no file or the file could not be deleted.
        return file(key).delete();
    }
}
