/*
 * Holds one bowler's figures as read from JSON by Gson, with each @SerializedName key filling the
 * public field of the same name. Every value, counts and rates alike, is kept as a String, so any
 * arithmetic or ordering needs parsing first and must cope with null when a key is missing. Fields
 * are public and also have plain getters and setters that do no checking.
 */
package com.MelneTra.ModelCricket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization is available; with no serialVersionUID declared, adding or removing fields
 * changes the computed one, so copies serialized earlier stop reading back.
 */
public class bowlerScore implements Serializable{

    /**
     * The annotation pins the JSON key, so renaming a field here keeps parsing intact.
     */
    @SerializedName("economy")
    public String economy;

    @SerializedName("id")
    public String id;

    @SerializedName("imageURL")
    public String imageURL;

    @SerializedName("maidens")
    public String maidens;

    @SerializedName("name")
    public String name;

    @SerializedName("noBalls")
    public String noBalls;

    @SerializedName("overs")
    public String overs;

    @SerializedName("runsConceded")
    public String runsConceded;

    @SerializedName("wickets")
    public String wickets;

    @SerializedName("wides")
    public String wides;

    public String getEconomy() {
        return economy;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getName() {
        return name;
    }

    public String getNoBalls() {
        return noBalls;
    }

    public String getOvers() {
        return overs;
    }

    public String getRunsConceded() {
        return runsConceded;
    }

    public String getWickets() {
        return wickets;
    }

    public String getWides() {
        return wides;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoBalls(String noBalls) {
        this.noBalls = noBalls;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setRunsConceded(String runsConceded) {
        this.runsConceded = runsConceded;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setWides(String wides) {
        this.wides = wides;
    }
}
