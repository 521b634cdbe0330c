/*
 * Serializable holder for a single public coin count, zero until set.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class CoinsBean implements Serializable{
    /*** 金币 */
    public int coins;
}
