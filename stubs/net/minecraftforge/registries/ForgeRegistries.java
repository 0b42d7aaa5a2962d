// Host stand-in, not the game: written from what this mod calls.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/** Registries by id, such as "foragersinsight:tapper". */
public class ForgeRegistries {
    public static final Map<String, Block> BLOCKS = new LinkedHashMap<>();
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
    public static final Map<String, Enchantment> ENCHANTMENTS = new LinkedHashMap<>();
    public static final Map<String, ParticleType<?>> PARTICLE_TYPES = new LinkedHashMap<>();
    public static final List<Map<String, ?>> ORDER = List.of(BLOCKS, ITEMS, ENCHANTMENTS, PARTICLE_TYPES);
}
