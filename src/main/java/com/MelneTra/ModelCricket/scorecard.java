/*
 * Holds data bound to keys such as team, batsmen, bowlers, run, wicket and the extras counts. Each
 * field is public and tagged with a b_2 annotation whose string equals the field name. Each
 * accessor reads or assigns its field directly, so lists are shared rather than copied.
 */
package com.MelneTra.ModelCricket;

import c.e.e.p.b_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Instances are Serializable, and the team and list fields are serialized with the object.
 */
public class scorecard implements Serializable{

    @b_2("id")
    public String id;

    /**
     * Team is held as an object reference and stays null until set.
     */
    @b_2("team")
    public Team team;

    @b_2("name")
    public String name;

    /**
     * isDeclared is primitive, so it reads false unless set.
     */
    @b_2("isDeclared")
    public boolean isDeclared;

    /**
     * batsmen is null until assigned and is never created empty here, so iterating an unset
     * instance throws NullPointerException.
     */
    @b_2("batsmen")
    public ArrayList<BatsmanScore> batsmen;

    @b_2("requiredRunRate")
    public String requiredRunRate;

    @b_2("shortName")
    public String shortName;

    @b_2("runRate")
    public String runRate;

    @b_2("bowlers")
    public ArrayList<bowlerScore> bowlers;

    /**
     * The extras fields are independent strings. extra is not computed from wide, bye, noBall and
     * legBye, so the parts need not add up to it.
     */
    @b_2("wide")
    public String wide;

    @b_2("over")
    public String over;

    @b_2("wicket")
    public String wicket;

    @b_2("run")
    public String run;

    @b_2("extra")
    public String extra;

    @b_2("bye")
    public String bye;

    @b_2("noBall")
    public String noBall;

    @b_2("legBye")
    public String legBye;

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDeclared() {
        return isDeclared;
    }

    public void setDeclared(boolean declared) {
        isDeclared = declared;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public ArrayList<BatsmanScore> getBatsmen() {
        return batsmen;
    }

    /**
     * Stores the given list by reference, so later changes to the caller's list also change this
     * object.
     */
    public void setBatsmen(ArrayList<BatsmanScore> batsmen) {
        this.batsmen = batsmen;
    }

    public String getRequiredRunRate() {
        return requiredRunRate;
    }

    public void setRequiredRunRate(String requiredRunRate) {
        this.requiredRunRate = requiredRunRate;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getRunRate() {
        return runRate;
    }

    public void setRunRate(String runRate) {
        this.runRate = runRate;
    }

    /**
     * Like getBatsmen, this returns the live list, which may be null.
     */
    public ArrayList<bowlerScore> getBowlers() {
        return bowlers;
    }

    public void setBowlers(ArrayList<bowlerScore> bowlers) {
        this.bowlers = bowlers;
    }

    public String getWide() {
        return wide;
    }

    public void setWide(String wide) {
        this.wide = wide;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getWicket() {
        return wicket;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    public String getRun() {
        return run;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getBye() {
        return bye;
    }

    public void setBye(String bye) {
        this.bye = bye;
    }

    public String getNoBall() {
        return noBall;
    }

    public void setNoBall(String noBall) {
        this.noBall = noBall;
    }

    public String getLegBye() {
        return legBye;
    }

    public void setLegBye(String legBye) {
        this.legBye = legBye;
    }
}
