package com.MelneTra.ModelCricket;

import java.io.Serializable;

/**
 * The batting team of one innings, stored under scorecard's "team" key. No screen reads its
 * fields, so none are kept; a team object maps onto it whatever keys it holds.
 */
public class Team implements Serializable {
}
