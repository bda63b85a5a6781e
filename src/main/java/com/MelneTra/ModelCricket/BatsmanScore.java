/*
 * Carries one player's line of statistics plus fall-of-wicket details and an image link, each
 * field tagged with a b_2 string equal to its own name. Every counting and rate figure is held as
 * text, and fowOrder is the only numeric field. Fields are public and mirrored by plain getters
 * and setters with no checks, so nulls and non-numeric text pass through unchanged.
 */
package com.MelneTra.ModelCricket;

import c.e.e.p.b_2;

import java.io.Serializable;

public class BatsmanScore implements Serializable {


    @b_2("id")
    public String id;
    @b_2("name")
    public String name;
    /**
     * runs, balls, fours, sixes and strikeRate are Strings, so adding runs of 45 and 12 needs
     * Integer.parseInt on each, which throws NumberFormatException if the text is null or not a
     * whole number, and a strikeRate such as 125.50 needs Double.parseDouble instead.
     */
    @b_2("runs")
    public String runs;
    @b_2("balls")
    public String balls;
    @b_2("fours")
    public String fours;
    @b_2("sixes")
    public String sixes;
    @b_2("strikeRate")
    public String strikeRate;
    @b_2("howOut")
    public String howOut;
    /**
     * Boxed Long, so it can be null; comparing or sorting by it after auto-unboxing a null throws
     * NullPointerException.
     */
    @b_2("fowOrder")
    public Long fowOrder;
    @b_2("fallOfWicket")
    public String fallOfWicket;
    @b_2("fallOfWicketOver")
    public String fallOfWicketOver;
    @b_2("imageURL")
    public String imageURL;

    public String getBalls() {
        return balls;
    }

    public String getFallOfWicket() {
        return fallOfWicket;
    }

    public String getFallOfWicketOver() {
        return fallOfWicketOver;
    }

    public String getFours() {
        return fours;
    }

    public Long getFowOrder() {
        return fowOrder;
    }

    public String getHowOut() {
        return howOut;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getName() {
        return name;
    }

    public String getRuns() {
        return runs;
    }

    public String getSixes() {
        return sixes;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setFallOfWicket(String fallOfWicket) {
        this.fallOfWicket = fallOfWicket;
    }

    public void setFallOfWicketOver(String fallOfWicketOver) {
        this.fallOfWicketOver = fallOfWicketOver;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setFowOrder(Long fowOrder) {
        this.fowOrder = fowOrder;
    }

    public void setHowOut(String howOut) {
        this.howOut = howOut;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }
}
