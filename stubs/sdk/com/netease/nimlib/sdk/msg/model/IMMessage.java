/* Stand-in for the NetEase NIM SDK's IMMessage: in-process, in-memory; a type only. */
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {
}
