/* Stand-in for the Tiny library's FileCallback: told whether the compression worked and where the file is. */
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
