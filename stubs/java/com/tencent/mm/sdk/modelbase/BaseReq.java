/*
 * Stand-in for the WeChat SDK (libammsdk, served by no registry): a request sent to WeChat.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}
