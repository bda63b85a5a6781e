/*
 * Carries one flat record of values as a single Serializable object; most values are Strings, with
 * a few Long, boolean and Boolean fields. Every field is public and tagged with b_2 holding a
 * string that, for every field but t1Back, is spelled exactly as the field is. The getters and
 * setters only copy a value in or out; none parses, checks or keeps one field in step with
 * another, so reading or writing the fields directly has the same effect. Fields never set keep
 * Java defaults: false for boolean, null for every other type.
 */
package com.MelneTra.ModelCricket;

import c.e.e.p.b_2;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives the stream ID from the class shape; adding,
 * removing or retyping a field or method makes instances serialized before the change fail to
 * deserialize with InvalidClassException.
 */
public class qualaria implements Serializable {

    /**
     * Apart from t1Back further down, each b_2 value repeats its field's name character for
     * character, so renaming a field leaves the annotation string unchanged; both must be edited
     * if they are to stay equal.
     */
    @b_2("bwlWkt")
    public String bwlWkt;
    /**
     * A primitive boolean, yet getIs_showTips and setIs_showTips take and return Boolean, so the
     * value is boxed or unboxed on every call.
     */
    @b_2("is_showTips")
    public boolean is_showTips;
    @b_2("favTm")
    public String favTm;
    @b_2("curRnRt")
    public String curRnRt;
    @b_2("bwlOvr")
    public String bwlOvr;
    @b_2("curScMsg")
    public String curScMsg;
    @b_2("mCurSts")
    public String mCurSts;
    @b_2("lstWkt")
    public String lstWkt;
    @b_2("pAdBk")
    public String pAdBk;
    @b_2("t1BackMC")
    public String t1BackMC;
    @b_2("t2BackMC")
    public String t2BackMC;
    @b_2("mcYesNo")
    public String mcYesNo;
    @b_2("mtYesNo")
    public String mtYesNo;
    @b_2("series_sort")
    public String series_sort;
    @b_2("t2Back")
    public String t2Back;
    @b_2("t2So")
    public String t2So;
    @b_2("t1So")
    public String t1So;
    @b_2("bwlRn")
    public String bwlRn;
    @b_2("t1BackMT")
    public String t1BackMT;
    @b_2("t2BackMT")
    public String t2BackMT;
    @b_2("cricURL")
    public String cricURL;
    /**
     * match_id and series_id are Long wrappers, not long, so they are null until set; unboxing
     * one, for example comparing it with == to a long literal or passing it to a long parameter,
     * throws NullPointerException while it is null.
     */
    @b_2("match_id")
    public Long match_id;
    @b_2("series_id")
    public Long series_id;
    @b_2("inn_one")
    public String inn_one;
    @b_2("t1Lay")
    public String t1Lay;
    @b_2("t1LayMC")
    public String t1LayMC;
    @b_2("t1LayMT")
    public String t1LayMT;
    @b_2("t2Lay")
    public String t2Lay;
    @b_2("t2LayMC")
    public String t2LayMC;
    @b_2("t2LayMT")
    public String t2LayMT;
    @b_2("inn_two")
    public String inn_two;
    @b_2("t2XI")
    public String t2XI;
    @b_2("rnNd")
    public String rnNd;
    @b_2("onBt")
    public String onBt;
    @b_2("t1CurOvr")
    public String t1CurOvr;
    @b_2("btsM2Bls")
    public String btsM2Bls;
    @b_2("t2CurOvr")
    public String t2CurOvr;
    @b_2("contest_url")
    public String contest_url;
    @b_2("addInfo")
    public String addInfo;
    /**
     * A separate field from oddsHistId further down; setting one never changes the other, and each
     * has its own b_2 string.
     */
    @b_2("oddsHistId1")
    public String oddsHistId1;

