/*
 * Declares a serializable type with no fields or methods, so instances carry no data.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class ShortVideoInfoBean implements Serializable {
}
