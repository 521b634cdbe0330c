/*
 * Holds one mutable static flag that the player screens share.
 */
package com.aliyun.vodplayerview.constants;

public class AlivcPlayerConfig {
    /**
     * Warn before a list video plays over the mobile network.
     */
    public static boolean isShowNetChange = true;
}
