// Stand-in for the Aliyun player SDK (not served by any registry), written from the app's calls:
// takes the path of the app's encryption file for encrypted VOD. The stand-in player decrypts
// nothing; it only checks that the file is there.
package com.aliyun.private_service;

import android.content.Context;

import java.io.File;

public class PrivateService {
    private static String encryptedFilePath;

    public static boolean initService(Context context, String path) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        encryptedFilePath = path;
        return true;
    }
}
