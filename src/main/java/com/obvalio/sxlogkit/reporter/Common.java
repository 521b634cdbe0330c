package com.obvalio.sxlogkit.reporter;

import com.alibaba.fastjson.JSON;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Common {
    /*
     * 判断字符串是否是JSON格式
     */
    public static boolean isJson(String context) {
        boolean isJsonObject = true;
        boolean isJsonArray = true;

        if (context.length() == 0) {
            return false;
        }
        char firstChar = context.substring(0, 1).toCharArray()[0];
        if (firstChar != '{' && firstChar != '[') {
            return false;
        }

        if (firstChar == '{') {
            try {
                JSON.parseObject(context);
            } catch (Exception e) {
                isJsonObject = false;
            }
        }
        if (firstChar == '[') {
            try {
                JSON.parseArray(context);
            } catch (Exception e) {
                isJsonArray = false;
            }
        }

        // Each flag starts true and is cleared only by a failed parse, so for text starting with a
        // brace or bracket the result is false only when the attempted parse fails.
        return isJsonObject & isJsonArray;
    }

    public static String getDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }
}
