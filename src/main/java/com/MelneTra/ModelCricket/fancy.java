/*
 * Holds session flags, an overs label and two numeric values, read from JSON by Gson through the
 * keys named in each annotation.
 */
package com.MelneTra.ModelCricket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class fancy implements Serializable{

    /**
     * Boxed Long, so a missing key leaves null rather than 0, and unboxing it without a check
     * throws.
     */
    @SerializedName("NFwd")
    public Long NFwd;

    /**
     * Primitive booleans default to false when absent, so an unset flag cannot be told apart from
     * an explicit false.
     */
    @SerializedName("isSession")
    public boolean isSession;

    @SerializedName("isSessionOver")
    public boolean isSessionOver;

    @SerializedName("isSessionSuspend")
    public boolean isSessionSuspend;

    @SerializedName("oversText")
    public String oversText;

    @SerializedName("YLambi")
    public Long YLambi;

    public Long getNFwd() {
        return NFwd;
    }

    public String getOversText() {
        return oversText;
    }

    public Long getYLambi() {
        return YLambi;
    }

    public boolean isSession() {
        return isSession;
    }

    public boolean isSessionOver() {
        return isSessionOver;
    }

    public boolean isSessionSuspend() {
        return isSessionSuspend;
    }

    public void setNFwd(Long NFwd) {
        this.NFwd = NFwd;
    }

    public void setOversText(String oversText) {
        this.oversText = oversText;
    }

    /**
     * The setters drop the is prefix yet assign the is-prefixed fields; Gson binds fields
     * directly, so these names do not affect parsing.
     */
    public void setSession(boolean session) {
        isSession = session;
    }

    public void setSessionOver(boolean sessionOver) {
        isSessionOver = sessionOver;
    }

    public void setSessionSuspend(boolean sessionSuspend) {
        isSessionSuspend = sessionSuspend;
    }

    public void setYLambi(Long YLambi) {
        this.YLambi = YLambi;
    }
}
