/*
 * Holds a single version string, reached through the public field or its accessors; its b_2
 * annotation reads appversion2, not the field name.
 */
package com.MelneTra.ModelCricket;

import c.e.e.p.b_2;

import java.io.Serializable;

public class AppVersion implements Serializable {

    @b_2("appversion2")
    public String appversion5;

    public String getAppversion5() {
        return appversion5;
    }

    public void setAppversion5(String appversion5) {
        this.appversion5 = appversion5;
    }
}
