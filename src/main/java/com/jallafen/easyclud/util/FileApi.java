/*
 * Declares one shared constant, the base location for file URLs.
 */
package com.jallafen.easyclud.util;

public interface FileApi {
    String BASE_FILE_URL = "http://files.example/easyass/";//文件路径
}
