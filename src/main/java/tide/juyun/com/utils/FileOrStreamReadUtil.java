/*
 * Reads whole streams, assets and raw resources into bytes or strings, and keeps a small JSON file
 * cache under the app's cache directory. saveCacheFileAndParams serializes an object with Jackson,
 * clears that key's folder, writes "<cache_key>/<cache_key>.json", and records
 * "cache_key,expire_seconds,save_millis" under a lookup key in SharedPreferences. getCacheFile
 * reads that record back, checks expiry against the current time, and only then reads the file.
 * The delete helpers remove cache files either for one key folder or for the whole cache
 * directory.
 */
package tide.juyun.com.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.util.EncodingUtils;

import tide.juyun.com.app.MyApplication;

import calberia.app.xmx.R;

public class FileOrStreamReadUtil {
	public static byte[] readFromStream(InputStream fis)
            throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte data[] = new byte[1024];
        int len = 0;
        // Copies in 1024-byte chunks until read returns -1, so the size does not need to be known
        // in advance.
        while ((len = fis.read(data)) != -1) {
            bout.write(data, 0, len);
        }
        // Closes the caller's stream on success; the caller must not reuse it.
        fis.close();
        return bout.toByteArray();
    }
	public static String readFromFile(Context context, String astFileName) {  
        StringBuilder sb = new StringBuilder();  
        InputStream is = null;  
        // Returns null for a null or empty asset name without touching the asset manager.
        if (astFileName != null && !astFileName.equals("")) { 
            try {  
                is = context.getAssets().open(astFileName); 
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));  
                // Line breaks are dropped, so an asset holding "a" and "b" on two lines comes back
                // as "ab".
                sb.append(reader.readLine());  
                String line;  
                while ((line = reader.readLine()) != null) {  
                	sb.append(line);  
                }  
            } catch (Exception e) {  
                // Any failure, including a missing asset or bad encoding, yields null rather than
                // a partial string.
                return null;  
            }  
            return sb.toString();  
        } else { 
            return null;  
        }  
    } 
	public static String readFromRaw(int rawId, Context context) {    
		  String result = "";
		  try {   
		   InputStream in =context.getResources().openRawResource(rawId);    
		   // available() sets the buffer size, and the whole resource is taken from a single read
		   // call.
		   int length = in.available();  
		   byte[] buffer = new byte[length];                                                  
		   in.read(buffer);  
		   // Decodes the bytes as UTF-8 using EncodingUtils from the Apache HTTP library; on any
		   // exception the method returns "".
		   result = EncodingUtils.getString(buffer, "UTF-8");  
		   in.close();  
		  } catch (Exception e) { 
			  e.printStackTrace();  
		  }
		  return result;  
	}
	/**
     * 保存指定的缓存文件
     *
     * @param msg 写入的内容
     */
    public static void saveCacheFile(String msg, String cache_key,String file_name) {
        // Files for one cache key live together in their own subfolder, which lets
        // deleteCacheFiles clear a key by folder.
        String path = getCacheDirectory() + File.separator + cache_key;//父文件夹
        File file = new File(path, file_name + ".json");
        // An existing file is never overwritten. This is why saveCacheFileAndParams clears the
        // folder before writing.
        if (!file.exists()) {
            FileOutputStream outputStream = null;
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
                outputStream = new FileOutputStream(file);
                outputStream.write(msg.getBytes("utf-8"));
                outputStream.close();
            } catch (Exception e) {
                LogUtil.e("", e.toString());
            }
        }
    }

    /**
     * 读取文件
     *
     */
    public static String readCacheFile(String cache_key,String filename) {

        // Builds the same "<cache>/<cache_key>/<filename>.json" path that saveCacheFile writes to.
        String path = getCacheDirectory() + File.separator + cache_key + File.separator + filename + ".json";
        File file = new File(path);
        String data = "";
        // A missing file is not a directory, so it goes to the try block, where
        // FileNotFoundException is logged and "" is returned.
        if (file.isDirectory()) {
            Log.d("TestFile", "The File doesn't not exist.");
        } else {
            try {
                InputStream instream = new FileInputStream(file);

                InputStreamReader inputreader = new InputStreamReader(instream);
                BufferedReader buffreader = new BufferedReader(inputreader);
                String line = "";
                //分行读取
                while ((line = buffreader.readLine()) != null) {
                    // Every line, the last included, gets "\n" added, so a file "a\nb" reads back
                    // as "a\nb\n".
                    data += line + "\n";
                }
                instream.close();
            } catch (FileNotFoundException e) {
                Log.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                Log.d("TestFile", e.getMessage());
            }
        }
        return data;
    }

    /**
     * 删除指定的缓存文件
     *
     */
    public static void deleteCacheFiles(String cache_key) {
        String path = getCacheDirectory() + File.separator + cache_key;//父文件夹
        File filedir = new File(path);
        if (filedir.exists() && filedir.isDirectory()) {//判断该文件夹是否存在且是否为文件夹
            File[] files = filedir.listFiles();
            // Deletes only direct children; File.delete fails on a subfolder that still holds
            // files.
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * 删除缓存文件
     *
     */
    public static void deleteAllCacheFiles() {
        String path = getCacheDirectory();//父文件夹
        File filedir = new File(path);
        if (filedir.exists() && filedir.isDirectory()) {//判断该文件夹是否存在且是否为文件夹
            File[] files = filedir.listFiles();
            for (File file : files) {
                // Subfolders are emptied first by name, which deleteCacheFiles resolves against
                // the cache directory, so the following delete can remove the folder itself. Only
                // one level of nesting is cleared.
                if (file.isDirectory()) {
                    deleteCacheFiles(file.getName());
                }
                file.delete();
            }
        }
    }



    public static String getCacheDirectory() {
        // Each cache path is built from this directory, as supplied by MyApplication.
        return MyApplication.getInstance().getDirPath("cache");
    }
    public static String getCacheFile(String key,Context context){
    	String cache_info = context.getResources().getString(R.string.cache_info);
        SharedPreferences cacheInfo = context.getSharedPreferences(cache_info, Context.MODE_PRIVATE);
        String info = cacheInfo.getString(key, "");
        if(info.equals("")){
        	 return "";
        }else {
        	// A record must split into exactly three fields; an empty record or any other count
        	// gives "".
        	String[] param = info.split(",");
        	if(param.length==3){
        		String cache_key =param[0];
            	String expire_time = param[1];
            	String save_time = param[2];
            	if(cache_key.equals("")){
            		
            		return "";
            	}else {
            		long now = System.currentTimeMillis();
            		// Expired when the elapsed time exceeds the expiry given in seconds. Example:
            		// saved at 1,000,000 ms with "60" expires after 1,060,000 ms; at exactly
            		// 1,060,000 the entry is still valid. Non-numeric fields throw
            		// NumberFormatException out of this method.
            		if(now-Long.valueOf(save_time)-Long.valueOf(expire_time)*1000>0){
            			return "";
            		}else{
            			// The folder and the file name are both cache_key, matching how
            			// saveCacheFileAndParams writes them.
            			return readCacheFile(cache_key,cache_key);
            		}
            		
            	}
        	}else {
        		return "";
        	}
        	
        }
    }
    public static void saveCacheFileAndParams(String key,String cache_key,String expire_time,Object cache,Context context){
    	String cache_info = context.getResources().getString(R.string.cache_info);
   	 	SharedPreferences cacheInfo = context.getSharedPreferences(cache_info, Context.MODE_PRIVATE);
   	 	String cache_json="";
   	 	try {
			// If serialization throws, neither the delete nor the write runs, so the old file
			// stays, but the record below is still written with a new save time.
			cache_json = JsonUtils.objectMapper.writeValueAsString(cache);
			deleteCacheFiles(cache_key);
   	 		saveCacheFile(cache_json, cache_key, cache_key);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}
   	 	// The lookup record is "cache_key,expire_time,save_time", so a cache_key containing a
   	 	// comma fails the three-field check in getCacheFile.
   	 	SharedPreferences.Editor editor = cacheInfo.edit();
   	 	String save_time = String.valueOf(System.currentTimeMillis());
   	 	editor.putString(key, cache_key+","+expire_time+","+save_time);
   	 	// commit writes synchronously and blocks until the preference is stored.
   	 	editor.commit();
    }

}
