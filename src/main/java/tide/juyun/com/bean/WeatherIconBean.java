/*
 * Wraps a numeric code and one data record holding an icon string; callers must check that data
 * isn't null before reading the icon, which may itself be null.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class WeatherIconBean implements Serializable {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
