/*
 * Declares the mod to Forge and, for each of the three loading phases, logs the phase name and
 * passes the event to a side-specific proxy. Forge runs the handlers in the order pre-init, init,
 * post-init.
 */
package com.jaldevik.logic;

import com.jaldevik.logic.init.SMlogictab;
import com.jaldevik.logic.proxy.SMcommon;
import com.jaldevik.logic.utils.SMlogger;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = SMlogic.MODID, name = SMlogic.MODNAME, version = SMlogic.VERSION, acceptedMinecraftVersions = SMlogic.MODVERS)
public class SMlogic {

	@Mod.Instance(SMlogic.MODID)
	public static SMlogic kInstance;

	/**
	 * Built when the class loads, before any event handler runs.
	 */
	public static final CreativeTabs LOGIC_TAB = new SMlogictab();

	/**
	 * Forge fills this before the phase events. It picks the client class on a client and the
	 * server class on a dedicated server, and both must be SMcommon types.
	 */
	@SidedProxy(serverSide = "com.jaldevik.logic.proxy.SMserver",
			clientSide = "com.jaldevik.logic.proxy.SMclient")
	public static SMcommon kProxy;

	public static final String MODID = "logic";
	public static final String MODNAME = "Logic 101";
	/**
	 * A version range in which the brackets accept exactly 1.12.2.
	 */
	public static final String MODVERS = "[1.12.2]";
	public static final String VERSION = "1.0";

	@Mod.EventHandler
	public void PreInit(FMLPreInitializationEvent kEvent) {
		SMlogger.LogEntry("Pre-Initialize...");
		kProxy.preInit(kEvent);
	}

	@Mod.EventHandler
	public void Init(FMLInitializationEvent kEvent) {
		SMlogger.LogEntry("Initialize...");
		kProxy.init(kEvent);
	}

	@Mod.EventHandler
	public void PostInit(FMLPostInitializationEvent kEvent) {
		SMlogger.LogEntry("Post-Initialize...");
		kProxy.postInit(kEvent);
	}

}
