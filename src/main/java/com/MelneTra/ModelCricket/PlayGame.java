/*
 * Holds an on/off flag and a URL string through public fields and accessors; unlike the sibling
 * model classes, neither field carries a b_2 annotation, and the flag defaults to false.
 */
package com.MelneTra.ModelCricket;

import java.io.Serializable;

public class PlayGame implements Serializable {
    public boolean is_gamezone_enable;
    public String gamezone_url;

    public String getGamezone_url() {
        return gamezone_url;
    }

    public boolean isIs_gamezone_enable() {
        return is_gamezone_enable;
    }

    public void setGamezone_url(String gamezone_url) {
        this.gamezone_url = gamezone_url;
    }

    public void setIs_gamezone_enable(boolean is_gamezone_enable) {
        this.is_gamezone_enable = is_gamezone_enable;
    }
}
