/*
 * Holds a city name plus day temperature and day weather text; only the city has a setter, so the
 * other two are read-only from outside.
 */
package tide.juyun.com.bean;

import java.io.Serializable;

public class WeatherBean implements Serializable {
    private String city;
    private String daytemp;
    private String dayweather;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDaytemp() {
        return daytemp;
    }

    public String getDayweather() {
        return dayweather;
    }
}
