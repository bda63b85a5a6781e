/*
 * Wraps one record with the same eleven String fields as extraballs, plus a nested extraballs
 * object in extra, so a second record of the same shape can travel with the first. Public fields
 * and plain getters and setters give two equal ways to read and write each value.
 */
package com.MelneTra.ModelCricket;

import java.io.Serializable;

/**
 * Serializing this also serializes extra, which works because extraballs is Serializable too; a
 * nested type that was not Serializable would make writing fail.
 */
public class liveOddsHistory implements Serializable {
    public String bk;
    public String comDes;
    public String currScore;
    /**
     * Can be null and nothing checks it, so callers reading extra's fields must test it first.
     */
    public extraballs extra;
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

    public extraballs getExtra() {
        return extra;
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

    public void setExtra(extraballs extra) {
        this.extra = extra;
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
