package com.MelneTra.ModelCricket;

/**
 * One upcoming match under matchdata/upcoming/<key>. Its record has the same keys as a recent
 * match's, so it is that bean under the name the upcoming screens use; passed between screens as
 * the "upcoming" extra.
 */
public class upcomingcricket extends recentcricket {
}
