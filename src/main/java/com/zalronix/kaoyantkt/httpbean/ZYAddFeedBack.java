/*
 * Reply with only the common ZYBaseHttpBean fields and no data of its own.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYAddFeedBack extends ZYBaseHttpBean {
}
