package cn.aldavio;

/**
 * Posted when the share button of a list video is tapped.
 */
public class JzShareEvent {
}
