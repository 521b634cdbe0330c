package tide.juyun.com.bean;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String picssummary;

    public String getPicssummary() {
        return picssummary;
    }
}
