/*
 * Serializable outer class with no fields, holding only the nested PicListItem and its public url
 * string.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class HomeCommonBean implements Serializable {

    public static class PicListItem implements Serializable {
        public String url;
    }
}
