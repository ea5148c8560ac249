/* Stand-in for the Matisse library's CaptureStrategy: the system picker does any capturing, so nothing is kept. */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
