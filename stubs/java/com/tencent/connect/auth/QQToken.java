// Stand-in for the Tencent QQ SDK's QQToken (not served by the registry): the token of a QQ
// session; nobody is signed in here, so it holds nothing.
package com.tencent.connect.auth;

public class QQToken {

    public QQToken(String appId) {
    }
}
