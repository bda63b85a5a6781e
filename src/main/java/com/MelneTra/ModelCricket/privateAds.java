/*
 * Holds five String fields and a boolean, each public and mirrored by a plain getter and setter,
 * so direct field access and the accessors see the same value; nothing is parsed or checked.
 */
package com.MelneTra.ModelCricket;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; changing members
 * breaks reading back instances serialized before the change.
 */
public class privateAds implements Serializable {

    public String adTp;
    public String adImg;
    public String andUrl;
    public String adCt;
    public String exDt;
    public boolean actv;

    public String getExDt() {
        return exDt;
    }

    public void setExDt(String exDt) {
        this.exDt = exDt;
    }


    public String getAdCt() {
        return adCt;
    }

    public void setAdCt(String adCt) {
        this.adCt = adCt;
    }

    public boolean isActv() {
        return actv;
    }

    public void setActv(boolean actv) {
        this.actv = actv;
    }

    public String getAdTp() {
        return adTp;
    }

    public void setAdTp(String adTp) {
        this.adTp = adTp;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getAndUrl() {
        return andUrl;
    }

    public void setAndUrl(String andUrl) {
        this.andUrl = andUrl;
    }
}
