/* Stand-in for the Matisse library's GlideEngine: the system picker draws its own thumbnails, so it loads nothing. */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
