/*
 * Carries one record of eleven String fields, all public, with getters and setters that only read
 * or assign. The same field set, without the nested object, appears in liveOddsHistory, which
 * holds one of these as its extra member.
 */
package com.MelneTra.ModelCricket;

import java.io.Serializable;

public class extraballs implements Serializable {
    public String bk;
    /**
     * Any field may stay null when the source lacks its value, since nothing here sets defaults.
     */
    public String comDes;
    public String currScore;
    public String ly;
    public String nt1;
    public String ovr;
    public String rn;
    public String sess;
    public String tm;
    public String wkt;
    public String yes1;

    public String getBk() {
        return bk;
    }

    public String getComDes() {
        return comDes;
    }

    public String getCurrScore() {
        return currScore;
    }

    public String getLy() {
        return ly;
    }

    public String getNt1() {
        return nt1;
    }

    public String getOvr() {
        return ovr;
    }

    public String getRn() {
        return rn;
    }

    public String getSess() {
        return sess;
    }

    public String getTm() {
        return tm;
    }

    public String getWkt() {
        return wkt;
    }

    public String getYes1() {
        return yes1;
    }

    public void setBk(String bk) {
        this.bk = bk;
    }

    public void setComDes(String comDes) {
        this.comDes = comDes;
    }

    public void setCurrScore(String currScore) {
        this.currScore = currScore;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public void setNt1(String nt1) {
        this.nt1 = nt1;
    }

    public void setOvr(String ovr) {
        this.ovr = ovr;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public void setSess(String sess) {
        this.sess = sess;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public void setWkt(String wkt) {
        this.wkt = wkt;
    }

    public void setYes1(String yes1) {
        this.yes1 = yes1;
    }
}
