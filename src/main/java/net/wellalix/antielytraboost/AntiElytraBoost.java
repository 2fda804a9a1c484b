/*
 * Stops gliding players from boosting themselves in two ways: it cancels a right click made while
 * a firework is held in either hand, in the configured worlds, and it cancels damage from an arrow
 * that the gliding player shot at themselves. Settings are read once in onEnable into fields that
 * both event handlers share, so config edits take effect only after the plugin is enabled again.
 */
package net.wellalix.antielytraboost;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiElytraBoost extends JavaPlugin implements Listener {

    private String blockMessage;
    private List<String> blockedWorlds;
    private boolean arrows, fireworks;
    private Material fireworkMaterial;

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);

        // Writes the bundled default config if none exists, so the reads below find their keys on
        // first start.
        saveDefaultConfig();

        // '&' colour codes are translated once here, so each block reuses the same coloured text.
        blockMessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("block-boost-msg"));
        blockedWorlds = getConfig().getStringList("worlds");
        arrows = getConfig().getBoolean("arrows", true);
        fireworks = getConfig().getBoolean("fireworks", true);
        fireworkMaterial = getFireworkMaterial();
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        if (!fireworks) return;

        final Player p = e.getPlayer();

        if (!p.isGliding()) return;
        // Either hand counts, so holding a firework in the off hand blocks a right click with any
        // main-hand item. If the material lookup returned null, this never matches.
        if (!(p.getInventory().getItemInMainHand().getType().equals(fireworkMaterial) || p.getInventory().getItemInOffHand().getType().equals(fireworkMaterial))) return;
        if (!(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK))) return;
        if (p.hasPermission("antielytraboost.bypass")) return;

        // The list names the worlds where boosting is blocked; elsewhere the click goes through.
        if (blockedWorlds.contains(p.getWorld().getName())) {
            e.setCancelled(true);
            p.sendMessage(blockMessage);
        }
    }

    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
        if (!arrows) return;

        if (!(e.getEntity() instanceof Player) || !(e.getDamager() instanceof Arrow)) return;

        final Player p = ((Player) e.getEntity()).getPlayer();
        final Arrow arrow = (Arrow) e.getDamager();

        if (!p.isGliding()) return;

        // Only self-shot arrows are stopped; arrows from other players or mobs still deal damage.
        if (arrow.getShooter() instanceof Player && arrow.getShooter() == p) {
            e.setCancelled(true);
            arrow.remove();
            p.sendMessage(blockMessage);
        }
    }

    // The firework material name differs between server versions; try the older name first.
    private Material getFireworkMaterial() {
        Material material = Material.getMaterial("FIREWORK");
        if (material == null) {
            material = Material.getMaterial("FIREWORK_ROCKET");
        }
        return material;
    }
}
