/*
 * Profile holder whose setters return this, so a profile can be built in one chain. toString
 * writes the eight values as one JSON object.
 */
package com.obvalio.sxlogkit.reporter;

import com.alibaba.fastjson.JSONObject;

/**
 * The user's profile as stored by DeviceInfo.setUserInfo; toString gives it as JSON.
 */
public class UserBean {

    private String userid;
    private String username;
    private String sex;
    private String birthday;
    private String area;
    private String mobile;
    private String email;
    private String extra;

    /**
     * Every setter stores the value as given, null included, and returns this for chaining.
     */
    public UserBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public UserBean setUsername(String username) {
        this.username = username;
        return this;
    }

    public UserBean setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public UserBean setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public UserBean setArea(String area) {
        this.area = area;
        return this;
    }

    public UserBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public UserBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserBean setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public String toString() {
        // The true argument makes fastjson keep insertion order, so keys come out in the order
        // they are put below.
        JSONObject json = new JSONObject(true);
        // By default fastjson leaves null-valued keys out when writing, so an unset field is
        // missing from the JSON rather than written as null.
        json.put("userid", userid);
        json.put("username", username);
        json.put("sex", sex);
        json.put("birthday", birthday);
        json.put("area", area);
        json.put("mobile", mobile);
        json.put("email", email);
        json.put("extra", extra);
        return json.toJSONString();
    }
}
