/*
 * Name and id are set once in the constructor and have no setters, so both stay as given.
 */
package com.zalronix.kaoyantkt.httpbean;

//底部选择框的一项
public class ZYDialogBottomBean {
    private String name;
    private String id;

    public ZYDialogBottomBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