    @b_2("trgt")
    public String trgt;
    @b_2("adBk")
    public String adBk;
    @b_2("googleAdBk")
    public String googleAdBk;
    @b_2("tvPrivateAdBk")
    public String tvPrivateAdBk;
    /**
     * A String, while blRem1 below is a Long with its own b_2 string; the two are independent and
     * no accessor converts between them.
     */
    @b_2("blRem")
    public String blRem;
    @b_2("fullScorecard")
    public String fullScorecard;
    /**
     * These primitive flags read false until set, so false cannot tell an unset flag from one
     * explicitly cleared.
     */
    @b_2("is_rain")
    public boolean is_rain;
    /**
     * isTied and isMatchTied are distinct fields, as are isCompleted and isMatchComplete; each is
     * written through its own setter and nothing keeps a pair agreeing.
     */
    @b_2("isTied")
    public boolean isTied;
    @b_2("isCompleted")
    public boolean isCompleted;
    @b_2("isSuperOver")
    public boolean isSuperOver;
    @b_2("isMatchOdds")
    public boolean isMatchOdds;
    @b_2("isMatchTied")
    public boolean isMatchTied;
    @b_2("isMatchComplete")
    public boolean isMatchComplete;

    /**
     * Returns the Long blRem1, which may be null; the field is declared below its accessors, which
     * Java allows because field order does not limit access from methods.
     */
    public Long getBlRem1() {
        return blRem1;
    }

    public void setBlRem1(Long blRem1) {
        this.blRem1 = blRem1;
    }
    /**
     * Its b_2 string differs from blRem's only by the trailing 1, yet the two hold different
     * types.
     */
    @b_2("blRem1")
    public Long blRem1;



    public String getTvPrivateAdBk() {
        return tvPrivateAdBk;
    }

    public void setTvPrivateAdBk(String tvPrivateAdBk) {
        this.tvPrivateAdBk = tvPrivateAdBk;
    }

    public String getGoogleAdBk() {
        return googleAdBk;
    }

    public void setGoogleAdBk(String googleAdBk) {
        this.googleAdBk = googleAdBk;
    }

    public String getAdBk() {
        return adBk;
    }

    public void setAdBk(String adBk) {
        this.adBk = adBk;
    }
    @b_2("ing")
    public String ing;
    @b_2("info")
    public String info;
    @b_2("sNm")
    public String sNm;
    @b_2("gNm")
    public String gNm;
    @b_2("mDy")
    public String mDy;
    @b_2("mTm")
    public String mTm;
    @b_2("mDt")
    public String mDt;
    @b_2("wethr")
    public String wethr;
    @b_2("btsMStrk")
    public String btsMStrk;
    @b_2("lst6Bl")
    public String lst6Bl;
    @b_2("btsM2")
    public String btsM2;
    @b_2("btsM2Rn")
    public String btsM2Rn;
    /**
     * Unrelated in code to sessionKey further down; each is its own field with its own b_2 string.
     */
    @b_2("key")
    public String key;
    @b_2("t1")
    public String t1;
    @b_2("t1_short")
    public String t1_short;
    @b_2("t1Rn")
    public String t1Rn;
    @b_2("t1Wkt")
    public String t1Wkt;
    @b_2("t1TotOvr")
    public String t1TotOvr;
    @b_2("t1XI")
    public String t1XI;
    @b_2("t2")
    public String t2;
    @b_2("t2_short")
    public String t2_short;
    @b_2("t2Rn")
    public String t2Rn;
    @b_2("t2Wkt")
    public String t2Wkt;
    @b_2("t2TotOvr")
    public String t2TotOvr;
    /**
     * hsFlScBd, is_contest_enable, showScroller and atOddsHist are Boolean wrappers, so each has
     * three states: null until set, then true or false; testing one directly in an if statement
     * throws NullPointerException while it is null.
     */
    @b_2("hsFlScBd")
    public Boolean hsFlScBd;
    @b_2("bwl")
    public String bwl;
    @b_2("sessionKey")
    public String sessionKey;
    @b_2("oddsHistId")
    public String oddsHistId;

    @b_2("sessionInfo")
    public String sessionInfo;
    @b_2("fancyInfo")
    public String fancyInfo;
    /**
     * The b_2 string here is t1back with a lowercase b, the one value in this class whose spelling
     * differs from its field t1Back; keep that difference in mind when relating field names to
     * these strings.
     */
    @b_2("t1back")
    public String t1Back;
    @b_2("is_contest_enable")
    public Boolean is_contest_enable;
    @b_2("mTips")
    public String mTips;
    @b_2("showScroller")
    public Boolean showScroller;
    @b_2("mTipsHist")
    public String mTipsHist;
    @b_2("atOddsHist")
    public Boolean atOddsHist;
    /**
     * rqRnRt and curRnRt are both plain Strings; nothing here computes either one from other
     * fields.
     */
    @b_2("rqRnRt")
    public String rqRnRt;
    @b_2("btsM1")
    public String btsM1;
    @b_2("btsM1Bls")
    public String btsM1Bls;
    @b_2("btsM1Rn")
    public String btsM1Rn;
    @b_2("mNo")
    public String mNo;
    @b_2("mSts")
    public String mSts;

