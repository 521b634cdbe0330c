/*
 * Carries no fields, so an instance signals only by its type.
 */
package com.aliyun.vodplayerview.utils;

/**
 * 音量增加
 */
public class VolumeUpEvent {

    public VolumeUpEvent() {
    }

}
