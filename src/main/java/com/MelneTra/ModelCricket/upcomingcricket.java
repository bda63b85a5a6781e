package com.MelneTra.ModelCricket;

import c.e.e.p.b_2;

import java.io.Serializable;

/**
 * One upcoming match under matchdata/upcoming/<key>: the same keys as recentcricket and qualaria,
 * limited to what the upcoming screens read. Passed between screens as the "upcoming" extra.
 */
public class upcomingcricket implements Serializable {

    @b_2("key")
    public String key;
    @b_2("t1")
    public String t1;
    @b_2("t2")
    public String t2;
    @b_2("t1_short")
    public String t1_short;
    @b_2("t2_short")
    public String t2_short;
    @b_2("mDt")
    public String mDt;
    @b_2("mTm")
    public String mTm;
    @b_2("sNm")
    public String sNm;
    @b_2("gNm")
    public String gNm;
    @b_2("mNo")
    public String mNo;
    @b_2("wethr")
    public String wethr;
    @b_2("fancyInfo")
    public String fancyInfo;
    @b_2("pAdBk")
    public String pAdBk;
    @b_2("favTm")
    public String favTm;
    @b_2("t1Back")
    public String t1Back;
    @b_2("t1Lay")
    public String t1Lay;
    @b_2("t2Back")
    public String t2Back;
    @b_2("t2Lay")
    public String t2Lay;
    @b_2("t1BackMC")
    public String t1BackMC;
    @b_2("t1LayMC")
    public String t1LayMC;
    @b_2("t2BackMC")
    public String t2BackMC;
    @b_2("t2LayMC")
    public String t2LayMC;
    @b_2("t1BackMT")
    public String t1BackMT;
    @b_2("t1LayMT")
    public String t1LayMT;
    @b_2("t2BackMT")
    public String t2BackMT;
    @b_2("t2LayMT")
    public String t2LayMT;
    @b_2("mcYesNo")
    public String mcYesNo;
    @b_2("mtYesNo")
    public String mtYesNo;
    @b_2("is_rain")
    public boolean is_rain;
    @b_2("isCompleted")
    public boolean isCompleted;
    @b_2("isTied")
    public boolean isTied;
    @b_2("isMatchOdds")
    public boolean isMatchOdds;
    @b_2("isMatchComplete")
    public boolean isMatchComplete;
    @b_2("isMatchTied")
    public boolean isMatchTied;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getT1_short() {
        return t1_short;
    }

    public String getT2_short() {
        return t2_short;
    }

    public String getmDt() {
        return mDt;
    }

    public String getmTm() {
        return mTm;
    }

    public String getsNm() {
        return sNm;
    }

    public String getgNm() {
        return gNm;
    }

    public String getmNo() {
        return mNo;
    }

    public String getWethr() {
        return wethr;
    }

    public String getFancyInfo() {
        return fancyInfo;
    }

    public String getpAdBk() {
        return pAdBk;
    }

    public String getFavTm() {
        return favTm;
    }

    public String getT1Back() {
        return t1Back;
    }

    public String getT1Lay() {
        return t1Lay;
    }

    public String getT2Back() {
        return t2Back;
    }

    public String getT2Lay() {
        return t2Lay;
    }

    public String getT1BackMC() {
        return t1BackMC;
    }

    public String getT1LayMC() {
        return t1LayMC;
    }

    public String getT2BackMC() {
        return t2BackMC;
    }

    public String getT2LayMC() {
        return t2LayMC;
    }

    public String getT1BackMT() {
        return t1BackMT;
    }

    public String getT1LayMT() {
        return t1LayMT;
    }

    public String getT2BackMT() {
        return t2BackMT;
    }

    public String getT2LayMT() {
        return t2LayMT;
    }

    public String getMcYesNo() {
        return mcYesNo;
    }

    public String getMtYesNo() {
        return mtYesNo;
    }

    public boolean isIs_rain() {
        return is_rain;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean value) {
        isCompleted = value;
    }

    public boolean isTied() {
        return isTied;
    }

    public void setTied(boolean value) {
        isTied = value;
    }

    public boolean getMatchOdds() {
        return isMatchOdds;
    }

    public void setMatchOdds(boolean value) {
        isMatchOdds = value;
    }

    public boolean getMatchComplete() {
        return isMatchComplete;
    }

    public void setMatchComplete(boolean value) {
        isMatchComplete = value;
    }

    public boolean getMatchTied() {
        return isMatchTied;
    }

    public void setMatchTied(boolean value) {
        isMatchTied = value;
    }
}
