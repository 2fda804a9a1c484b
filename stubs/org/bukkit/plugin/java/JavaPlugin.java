// Bukkit API stand-in; the tests play the server.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    // The server that loads the plugin sets this.
    public static Server server;
    private final FileConfiguration config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class);

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    // Nothing to write: the stand-in has no data folder, so the bundled file is read in place.
    public void saveDefaultConfig() {
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public static class FileConfiguration extends HashMap<String, Object> {
        public String getString(String path) {
            return (String) get(path);
        }

        public List<String> getStringList(String path) {
            return (List<String>) getOrDefault(path, Collections.emptyList());
        }

        public boolean getBoolean(String path, boolean def) {
            return (Boolean) getOrDefault(path, def);
        }
    }

    public interface Server {
        PluginManager getPluginManager();
    }

    public interface PluginManager {
        void registerEvents(Listener listener, JavaPlugin plugin);
    }
}