    /**
     * The method shares the name isCompleted with the field it returns; Java keeps method and
     * field names in separate namespaces, so both compile.
     */
    public boolean isCompleted() {
        return isCompleted;
    }

    /**
     * Writes only isCompleted; isMatchComplete changes solely through setMatchComplete.
     */
    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public boolean isSuperOver() {
        return isSuperOver;
    }

    public void setSuperOver(boolean superOver) {
        isSuperOver = superOver;
    }

    /**
     * JavaBeans naming maps getMatchOdds and setMatchOdds to a property called matchOdds, not
     * isMatchOdds as the field is named; a get prefix is accepted for a boolean just as is would
     * be.
     */
    public boolean getMatchOdds() {
        return isMatchOdds;
    }

    public void setMatchOdds(boolean matchOdds) {
        isMatchOdds = matchOdds;
    }

    public boolean getMatchTied() {
        return isMatchTied;
    }

    public void setMatchTied(boolean matchTied) {
        isMatchTied = matchTied;
    }

    public boolean getMatchComplete() {
        return isMatchComplete;
    }

    public void setMatchComplete(boolean matchComplete) {
        isMatchComplete = matchComplete;
    }

    /**
     * Returns the raw String unchanged; no date or time parsing happens here, so its format is
     * whatever was stored.
     */
    public String getMatchEndDateTime() {
        return matchEndDateTime;
    }

    public void setMatchEndDateTime(String matchEndDateTime) {
        this.matchEndDateTime = matchEndDateTime;
    }

    @b_2("matchEndDateTime")
    public String matchEndDateTime;
    /**
     * matchStartDateTime and matchEndDateTime are stored independently; nothing checks that one
     * precedes the other.
     */
    public String getMatchStartDateTime() {
        return matchStartDateTime;
    }

    public void setMatchStartDateTime(String matchStartDateTime) {
        this.matchStartDateTime = matchStartDateTime;
    }

    @b_2("matchStartDateTime")
    public String matchStartDateTime;

    public String getT1BackMC() {
        return t1BackMC;
    }

    public void setT1BackMC(String t1BackMC) {
        this.t1BackMC = t1BackMC;
    }

    public String getT2BackMC() {
        return t2BackMC;
    }

    public void setT2BackMC(String t2BackMC) {
        this.t2BackMC = t2BackMC;
    }

    public String getMcYesNo() {
        return mcYesNo;
    }

    public void setMcYesNo(String mcYesNo) {
        this.mcYesNo = mcYesNo;
    }

    public String getMtYesNo() {
        return mtYesNo;
    }

    public void setMtYesNo(String mtYesNo) {
        this.mtYesNo = mtYesNo;
    }


    public String getOddsHistId1() {
        return oddsHistId1;
    }

    public void setOddsHistId1(String oddsHistId1) {
        this.oddsHistId1 = oddsHistId1;
    }



    public String getContest_url() {
        return contest_url;
    }

