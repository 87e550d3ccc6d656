// Stand-in for the Bukkit API: a player's objectives.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();
	/**
	 * Ignores the name; Bukkit rejects a duplicate objective name.
	 */
	public Objective registerNewObjective(String name, String criteria) { Objective o = new Objective(); objectives.add(o); return o; }
	/** The sidebar's title, then its entries, highest score first. */
	public List<String> sidebar() {
		List<String> l = new ArrayList<>();
		for (Objective o : objectives) if (o.slot == DisplaySlot.SIDEBAR) {
			l.addAll(o.scores.keySet());
			l.sort((a, b) -> o.scores.get(b) - o.scores.get(a));
			l.add(0, o.title);
		}
		return l;
	}
}
