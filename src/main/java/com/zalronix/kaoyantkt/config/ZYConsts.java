/*
 * Holds the fixed web addresses for the user agreement page and the online service chat.
 */
package com.zalronix.kaoyantkt.config;

public class ZYConsts {
    //用户协议
    public static final String AGREEMENT_URL = "https://www.edu-site.example/agreement.html";
    //在线客服
    public static final String SERVICE_URL = "https://api.example/kefu/chat.html";
}
