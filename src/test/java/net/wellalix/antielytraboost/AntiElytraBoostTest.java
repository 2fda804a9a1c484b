/*
 * Checks that, for a gliding player, right-clicking air with a firework rocket cancels the event
 * and sends a warning, and that an arrow the player shot at themselves cancels the damage and is
 * removed. Before each test a deep-stubbed server is installed and the plugin is enabled.
 */
package net.wellalix.antielytraboost;

import static org.mockito.Mockito.*;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class AntiElytraBoostTest {

    private final AntiElytraBoost plugin = new AntiElytraBoost();
    private final Player player = mock(Player.class, RETURNS_DEEP_STUBS);

    @Before
    public void enable() {
        // getServer returns this static field, so it is set before onEnable; deep stubs answer
        // chained calls with further mocks instead of null.
        JavaPlugin.server = mock(JavaPlugin.Server.class, RETURNS_DEEP_STUBS);
        plugin.onEnable();
        when(player.isGliding()).thenReturn(true);
        when(player.getWorld().getName()).thenReturn("world");
        // Returns the same mock, so calls made through getPlayer still hit these stubs.
        when(player.getPlayer()).thenReturn(player);
    }

    @Test
    public void fireworkBoostIsCancelled() {
        when(player.getInventory().getItemInMainHand().getType()).thenReturn(Material.FIREWORK_ROCKET);
        PlayerInteractEvent e = mock(PlayerInteractEvent.class);
        when(e.getPlayer()).thenReturn(player);
        when(e.getAction()).thenReturn(Action.RIGHT_CLICK_AIR);
        plugin.onPlayerInteract(e);
        verify(e).setCancelled(true);
        // The section sign followed by c is the red colour code.
        verify(player).sendMessage("\u00A7cElytra boosting is not allowed here.");
    }

    @Test
    public void ownArrowIsCancelledAndRemoved() {
        Arrow arrow = mock(Arrow.class);
        // The shooter and the damaged entity are one mock, which models a player hitting
        // themselves.
        when(arrow.getShooter()).thenReturn(player);
        EntityDamageByEntityEvent e = mock(EntityDamageByEntityEvent.class);
        when(e.getEntity()).thenReturn(player);
        when(e.getDamager()).thenReturn(arrow);
        plugin.onEntityDamageByEntity(e);
        verify(e).setCancelled(true);
        verify(arrow).remove();
    }
}
