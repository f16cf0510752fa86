/*
 * Reply bean carrying an OrderId beside the common ZYBaseHttpBean fields.
 */
package com.zalronix.kaoyantkt.httpbean;

public class CreateOrderId extends ZYBaseHttpBean {
    private String OrderId;

    public String getOrderId() {
        return OrderId;
    }
}
