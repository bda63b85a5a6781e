/*
 * Groups up to eleven bowling entries into fixed slots tagged 0 through 10, mirroring the layout
 * of Batsman. Each slot is typed as BatsmanScore, so a bowler's figures reuse that class's fields,
 * and any code reading them works with its runs, balls and other text fields. Slots are public and
 * also exposed through getters and setters over the same reference, with null for any slot never
 * set.
 */
package com.MelneTra.ModelCricket;

import c.e.e.p.b_2;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime computes one from the fields;
 * any structural change makes previously serialized instances unreadable.
 */
public class Bowler implements Serializable {

    /**
     * Tag 0 belongs to firstBowler and tag 10 to elevenBowler, so a zero-based index i maps to the
     * slot whose name is i + 1.
     */
    @b_2("0")
    public BatsmanScore firstBowler;
    @b_2("1")
    public BatsmanScore secondBowler;
    @b_2("2")
    public BatsmanScore thirdBowler;
    @b_2("3")
    public BatsmanScore fourBowler;
    @b_2("4")
    public BatsmanScore fiveBowler;
    @b_2("5")
    public BatsmanScore sixBowler;
    @b_2("6")
    public BatsmanScore sevenBowler;
    @b_2("7")
    public BatsmanScore eightBowler;
    @b_2("8")
    public BatsmanScore nineBowler;
    @b_2("9")
    public BatsmanScore tenBowler;
    @b_2("10")
    public BatsmanScore elevenBowler;

    public void Bowler() {
    }

    /**
     * Getters and setters appear in alphabetical name order, not slot order.
     */
    public BatsmanScore getEightBowler() {
        return eightBowler;
    }

    public BatsmanScore getElevenBowler() {
        return elevenBowler;
    }

    public BatsmanScore getFirstBowler() {
        return firstBowler;
    }

    public BatsmanScore getFiveBowler() {
        return fiveBowler;
    }

    public BatsmanScore getFourBowler() {
        return fourBowler;
    }

    public BatsmanScore getNineBowler() {
        return nineBowler;
    }

    public BatsmanScore getSecondBowler() {
        return secondBowler;
    }

    public BatsmanScore getSevenBowler() {
        return sevenBowler;
    }

    public BatsmanScore getSixBowler() {
        return sixBowler;
    }

    public BatsmanScore getTenBowler() {
        return tenBowler;
    }

    public BatsmanScore getThirdBowler() {
        return thirdBowler;
    }

    public void setEightBowler(BatsmanScore eightBowler) {
        this.eightBowler = eightBowler;
    }

    public void setElevenBowler(BatsmanScore elevenBowler) {
        this.elevenBowler = elevenBowler;
    }

    public void setFirstBowler(BatsmanScore firstBowler) {
        this.firstBowler = firstBowler;
    }

    public void setFiveBowler(BatsmanScore fiveBowler) {
        this.fiveBowler = fiveBowler;
    }

    public void setFourBowler(BatsmanScore fourBowler) {
        this.fourBowler = fourBowler;
    }

    public void setNineBowler(BatsmanScore nineBowler) {
        this.nineBowler = nineBowler;
    }

    public void setSecondBowler(BatsmanScore secondBowler) {
        this.secondBowler = secondBowler;
    }

    public void setSevenBowler(BatsmanScore sevenBowler) {
        this.sevenBowler = sevenBowler;
    }

    public void setSixBowler(BatsmanScore sixBowler) {
        this.sixBowler = sixBowler;
    }

    public void setTenBowler(BatsmanScore tenBowler) {
        this.tenBowler = tenBowler;
    }

    public void setThirdBowler(BatsmanScore thirdBowler) {
        this.thirdBowler = thirdBowler;
    }
}
