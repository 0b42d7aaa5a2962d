/*
 * Registers the single particle type, dripping_sap, as a simple particle type built with false.
 * The tapper's animate tick is expected to emit it.
 */
package com.ixlario.foragersinsight.core.registry;

import com.ixlario.foragersinsight.core.ForagersInsight;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FIParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, ForagersInsight.MODID);

    public static final RegistryObject<SimpleParticleType> DRIPPING_SAP = PARTICLE_TYPES.register("dripping_sap", () -> new SimpleParticleType(false));
}
