/* Stand-in for the QQ open SDK's QQToken: QQ sign-in is not available here, so it holds nothing. */
package com.tencent.connect.auth;

public class QQToken {
}
