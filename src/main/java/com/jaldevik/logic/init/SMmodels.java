/*
 * Forge event subscriber that registers the mod's items, blocks and models during the matching
 * registry events. It relies on SMblocks.init and SMitems.init having filled their static fields
 * before these events fire. Four items are registered, one per gate type, each tied to that type's
 * unpowered block. All fourteen blocks and their models are registered, because placed gates are
 * swapped between variants as their inputs change.
 */
package com.jaldevik.logic.init;

import com.jaldevik.logic.SMlogic;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class SMmodels {

	
	@SubscribeEvent
	public static void onItemRegister(RegistryEvent.Register<Item> event){
		
		event.getRegistry().register(SMitems.AND_GATE);	
		// Each item is registered first, then its renderer is set up through the proxy with
		// metadata 0 and the "inventory" variant.
		SMlogic.kProxy.RegisterItemRenderer(SMitems.AND_GATE, 0, "inventory");
		
		event.getRegistry().register(SMitems.OR_GATE);	
		SMlogic.kProxy.RegisterItemRenderer(SMitems.OR_GATE, 0, "inventory");
		
		event.getRegistry().register(SMitems.XOR_GATE);	
		SMlogic.kProxy.RegisterItemRenderer(SMitems.XOR_GATE, 0, "inventory");
		
		event.getRegistry().register(SMitems.INVERTER);	
		SMlogic.kProxy.RegisterItemRenderer(SMitems.INVERTER, 0, "inventory");
				
	}
	
	@SubscribeEvent
	public static void onBlockRegister(RegistryEvent.Register<Block> event){
		
		// Variants without their own item are still registered, since GetStateFromInputs places
		// them in the world.
		event.getRegistry().register(SMblocks.AND_GATE_00);
		event.getRegistry().register(SMblocks.AND_GATE_01);
		event.getRegistry().register(SMblocks.AND_GATE_10);
		event.getRegistry().register(SMblocks.AND_GATE_11);
		event.getRegistry().register(SMblocks.OR_GATE_00);
		event.getRegistry().register(SMblocks.OR_GATE_01);
		event.getRegistry().register(SMblocks.OR_GATE_10);
		event.getRegistry().register(SMblocks.OR_GATE_11);
		event.getRegistry().register(SMblocks.XOR_GATE_00);
		event.getRegistry().register(SMblocks.XOR_GATE_01);
		event.getRegistry().register(SMblocks.XOR_GATE_10);
		event.getRegistry().register(SMblocks.XOR_GATE_11);
		event.getRegistry().register(SMblocks.INVERTER_0);
		event.getRegistry().register(SMblocks.INVERTER_1);
				
	}
	
	@SubscribeEvent
	public static void onModelRegister(ModelRegistryEvent event){

		// Models are registered for every variant, not only the four that have items, since each
		// variant can appear as a placed block.
		SMblocks.AND_GATE_00.RegisterModel();
		SMblocks.AND_GATE_01.RegisterModel();
		SMblocks.AND_GATE_10.RegisterModel();
		SMblocks.AND_GATE_11.RegisterModel();
		SMblocks.OR_GATE_00.RegisterModel();
		SMblocks.OR_GATE_01.RegisterModel();
		SMblocks.OR_GATE_10.RegisterModel();
		SMblocks.OR_GATE_11.RegisterModel();
		SMblocks.XOR_GATE_00.RegisterModel();
		SMblocks.XOR_GATE_01.RegisterModel();
		SMblocks.XOR_GATE_10.RegisterModel();
		SMblocks.XOR_GATE_11.RegisterModel();
		SMblocks.INVERTER_0.RegisterModel();
		SMblocks.INVERTER_1.RegisterModel();

	}
}
