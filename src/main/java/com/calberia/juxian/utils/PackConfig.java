/*
 * Build-time constants select which app variant is packaged, and the static getters derive the
 * name, code and company from that choice by comparing CURRENT_APP with AppSwitch.DEFAULT.
 */
package com.calberia.juxian.utils;

/**
 * 打包之前只需要改动以下字段，其他不做修改
 */
public class PackConfig {

    /**
     * Any value other than DEFAULT makes getAppName return its built-in literal and
     * getEnterpriseCode return "".
     */
    public static final int CURRENT_APP = AppSwitch.JU_XIAN; //app环境
    public static final String AppName = "";  //app的名称
    public static final String EnterpriseCode = ""; //app的验证码

    public interface AppSwitch{
        //各个环境切换
        int JU_XIAN_TEST =0;
        int JU_XIAN =1 ;
        int ZHU_BO =2 ;
        int XIN_SHI_XIAN = 3;
        int HAN_TU = 4 ;
        int DEFAULT=5 ;
    }



    //根据当前环境选择返回
    public static String getAppName(){
        // Only the DEFAULT variant uses the AppName field. With CURRENT_APP set to JU_XIAN, the
        // literal below is returned.
        if(CURRENT_APP==AppSwitch.DEFAULT){
            return AppName;

        }else {
            return "\u805a\u73b0";

        }
    }


    public static String getEnterpriseCode(){
        if(CURRENT_APP==AppSwitch.DEFAULT){
            return EnterpriseCode;
        }else {
            return "";
        }
    }

    //判断包里的来自哪个公司
    public static String getAppCompany(){
        String company = "";
        // Both branches assign the same value, so the result does not depend on CURRENT_APP.
        if(CURRENT_APP==AppSwitch.DEFAULT){
            company = "calberia";
        }else {
            company = "calberia";
        }
        return company;
    }



}