    public void setContest_url(String contest_url) {
        this.contest_url = contest_url;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public String getSeries_sort() {
        return series_sort;
    }

    public void setSeries_sort(String series_sort) {
        this.series_sort = series_sort;
    }

    /**
     * Boxes the primitive is_showTips, so this never returns null; an unset value comes back as
     * false.
     */
    public Boolean getIs_showTips() {
        return is_showTips;
    }

    /**
     * The field is a primitive boolean, so passing null here throws NullPointerException during
     * unboxing before anything is stored.
     */
    public void setIs_showTips(Boolean is_showTips) {
        this.is_showTips = is_showTips;
    }

    /**
     * The name is is plus the field name is_rain, giving isIs_rain; JavaBeans introspection
     * reports the property as is_rain.
     */
    public boolean isIs_rain() {
        return is_rain;
    }

    public void setIs_rain(boolean is_rain) {
        this.is_rain = is_rain;
    }

    /**
     * Shares its name with the field isTied, which it returns; it reads only that field, never
     * isMatchTied.
     */
    public boolean isTied() {
        return isTied;
    }

    public void setTied(boolean tied) {
        isTied = tied;
    }

    /**
     * Returns the String blRem; the Long value comes from getBlRem1, which reads a different
     * field.
     */
    public String getBlRem() {
        return blRem;
    }

    public void setBlRem(String blRem) {
        this.blRem = blRem;
    }

    public String getFullScorecard() {
        return fullScorecard;
    }

    public void setFullScorecard(String fullScorecard) {
        this.fullScorecard = fullScorecard;
    }

    /**
     * May return null when series_id was never set; a caller needing a long must check for null
     * before unboxing.
     */
    public Long getSeries_id() {
        return series_id;
    }

    public void setSeries_id(Long series_id) {
        this.series_id = series_id;
    }

    public Long getMatch_id() {
        return match_id;
    }

    public void setMatch_id(Long match_id) {
        this.match_id = match_id;
    }

    /**
     * cricURL is kept as a plain String; no URL parsing or checking happens on get or set.
     */
    public String getCricURL() {
        return cricURL;
    }

    public void setCricURL(String cricURL) {
        this.cricURL = cricURL;
    }

    public String getBwlOvr() {
        return bwlOvr;
    }

    public void setBwlOvr(String bwlOvr) {
        this.bwlOvr = bwlOvr;
    }

    public String getBwlWkt() {
        return bwlWkt;
    }

    public void setBwlWkt(String bwlWkt) {
        this.bwlWkt = bwlWkt;
    }

    public String getBwlRn() {
        return bwlRn;
    }

    public void setBwlRn(String bwlRn) {
        this.bwlRn = bwlRn;
    }

    /**
     * The accessor keeps the field's lowercase m right after get, so getmCurSts and setmCurSts
     * pair with mCurSts; JavaBeans introspection reports the property as mCurSts.
     */
    public String getmCurSts() {
        return mCurSts;
    }

    public void setmCurSts(String mCurSts) {
        this.mCurSts = mCurSts;
    }

    public String getT1BackMT() {
        return t1BackMT;
    }

    public void setT1BackMT(String t1BackMT) {
        this.t1BackMT = t1BackMT;
    }

    public String getT2BackMT() {
        return t2BackMT;
    }

    public void setT2BackMT(String t2BackMT) {
        this.t2BackMT = t2BackMT;
    }
    /**
     * getT2Lay and its setter setT2Lay are separated by the t1So and t2So accessors; member order
     * has no effect on behavior.
     */
    public String getT2Lay() {
        return t2Lay;
    }

    public String getT1So() {
        return t1So;
    }

    public void setT1So(String t1So) {
        this.t1So = t1So;
    }
    public String getT2So() {
        return t2So;
    }

    public void setT2So(String t2So) {
        this.t2So = t2So;
    }
    public void setT2Lay(String t2Lay) {
        this.t2Lay = t2Lay;
    }

    public String getT2LayMC() {
        return t2LayMC;
    }

    public void setT2LayMC(String t2LayMC) {
        this.t2LayMC = t2LayMC;
    }

    public String getT2LayMT() {
        return t2LayMT;
    }

    public void setT2LayMT(String t2LayMT) {
        this.t2LayMT = t2LayMT;
    }

    public String getInn_one() {
        return inn_one;
    }

    public void setInn_one(String inn_one) {
        this.inn_one = inn_one;
    }

    public String getInn_two() {
        return inn_two;
    }

    public void setInn_two(String inn_two) {
        this.inn_two = inn_two;
    }

    /**
     * Reads the field t1Back, whose b_2 string is t1back; the accessor name follows the field, not
     * the annotation.
     */
    public String getT1Back() {
        return t1Back;
    }

    public void setT1Back(String t1Back) {
        this.t1Back = t1Back;
    }

    public String getT1Lay() {
        return t1Lay;
    }

    public void setT1Lay(String t1Lay) {
        this.t1Lay = t1Lay;
    }

    public String getT1LayMC() {
        return t1LayMC;
    }

    public void setT1LayMC(String t1LayMC) {
        this.t1LayMC = t1LayMC;
    }

    public String getT1LayMT() {
        return t1LayMT;
    }

    public void setT1LayMT(String t1LayMT) {
        this.t1LayMT = t1LayMT;
    }

    public String getT2Back() {
        return t2Back;
    }

    public void setT2Back(String t2Back) {
        this.t2Back = t2Back;
    }

    public String getT2XI() {
        return t2XI;
    }

    public void setT2XI(String t2XI) {
        this.t2XI = t2XI;
    }

    public String getRnNd() {
        return rnNd;
    }

    public void setRnNd(String rnNd) {
        this.rnNd = rnNd;
    }

    public String getOnBt() {
        return onBt;
    }

    public void setOnBt(String onBt) {
        this.onBt = onBt;
    }

    public String getT1CurOvr() {
        return t1CurOvr;
    }

    public void setT1CurOvr(String t1CurOvr) {
        this.t1CurOvr = t1CurOvr;
    }

    public String getBtsM2Bls() {
        return btsM2Bls;
    }

    public void setBtsM2Bls(String btsM2Bls) {
        this.btsM2Bls = btsM2Bls;
    }

    public String getT2CurOvr() {
        return t2CurOvr;
    }

    public void setT2CurOvr(String t2CurOvr) {
        this.t2CurOvr = t2CurOvr;
    }

    public String getFavTm() {
        return favTm;
    }

    public void setFavTm(String favTm) {
        this.favTm = favTm;
    }

    public String getCurRnRt() {
        return curRnRt;
    }

    public void setCurRnRt(String curRnRt) {
        this.curRnRt = curRnRt;
    }

    public String getCurScMsg() {
        return curScMsg;
    }

    public void setCurScMsg(String curScMsg) {
        this.curScMsg = curScMsg;
    }

    public String getLstWkt() {
        return lstWkt;
    }

    public void setLstWkt(String lstWkt) {
        this.lstWkt = lstWkt;
    }

    /**
     * Like getmCurSts, keeps the lowercase p after get, matching the field pAdBk exactly.
     */
    public String getpAdBk() {
        return pAdBk;
    }

    public void setpAdBk(String pAdBk) {
        this.pAdBk = pAdBk;
    }

    public String getTrgt() {
        return trgt;
    }

    public void setTrgt(String trgt) {
        this.trgt = trgt;
    }

    public String getIng() {
        return ing;
    }

    public void setIng(String ing) {
        this.ing = ing;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * sNm, gNm, mDy, mTm and mDt all use get plus the unchanged field name, so each accessor name
     * contains its field name verbatim.
     */
    public String getsNm() {
        return sNm;
    }

    public void setsNm(String sNm) {
        this.sNm = sNm;
    }

    public String getgNm() {
        return gNm;
    }

    public void setgNm(String gNm) {
        this.gNm = gNm;
    }

    public String getmDy() {
        return mDy;
    }

    public void setmDy(String mDy) {
        this.mDy = mDy;
    }

    public String getmTm() {
        return mTm;
    }

    public void setmTm(String mTm) {
        this.mTm = mTm;
    }

    public String getmDt() {
        return mDt;
    }

    public void setmDt(String mDt) {
        this.mDt = mDt;
    }

    public String getWethr() {
        return wethr;
    }

    public void setWethr(String wethr) {
        this.wethr = wethr;
    }

    public String getBtsMStrk() {
        return btsMStrk;
    }

    public void setBtsMStrk(String btsMStrk) {
        this.btsMStrk = btsMStrk;
    }

    public String getLst6Bl() {
        return lst6Bl;
    }

    public void setLst6Bl(String lst6Bl) {
        this.lst6Bl = lst6Bl;
    }

    public String getBtsM2() {
        return btsM2;
    }

    public void setBtsM2(String btsM2) {
        this.btsM2 = btsM2;
    }

    public String getBtsM2Rn() {
        return btsM2Rn;
    }

    public void setBtsM2Rn(String btsM2Rn) {
        this.btsM2Rn = btsM2Rn;
    }

    public String getKey() {

        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT1_short() {
        return t1_short;
    }

    public void setT1_short(String t1_short) {
        this.t1_short = t1_short;
    }

    public String getT1Rn() {
        return t1Rn;
    }

    public void setT1Rn(String t1Rn) {
        this.t1Rn = t1Rn;
    }

    public String getT1Wkt() {

        return t1Wkt;
    }

    public void setT1Wkt(String t1Wkt) {
        this.t1Wkt = t1Wkt;
    }

    public String getT1TotOvr() {
        return t1TotOvr;
    }

    public void setT1TotOvr(String t1TotOvr) {
        this.t1TotOvr = t1TotOvr;
    }

    public String getT1XI() {
        return t1XI;
    }

    public void setT1XI(String t1XI) {
        this.t1XI = t1XI;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT2_short() {
        return t2_short;
    }

    public void setT2_short(String t2_short) {
        this.t2_short = t2_short;
    }

    public String getT2Rn() {
        return t2Rn;
    }

    public void setT2Rn(String t2Rn) {
        this.t2Rn = t2Rn;
    }

    public String getT2Wkt() {
        return t2Wkt;
    }

    public void setT2Wkt(String t2Wkt) {
        this.t2Wkt = t2Wkt;
    }

    public String getT2TotOvr() {
        return t2TotOvr;
    }

    public void setT2TotOvr(String t2TotOvr) {
        this.t2TotOvr = t2TotOvr;
    }

    /**
     * May return null, since hsFlScBd has no default; comparing with Boolean.TRUE.equals or
     * checking for null avoids a NullPointerException on unboxing.
     */
    public Boolean getHsFlScBd() {
        return hsFlScBd;
    }

    public void setHsFlScBd(Boolean hsFlScBd) {
        this.hsFlScBd = hsFlScBd;
    }

    public String getBwl() {
        return bwl;
    }

    public void setBwl(String bwl) {
        this.bwl = bwl;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getOddsHistId() {
        return oddsHistId;
    }

    public void setOddsHistId(String oddsHistId) {
        this.oddsHistId = oddsHistId;
    }

    public String getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(String sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public String getFancyInfo() {
        return fancyInfo;
    }

    public void setFancyInfo(String fancyInfo) {
        this.fancyInfo = fancyInfo;
    }

    /**
     * Returns null until setIs_contest_enable is called with a non-null value; unboxing that
     * result in a condition throws NullPointerException.
     */
    public Boolean getIs_contest_enable() {
        return is_contest_enable;
    }

    public void setIs_contest_enable(Boolean is_contest_enable) {
        this.is_contest_enable = is_contest_enable;
    }

    public String getmTips() {
        return mTips;
    }

    public void setmTips(String mTips) {
        this.mTips = mTips;
    }

    public String getmTipsHist() {
        return mTipsHist;
    }

    public void setmTipsHist(String mTipsHist) {
        this.mTipsHist = mTipsHist;
    }

    /**
     * Same three-state rule as the other Boolean fields: null, true or false.
     */
    public Boolean getAtOddsHist() {
        return atOddsHist;
    }

    public void setAtOddsHist(Boolean atOddsHist) {
        this.atOddsHist = atOddsHist;
    }

    public String getRqRnRt() {
        return rqRnRt;
    }

    public void setRqRnRt(String rqRnRt) {
        this.rqRnRt = rqRnRt;
    }

    /**
     * mNo is a String, so its value stays text and is never converted to a number here.
     */
    public String getmNo() {
        return mNo;
    }

    public void setmNo(String mNo) {
        this.mNo = mNo;
    }

    public String getmSts() {
        return mSts;
    }

    public void setmSts(String mSts) {
        this.mSts = mSts;
    }

    /**
     * setShowScroller accepts null and stores it, so getShowScroller can return null even after a
     * set call.
     */
    public Boolean getShowScroller() {
        return showScroller;
    }

    public void setShowScroller(Boolean showScroller) {
        this.showScroller = showScroller;
    }

    public String getBtsM1() {
        return btsM1;
    }

    public void setBtsM1(String btsM1) {
        this.btsM1 = btsM1;
    }

    public String getBtsM1Bls() {
        return btsM1Bls;
    }

    public void setBtsM1Bls(String btsM1Bls) {
        this.btsM1Bls = btsM1Bls;
    }

    /**
     * Returns btsM1Rn as stored; btsM1, btsM1Bls and btsM1Rn are three independent Strings, none
     * derived from another.
     */
    public String getBtsM1Rn() {
        return btsM1Rn;
    }

    public void setBtsM1Rn(String btsM1Rn) {
        this.btsM1Rn = btsM1Rn;
    }

}
