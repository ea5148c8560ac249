/* Stand-in for the Matisse library's MimeType: the kinds of file the picker offers; only pictures here. */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }
}
