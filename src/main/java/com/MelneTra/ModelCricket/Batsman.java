/*
 * Groups up to eleven BatsmanScore records into fixed, named slots, each tagged with a b_2 string
 * from 0 to 10 in declaration order. Every slot is a public field with a matching getter and
 * setter, so either route reads and writes the same reference. Nothing checks that a slot is
 * filled, and a slot never set stays null. The class is Serializable, so every BatsmanScore it
 * holds must be serializable too, which that class declares.
 */
package com.MelneTra.ModelCricket;

import c.e.e.p.b_2;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and stored copies of the older shape will then fail to
 * read back.
 */
public class Batsman implements Serializable {

    /**
     * Tags are zero-based while the names start at one: firstBatsman carries 0, so the slot tagged
     * 5 is sixBatsman and the slot tagged 10 is elevenBatsman.
     */
    @b_2("0")
    public BatsmanScore firstBatsman;
    @b_2("1")
    public BatsmanScore secondBatsman;
    @b_2("2")
    public BatsmanScore thirdBatsman;
    @b_2("3")
    public BatsmanScore fourBatsman;
    @b_2("4")
    public BatsmanScore fiveBatsman;
    @b_2("5")
    public BatsmanScore sixBatsman;
    @b_2("6")
    public BatsmanScore sevenBatsman;
    @b_2("7")
    public BatsmanScore eightBatsman;
    @b_2("8")
    public BatsmanScore nineBatsman;
    @b_2("9")
    public BatsmanScore tenBatsman;
    @b_2("10")
    public BatsmanScore elevenBatsman;

    public void Batsman() {

    }

    /**
     * Accessors are listed alphabetically by slot name rather than in slot order, so
     * getEightBatsman comes first and getFirstBatsman third.
     */
    public BatsmanScore getEightBatsman() {
        return eightBatsman;
    }

    public BatsmanScore getElevenBatsman() {
        return elevenBatsman;
    }

    public BatsmanScore getFirstBatsman() {
        return firstBatsman;
    }

    public BatsmanScore getFiveBatsman() {
        return fiveBatsman;
    }

    public BatsmanScore getFourBatsman() {
        return fourBatsman;
    }

    public BatsmanScore getNineBatsman() {
        return nineBatsman;
    }

    public BatsmanScore getSecondBatsman() {
        return secondBatsman;
    }

    public BatsmanScore getSevenBatsman() {
        return sevenBatsman;
    }

    public BatsmanScore getSixBatsman() {
        return sixBatsman;
    }

    public BatsmanScore getTenBatsman() {
        return tenBatsman;
    }

    public BatsmanScore getThirdBatsman() {
        return thirdBatsman;
    }

    public void setEightBatsman(BatsmanScore eightBatsman) {
        this.eightBatsman = eightBatsman;
    }

    public void setElevenBatsman(BatsmanScore elevenBatsman) {
        this.elevenBatsman = elevenBatsman;
    }

    public void setFirstBatsman(BatsmanScore firstBatsman) {
        this.firstBatsman = firstBatsman;
    }

    public void setFiveBatsman(BatsmanScore fiveBatsman) {
        this.fiveBatsman = fiveBatsman;
    }

    public void setFourBatsman(BatsmanScore fourBatsman) {
        this.fourBatsman = fourBatsman;
    }

    public void setNineBatsman(BatsmanScore nineBatsman) {
        this.nineBatsman = nineBatsman;
    }

    public void setSecondBatsman(BatsmanScore secondBatsman) {
        this.secondBatsman = secondBatsman;
    }

    public void setSevenBatsman(BatsmanScore sevenBatsman) {
        this.sevenBatsman = sevenBatsman;
    }

    public void setSixBatsman(BatsmanScore sixBatsman) {
        this.sixBatsman = sixBatsman;
    }

    public void setTenBatsman(BatsmanScore tenBatsman) {
        this.tenBatsman = tenBatsman;
    }

    public void setThirdBatsman(BatsmanScore thirdBatsman) {
        this.thirdBatsman = thirdBatsman;
    }
}
