/*
 * Describes one match: the series, both teams' full and short names, their score and overs as
 * text, a summary line, five yes/no status flags and two innings held as scorecard objects. Home
 * and away values are kept in parallel pairs, so homeScore goes with homeOvers and homeShortName.
 * All fields are public, tagged with a b_2 string, and mirrored by getters and setters that add no
 * checks.
 */
package com.MelneTra.ModelCricket;

import c.e.e.p.b_2;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the value is computed from the class shape;
 * when the innings fields are set, the scorecard type must also be serializable for writing an
 * instance to succeed.
 */
public class FullScorecard  implements Serializable {

  @b_2("seriesName")
  public String seriesName;
 /**
  * seriesId is a boxed Long and may be null; unboxing it, for example into a long or in a
  * comparison with a primitive, throws NullPointerException.
  */
 @b_2("seriesId")
  public Long seriesId;
  @b_2("homeShortName")
  public String homeShortName;
  @b_2("awayShortName")
  public String awayShortName;
  @b_2("homeTeamName")
  public String homeTeamName;
  @b_2("awayTeamName")
  public String awayTeamName;
  @b_2("matchSummaryText")
  public String matchSummaryText;
  /**
   * Scores and overs are kept as text, so comparing two scores or summing overs needs parsing by
   * the caller, and nothing here checks their format.
   */
  @b_2("homeScore")
  public String homeScore;
  @b_2("awayScore")
  public String awayScore;
  @b_2("homeOvers")
  public String homeOvers;
  @b_2("awayOvers")
  public String awayOvers;
  /**
   * The flags are primitive booleans that read false until set, so an isLive never set and a match
   * reported as not live look the same.
   */
  @b_2("isLive")
  public boolean isLive;
  @b_2("isMatchAbandoned")
  public boolean isMatchAbandoned;
  @b_2("isWomensMatch")
  public boolean isWomensMatch;
  @b_2("isMatchDrawn")
  public boolean isMatchDrawn;
  @b_2("isMultiDay")
  public boolean isMultiDay;




  public void FullScorecard(){


  }

  public String getAwayOvers() {
    return awayOvers;
  }

  public String getAwayScore() {
    return awayScore;
  }

  public String getAwayShortName() {
    return awayShortName;
  }

  public String getAwayTeamName() {
    return awayTeamName;
  }

  public scorecard getFirstinning() {
    return firstinning;
  }

  public String getHomeOvers() {
    return homeOvers;
  }

  public String getHomeScore() {
    return homeScore;
  }

  public String getHomeShortName() {
    return homeShortName;
  }

  public String getHomeTeamName() {
    return homeTeamName;
  }

  public String getMatchSummaryText() {
    return matchSummaryText;
  }

  public scorecard getSecondinning() {
    return secondinning;
  }

  public Long getSeriesId() {
    return seriesId;
  }

  public String getSeriesName() {
    return seriesName;
  }

  public boolean isLive() {
    return isLive;
  }

  public boolean isMatchAbandoned() {
    return isMatchAbandoned;
  }

  public boolean isMatchDrawn() {
    return isMatchDrawn;
  }

  public boolean isMultiDay() {
    return isMultiDay;
  }

  public boolean isWomensMatch() {
    return isWomensMatch;
  }

  public void setAwayOvers(String awayOvers) {
    this.awayOvers = awayOvers;
  }

  public void setAwayScore(String awayScore) {
    this.awayScore = awayScore;
  }

  public void setAwayShortName(String awayShortName) {
    this.awayShortName = awayShortName;
  }

  public void setAwayTeamName(String awayTeamName) {
    this.awayTeamName = awayTeamName;
  }

  public void setFirstinning(scorecard firstinning) {
    this.firstinning = firstinning;
  }

  public void setHomeOvers(String homeOvers) {
    this.homeOvers = homeOvers;
  }

  public void setHomeScore(String homeScore) {
    this.homeScore = homeScore;
  }

  public void setHomeShortName(String homeShortName) {
    this.homeShortName = homeShortName;
  }

  public void setHomeTeamName(String homeTeamName) {
    this.homeTeamName = homeTeamName;
  }

  /**
   * The flag fields carry an is prefix, so their getters reuse the field name, as in isLive(),
   * while the setters drop it: setLive, setMatchAbandoned, setMatchDrawn, setMultiDay and
   * setWomensMatch.
   */
  public void setLive(boolean live) {
    isLive = live;
  }

  public void setMatchAbandoned(boolean matchAbandoned) {
    isMatchAbandoned = matchAbandoned;
  }

  public void setMatchDrawn(boolean matchDrawn) {
    isMatchDrawn = matchDrawn;
  }

  public void setMatchSummaryText(String matchSummaryText) {
    this.matchSummaryText = matchSummaryText;
  }

  public void setMultiDay(boolean multiDay) {
    isMultiDay = multiDay;
  }

  public void setSecondinning(scorecard secondinning) {
    this.secondinning = secondinning;
  }

  public void setSeriesId(Long seriesId) {
    this.seriesId = seriesId;
  }

  public void setSeriesName(String seriesName) {
    this.seriesName = seriesName;
  }

  public void setWomensMatch(boolean womensMatch) {
    isWomensMatch = womensMatch;
  }

  /**
   * The innings fields carry tags 0 and 1, the same zero-based numbering Batsman uses, so
   * firstinning is tag 0; either one stays null until set.
   */
  @b_2("0")
  public scorecard firstinning;

  @b_2("1")
  public scorecard secondinning;
}
