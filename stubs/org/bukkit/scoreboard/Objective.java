// Stand-in for the Bukkit API: entries keyed by their text, each with a score.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
	final Map<String, Integer> scores = new HashMap<>();
	DisplaySlot slot;
	String title;
	public interface Score { void setScore(int score); }
	public void setDisplayName(String title) { this.title = title; }
	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
	public Score getScore(String entry) { return s -> scores.put(entry, s); }
}
