/*
 * Holds mutable static settings: a 200 MB size limit, a 2 MB part size, counts of five, a timeout
 * value and key names, with a private constructor so no instance is made.
 */
package com.calberia.juxian.utils;

/**
 * 加载配置
 *
 */
public class Config {

    // 最大 200M
    public static int maxSize = 1024*1024*200;

    public static String keyFile = "file";

    public static String keyFileName = "fileName";

    /* 2M */
    public static int partSize = 1024 * 1024 * 2;

    public static int maxUpload = 5;

    public static int maxRead = 5;

    public static int timeOut = 120000;

    public static String keyPartCount = "partCount";

    /**
     * 私有构造器
     */
    private Config() {
        super();
    }
}
