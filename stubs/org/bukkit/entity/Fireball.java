// Stand-in for the Bukkit API: a launched fireball.
package org.bukkit.entity;

public class Fireball {
	public float yield = 1;
	public boolean incendiary = true;
	public void setYield(float yield) { this.yield = yield; }
	public void setIsIncendiary(boolean incendiary) { this.incendiary = incendiary; }
}
