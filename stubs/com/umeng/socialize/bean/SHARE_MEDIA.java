// Stand-in (stubs/) for the Umeng share SDK, a share service, which no registry serves.
package com.umeng.socialize.bean;

/** Stand-in for Umeng's share platforms: the ones the app offers. */
public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
