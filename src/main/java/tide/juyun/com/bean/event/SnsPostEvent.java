/*
 * Plain mutable bean of seven String fields, each with a getter and setter. Fields begin null and
 * keep whatever the setters are given, because nothing here checks, trims or converts a value. The
 * caller must fill every field it wants reported before the bean is used.
 */
package tide.juyun.com.bean.event;

/**
 * What the app tells an H5 page about the user and device (getAppInfo), as JSON.
 */
public class SnsPostEvent {
    /**
     * All values, osVersion included, are kept as text, so numeric values must be turned into
     * strings by the caller.
     */
    private String username;
    private String os;
    private String osVersion;
    private String deviceBrand;
    private String dt;
    private String gender;
    private String phone;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
