/*
 * Holds a base API address that is separate from Constants.BASIC_URL.
 */
package com.calberia.juxian.network;

public class NetApi {

    public static String BASE_URL = "http://app.newsplatform.example/api/v5.1/";

}
