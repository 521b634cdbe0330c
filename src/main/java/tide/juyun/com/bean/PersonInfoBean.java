/*
 * Carries three public text fields with no accessors, checks or defaults beyond null.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class PersonInfoBean implements Serializable {
    public String friends;
    public String watch;
    public String score;
}
