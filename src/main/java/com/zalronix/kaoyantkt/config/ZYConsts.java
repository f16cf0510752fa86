package com.zalronix.kaoyantkt.config;

public class ZYConsts {
    //用户协议
    public static final String AGREEMENT_URL = "https://www.edu-site.example/agreement.html";
}
